package com.raltetor.systems.svx;

/**
 * Root of every SVX object backed by native code. dispose releases the native side.
 */
interface ISVX
{
    // ------------------------------------------------------------------------
    // -- SVX API --
    // ------------------------------------------------------------------------
    /// Destruct the SVX object.
	void dispose() throws SVXStatusException;
}
