/*
 * Float counterpart of the generator wrappers. The constructor obtains the native handle, and set,
 * get and the inherited send all address the generator through it.
 */
package com.raltetor.systems.svx;

class SVXNativeComponentSignalGeneratorSingle extends SVXNativeComponentSignalGenerator implements ISVXComponentSignalGeneratorSingle
{
    // ------------------------------------------------------------------------
    // -- Constructors/Destructors --
    // ------------------------------------------------------------------------
    public SVXNativeComponentSignalGeneratorSingle(ISVXNativeJNI jni, String instanceName, String channelName, SVXTemporalSpecSignalGenerator temporalSpec, float initialValue) throws SVXStatusException
    {
        // super(jni) runs before the native generator exists. Only the next line gives handle its
        // value, which set, get and send all read.
        super(jni);
        
        handle = jni.constructSVXComponentSignalGeneratorSingleDyn(instanceName, channelName, temporalSpec, initialValue);
    }
    
    // ------------------------------------------------------------------------
    // -- SVX API --
    // ------------------------------------------------------------------------
    public void set(float value) throws SVXStatusException
    {
        // The float is passed as a Java float with no conversion, matching the native setter's
        // float parameter.
        svxJNI.setSVXComponentSignalGeneratorSingle(handle.getHandle(), value);
    }
    
    public float get() throws SVXStatusException
    {
        // Each call makes a fresh holder, and the native get writes the current float into it.
        SVXSingle dataOut = new SVXSingle();
        
        svxJNI.getSVXComponentSignalGeneratorSingle(handle.getHandle(), dataOut);
        
        return dataOut.getValue();
    }
}
