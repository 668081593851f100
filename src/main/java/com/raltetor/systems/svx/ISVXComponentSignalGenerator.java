package com.raltetor.systems.svx;

/**
 * Base for typed generators. set() buffers a value, and send() passes it to the channel.
 */
interface ISVXComponentSignalGenerator extends ISVXComponent
{
    // ------------------------------------------------------------------------
    // -- SVX API --
    // ------------------------------------------------------------------------
    /// Send the buffered data to the channel.
    void send() throws SVXStatusException;
}
