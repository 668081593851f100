/*
 * Mutable double box passed to native read calls, which write the result into it.
 */
package com.raltetor.systems.svx;

class SVXDouble
{
    // ------------------------------------------------------------------------
    // -- Constructors --
    // ------------------------------------------------------------------------
    public SVXDouble()
    {
        // Starts at 0.0, so a read that never sets the value yields zero.
        this.value = 0.0;
    }
    
    public SVXDouble(double initialValue)
    {
        this.value = initialValue;
    }
    
    // ------------------------------------------------------------------------
    // -- Global - Attributes --
    // ------------------------------------------------------------------------
    private double value;
    
    /**
     * Setter through which the value can be written; callers then read it with getValue.
     */
    public void setValue(double newValue)
    {
        value = newValue;
    }
    
    public double getValue()
    {
        return value;
    }

}
