/*
 * Public target entry point that only forwards isAppSequencer to its native superclass.
 */
package com.raltetor.systems.svx;

// Core
@SuppressWarnings("deprecation")
public class SVXComponentTarget extends SVXNativeComponentTarget
{
    // ------------------------------------------------------------------------
    // -- Constructors/Destructors
    // ------------------------------------------------------------------------
    public SVXComponentTarget(boolean isAppSequencer) throws SVXStatusException
    {
        // All target behaviour comes from SVXNativeComponentTarget.
        super(isAppSequencer);
    }
}
