package com.raltetor.systems.svx;

/**
 * set() buffers a double until send().
 */
public interface ISVXComponentSignalGeneratorDouble extends ISVXComponentSignalGenerator
{
    // ------------------------------------------------------------------------
    // -- SVX API --
    // ------------------------------------------------------------------------
    /// Set the current value of the data generated.
    void set(double value) throws SVXStatusException;
    /// Retrieve the current value of the data generated.
    double get() throws SVXStatusException;
}
