package com.raltetor.systems.svx;

/**
 * Mutable holder that the native get calls fill. A Java float argument is passed by value, so it
 * cannot carry a result back.
 */
class SVXSingle
{
    // ------------------------------------------------------------------------
    // -- Constructors --
    // ------------------------------------------------------------------------
    public SVXSingle()
    {
        this.value = 0.0f;
    }
    
    // ------------------------------------------------------------------------
    // -- Global - Attributes --
    // ------------------------------------------------------------------------
    private float value;
    
    public void setValue(float newValue)
    {
        value = newValue;
    }
    
    public float getValue()
    {
        return value;
    }

}
