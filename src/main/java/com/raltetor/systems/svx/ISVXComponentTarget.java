package com.raltetor.systems.svx;

/**
 * Drives single-step execution and the time lifecycle. It also exposes the factory that creates
 * the components it works with.
 */
public interface ISVXComponentTarget extends ISVXComponent
{
    // ------------------------------------------------------------------------
    // -- SVX API --
    // ------------------------------------------------------------------------
    // Execute a single step
    void execute() throws SVXStatusException;
    // Initialize the current time
    void initTime() throws SVXStatusException;
    // Start the current time
    void startTime() throws SVXStatusException;
    // Go the current time
    void goTime() throws SVXStatusException;
    // Stop the current time
    void stopTime() throws SVXStatusException;
    // Terminate the current time
    void termTime() throws SVXStatusException;
    // Get the associated factory
    ISVXFactory getFactory() throws SVXStatusException;
}
