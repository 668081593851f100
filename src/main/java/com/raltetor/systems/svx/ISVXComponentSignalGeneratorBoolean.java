package com.raltetor.systems.svx;

/**
 * set() buffers a boolean until send(). Its parameter is named initialValue but sets the current
 * value.
 */
public interface ISVXComponentSignalGeneratorBoolean extends ISVXComponentSignalGenerator
{
    // ------------------------------------------------------------------------
    // -- SVX API --
    // ------------------------------------------------------------------------
    /// Set the current value of the data generated.
    void set(boolean initialValue) throws SVXStatusException;
    /// Retrieve the current value of the data generated.
    boolean get() throws SVXStatusException;
}
