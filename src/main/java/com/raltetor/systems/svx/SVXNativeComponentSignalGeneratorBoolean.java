/*
 * Wraps one native boolean generator. The constructor builds it through the JNI and keeps its
 * handle, set and get pass that handle's int to the matching native calls, and send comes from the
 * shared base.
 */
package com.raltetor.systems.svx;

class SVXNativeComponentSignalGeneratorBoolean extends SVXNativeComponentSignalGenerator implements ISVXComponentSignalGeneratorBoolean
{
    // ------------------------------------------------------------------------
    // -- Constructors/Destructors --
    // ------------------------------------------------------------------------
    public SVXNativeComponentSignalGeneratorBoolean(ISVXNativeJNI jni, String instanceName, String channelName, SVXTemporalSpecSignalGenerator temporalSpec, boolean initialValue) throws SVXStatusException
    {
        super(jni);
        
        // The Dyn call reads periodMin before periodMax from temporalSpec, so a null spec throws
        // NullPointerException. On a non-zero status the constructor throws and handle is never
        // assigned.
        handle = jni.constructSVXComponentSignalGeneratorBooleanDyn(instanceName, channelName, temporalSpec, initialValue);
    }
    
    // ------------------------------------------------------------------------
    // -- SVX API --
    // ------------------------------------------------------------------------
    public void set(boolean value) throws SVXStatusException
    {
        svxJNI.setSVXComponentSignalGeneratorBoolean(handle.getHandle(), value);
    }
    
    public boolean get() throws SVXStatusException
    {
        // Each call makes a fresh holder, and the native get writes the current boolean into it.
        SVXBoolean dataOut = new SVXBoolean();
        
        svxJNI.getSVXComponentSignalGeneratorBoolean(handle.getHandle(), dataOut);
        
        return dataOut.getValue();
    }
}
