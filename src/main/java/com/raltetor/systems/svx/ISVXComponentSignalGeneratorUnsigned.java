package com.raltetor.systems.svx;

/**
 * The unsigned value is carried in a Java int, which has no unsigned type. set() buffers it until
 * send().
 */
public interface ISVXComponentSignalGeneratorUnsigned extends ISVXComponentSignalGenerator
{
    // ------------------------------------------------------------------------
    // -- SVX API --
    // ------------------------------------------------------------------------
    /// Set the current value of the data generated.
    void set(int value) throws SVXStatusException;
    /// Retrieve the current value of the data generated.
    int get() throws SVXStatusException;
}
