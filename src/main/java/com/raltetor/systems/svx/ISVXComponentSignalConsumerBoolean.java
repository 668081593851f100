package com.raltetor.systems.svx;

/**
 * Consumer whose get() returns the current boolean value. Consumers have no setter.
 */
public interface ISVXComponentSignalConsumerBoolean extends ISVXComponentSignalConsumer
{
    // ------------------------------------------------------------------------
    // -- SVX API --
    // ------------------------------------------------------------------------
    /// Get the current value of the consumed data.
    boolean get() throws SVXStatusException;
}
