package com.raltetor.systems.svx;

/**
 * Consumer whose get() returns the current int value. Consumers have no setter.
 */
public interface ISVXComponentSignalConsumerInteger extends ISVXComponentSignalConsumer
{
    // ------------------------------------------------------------------------
    // -- SVX API --
    // ------------------------------------------------------------------------
    /// Get the current value of the consumed data.
    int get() throws SVXStatusException;
}
