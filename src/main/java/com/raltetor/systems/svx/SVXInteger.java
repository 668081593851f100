/*
 * Mutable int box used for both the Integer and Unsigned native reads.
 */
package com.raltetor.systems.svx;

class SVXInteger
{
    // ------------------------------------------------------------------------
    // -- Constructors --
    // ------------------------------------------------------------------------
    public SVXInteger()
    {
        // Starts at 0, so a read that never sets the value yields zero.
        this.value = 0;
    }
    
    public SVXInteger(int initialValue)
    {
        this.value = initialValue;
    }
    
    // ------------------------------------------------------------------------
    // -- Global - Attributes --
    // ------------------------------------------------------------------------
    private int value;
    
    /**
     * Setter through which the value can be written; callers then read it with getValue.
     */
    public void setValue(int newValue)
    {
        value = newValue;
    }
    
    public int getValue()
    {
        return value;
    }
}
