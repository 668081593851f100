package com.raltetor.systems.svx;

/**
 * set() buffers a double until send(). Its parameter is named initialValue but sets the current
 * value.
 */
public interface ISVXComponentSignalGeneratorDouble extends ISVXComponentSignalGenerator
{
    // ------------------------------------------------------------------------
    // -- SVX API --
    // ------------------------------------------------------------------------
    /// Set the current value of the data generated.
    void set(double initialValue) throws SVXStatusException;
    /// Retrieve the current value of the data generated.
    double get() throws SVXStatusException;
}
