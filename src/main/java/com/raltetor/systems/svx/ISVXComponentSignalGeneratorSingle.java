package com.raltetor.systems.svx;

/**
 * set() buffers a float until send().
 */
public interface ISVXComponentSignalGeneratorSingle extends ISVXComponentSignalGenerator
{
    // ------------------------------------------------------------------------
    // -- SVX API --
    // ------------------------------------------------------------------------
    /// Set the current value of the data generated.
    void set(float value) throws SVXStatusException;
    /// Retrieve the current value of the data generated.
    float get() throws SVXStatusException;
}
