/*
 * Mutable boolean box that native read calls fill as an out-parameter.
 */
package com.raltetor.systems.svx;

class SVXBoolean
{
    // ------------------------------------------------------------------------
    // -- Constructors --
    // ------------------------------------------------------------------------
    public SVXBoolean()
    {
        // The no-argument form is what the consumer wrappers use, so false is the value returned
        // if nothing writes to it.
        this.value = false;
    }
    
    public SVXBoolean(boolean initialValue)
    {
        this.value = initialValue;
    }
    
    // ------------------------------------------------------------------------
    // -- Global - Attributes --
    // ------------------------------------------------------------------------
    private boolean value = false;
    
    /**
     * Setter through which the value can be written before the wrappers read it back with
     * getValue.
     */
    public void setValue(boolean newValue)
    {
        value = newValue;
    }
    
    public boolean getValue()
    {
        return value;
    }
}
