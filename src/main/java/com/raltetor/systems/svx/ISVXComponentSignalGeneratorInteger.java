package com.raltetor.systems.svx;

/**
 * set() buffers an int until send().
 */
public interface ISVXComponentSignalGeneratorInteger extends ISVXComponentSignalGenerator
{
    // ------------------------------------------------------------------------
    // -- SVX API --
    // ------------------------------------------------------------------------
    /// Set the current value of the data generated.
    void set(int value) throws SVXStatusException;
    /// Retrieve the current value of the data generated.
    int get() throws SVXStatusException;
}
