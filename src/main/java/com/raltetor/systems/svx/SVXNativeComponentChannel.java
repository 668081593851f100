/*
 * Wraps a native channel; the handle comes from the Dyn constructor once the JNI has been stored.
 */
package com.raltetor.systems.svx;

class SVXNativeComponentChannel extends SVXNativeComponent implements ISVXComponentChannel
{
    public SVXNativeComponentChannel(ISVXNativeJNI jni, String channelString, SVXTemporalSpecChannel temporalSpec) throws SVXStatusException
    {
        super(jni);
        
        handle = jni.constructSVXComponentChannelDyn(channelString, temporalSpec);
    }
    
}
