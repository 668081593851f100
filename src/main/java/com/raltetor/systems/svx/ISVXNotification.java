package com.raltetor.systems.svx;

/**
 * Callback passed to the consumer factories. notification() runs when data arrives for that
 * consumer.
 */
public interface ISVXNotification
{
    // ------------------------------------------------------------------------
    // -- SVX API --
    // ------------------------------------------------------------------------
    /// Notification is activated when data arrives.
    void notification() throws SVXStatusException;
}
