package com.raltetor.systems.svx;

/**
 * The unsigned value is carried in a Java int, which has no unsigned type.
 */
public interface ISVXComponentSignalConsumerUnsigned extends ISVXComponentSignalConsumer
{
    // ------------------------------------------------------------------------
    // -- SVX API --
    // ------------------------------------------------------------------------
    /// Get the current value of the consumed data.
    int get() throws SVXStatusException;
}
