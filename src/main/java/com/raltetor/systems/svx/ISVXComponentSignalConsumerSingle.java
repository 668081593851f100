package com.raltetor.systems.svx;

/**
 * Single means float here, so get() returns a Java float.
 */
public interface ISVXComponentSignalConsumerSingle extends ISVXComponentSignalConsumer
{
    // ------------------------------------------------------------------------
    // -- SVX API --
    // ------------------------------------------------------------------------
    /// Get the current value of the consumed data.
    float get() throws SVXStatusException;
}
