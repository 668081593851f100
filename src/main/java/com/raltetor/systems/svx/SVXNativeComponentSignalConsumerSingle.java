/*
 * Float consumer: construction registers the notification and then the native consumer bound to
 * it, and get reads the current value through a fresh SVXSingle holder.
 */
package com.raltetor.systems.svx;

class SVXNativeComponentSignalConsumerSingle extends SVXNativeComponentSignalConsumer implements ISVXComponentSignalConsumerSingle
{
    // ------------------------------------------------------------------------
    // -- Constructors/Destructors --
    // ------------------------------------------------------------------------
    public SVXNativeComponentSignalConsumerSingle(ISVXNativeJNI jni, String instanceName, String channelName, SVXTemporalSpecSignalConsumer temporalSpec, ISVXNotification notification, float initialValue) throws SVXStatusException
    {
        super(jni);
        
        // Must run before the consumer construction below, because that call needs this handle's
        // int value.
        handleNotificationMethod = jni.constructSVXNotificationMethod(notification);
        handle = jni.constructSVXComponentSignalConsumerSingleDyn(instanceName, channelName, temporalSpec, handleNotificationMethod.getHandle(), initialValue);
    }
    
    // ------------------------------------------------------------------------
    // -- SVX API --
    // ------------------------------------------------------------------------
    public float get() throws SVXStatusException
    {
        // A fresh holder on each call, filled by the native read and then unwrapped with getValue.
        SVXSingle dataOut = new SVXSingle();
        
        // Passes the plain int from getHandle, not the handle object.
        svxJNI.getSVXComponentSignalConsumerSingle(handle.getHandle(), dataOut);
        
        return dataOut.getValue();
    }
}
