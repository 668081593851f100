/*
 * Double consumer: construction registers the notification and then the native consumer bound to
 * it, and get reads the current value through a fresh SVXDouble holder.
 */
package com.raltetor.systems.svx;

class SVXNativeComponentSignalConsumerDouble extends SVXNativeComponentSignalConsumer implements ISVXComponentSignalConsumerDouble
{
    // ------------------------------------------------------------------------
    // -- Constructors/Destructors --
    // ------------------------------------------------------------------------
    public SVXNativeComponentSignalConsumerDouble(ISVXNativeJNI jni, String instanceName, String channelName, SVXTemporalSpecSignalConsumer temporalSpec, ISVXNotification notification, double initialValue) throws SVXStatusException
    {
        super(jni);
        
        // Must run before the consumer construction below, because that call needs this handle's
        // int value.
        handleNotificationMethod = jni.constructSVXNotificationMethod(notification);
        handle = jni.constructSVXComponentSignalConsumerDoubleDyn(instanceName, channelName, temporalSpec, handleNotificationMethod.getHandle(), initialValue);
    }
    
    // ------------------------------------------------------------------------
    // -- SVX API --
    // ------------------------------------------------------------------------
    public double get() throws SVXStatusException
    {
        // A fresh holder on each call; if the native side writes nothing, its 0.0 default is
        // returned.
        SVXDouble dataOut = new SVXDouble();
        
        // Passes the plain int from getHandle, not the handle object.
        svxJNI.getSVXComponentSignalConsumerDouble(handle.getHandle(), dataOut);
        
        return dataOut.getValue();
    }
}
