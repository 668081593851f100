package com.raltetor.systems.svx;

/**
 * set() buffers an int until send(). Its parameter is named initialValue but sets the current
 * value.
 */
public interface ISVXComponentSignalGeneratorInteger extends ISVXComponentSignalGenerator
{
    // ------------------------------------------------------------------------
    // -- SVX API --
    // ------------------------------------------------------------------------
    /// Set the current value of the data generated.
    void set(int initialValue) throws SVXStatusException;
    /// Retrieve the current value of the data generated.
    int get() throws SVXStatusException;
}
