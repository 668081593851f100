package com.raltetor.systems.svx;

/**
 * set() buffers a float until send(). Its parameter is named initialValue but sets the current
 * value.
 */
public interface ISVXComponentSignalGeneratorSingle extends ISVXComponentSignalGenerator
{
    // ------------------------------------------------------------------------
    // -- SVX API --
    // ------------------------------------------------------------------------
    /// Set the current value of the data generated.
    void set(float initialValue) throws SVXStatusException;
    /// Retrieve the current value of the data generated.
    float get() throws SVXStatusException;
}
