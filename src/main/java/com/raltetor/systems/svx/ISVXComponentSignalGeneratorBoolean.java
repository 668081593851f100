package com.raltetor.systems.svx;

/**
 * set() buffers a boolean until send().
 */
public interface ISVXComponentSignalGeneratorBoolean extends ISVXComponentSignalGenerator
{
    // ------------------------------------------------------------------------
    // -- SVX API --
    // ------------------------------------------------------------------------
    /// Set the current value of the data generated.
    void set(boolean value) throws SVXStatusException;
    /// Retrieve the current value of the data generated.
    boolean get() throws SVXStatusException;
}
