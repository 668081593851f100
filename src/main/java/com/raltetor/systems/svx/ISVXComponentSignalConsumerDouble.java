package com.raltetor.systems.svx;

/**
 * Consumer whose get() returns the current double value. Consumers have no setter.
 */
public interface ISVXComponentSignalConsumerDouble extends ISVXComponentSignalConsumer
{
    // ------------------------------------------------------------------------
    // -- SVX API --
    // ------------------------------------------------------------------------
    /// Get the current value of the consumed data.
    double get() throws SVXStatusException;
}
