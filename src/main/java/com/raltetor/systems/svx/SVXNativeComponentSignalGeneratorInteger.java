/*
 * Integer variant of the generator wrappers. Each object owns one native generator, created in the
 * constructor and addressed afterwards only by the int inside handle.
 */
package com.raltetor.systems.svx;

class SVXNativeComponentSignalGeneratorInteger extends SVXNativeComponentSignalGenerator implements ISVXComponentSignalGeneratorInteger
{
    // ------------------------------------------------------------------------
    // -- Constructors/Destructors --
    // ------------------------------------------------------------------------
    public SVXNativeComponentSignalGeneratorInteger(ISVXNativeJNI jni, String instanceName, String channelName, SVXTemporalSpecSignalGenerator temporalSpec, int initialValue) throws SVXStatusException
    {
        super(jni);
        
        // This uses the Integer Dyn entry, not the Unsigned one, which takes the same arguments.
        // The temporalSpec fields are read as range code and value pairs, periodMin first.
        handle = jni.constructSVXComponentSignalGeneratorIntegerDyn(instanceName, channelName, temporalSpec, initialValue);
    }
    
    // ------------------------------------------------------------------------
    // -- SVX API --
    // ------------------------------------------------------------------------
    public void set(int value) throws SVXStatusException
    {
        svxJNI.setSVXComponentSignalGeneratorInteger(handle.getHandle(), value);
    }
    
    public int get() throws SVXStatusException
    {
        // Each call makes a fresh holder, and the native get writes the current int into it.
        SVXInteger dataOut = new SVXInteger();
        
        svxJNI.getSVXComponentSignalGeneratorInteger(handle.getHandle(), dataOut);
        
        // The int comes back as the native side wrote it, with no range or sign conversion here.
        return dataOut.getValue();
    }
}
