/*
 * Holds one native double generator behind its handle. Construction creates it, set and get
 * forward the handle's int with a double or an output holder, and send is inherited.
 */
package com.raltetor.systems.svx;

class SVXNativeComponentSignalGeneratorDouble extends SVXNativeComponentSignalGenerator implements ISVXComponentSignalGeneratorDouble
{
    // ------------------------------------------------------------------------
    // -- Constructors/Destructors --
    // ------------------------------------------------------------------------
    public SVXNativeComponentSignalGeneratorDouble(ISVXNativeJNI jni, String instanceName, String channelName, SVXTemporalSpecSignalGenerator temporalSpec, double initialValue) throws SVXStatusException
    {
        super(jni);
        
        handle = jni.constructSVXComponentSignalGeneratorDoubleDyn(instanceName, channelName, temporalSpec, initialValue);
    }
    
    // ------------------------------------------------------------------------
    // -- SVX API --
    // ------------------------------------------------------------------------
    public void set(double value) throws SVXStatusException
    {
        // The raw int from getHandle() is passed on each call, so handle must already hold the
        // value assigned in the constructor. A non-zero status is thrown as SVXStatusException.
        svxJNI.setSVXComponentSignalGeneratorDouble(handle.getHandle(), value);
    }
    
    public double get() throws SVXStatusException
    {
        // Each call makes a fresh holder, and the native get writes the current double into it.
        SVXDouble dataOut = new SVXDouble();
        
        svxJNI.getSVXComponentSignalGeneratorDouble(handle.getHandle(), dataOut);
        
        // This line is reached only when the native status was zero. Otherwise the exception
        // leaves the method first.
        return dataOut.getValue();
    }
}
