/*
 * Integer consumer: construction registers the notification and then the native consumer bound to
 * it, and get reads the current value through a fresh SVXInteger holder.
 */
package com.raltetor.systems.svx;

class SVXNativeComponentSignalConsumerInteger extends SVXNativeComponentSignalConsumer implements ISVXComponentSignalConsumerInteger
{
    // ------------------------------------------------------------------------
    // -- Constructors/Destructors --
    // ------------------------------------------------------------------------
    public SVXNativeComponentSignalConsumerInteger(ISVXNativeJNI jni, String instanceName, String channelName, SVXTemporalSpecSignalConsumer temporalSpec, ISVXNotification notification, int initialValue) throws SVXStatusException
    {
        super(jni);
        
        // Must run before the consumer construction below, because that call needs this handle's
        // int value.
        handleNotificationMethod = jni.constructSVXNotificationMethod(notification);
        handle = jni.constructSVXComponentSignalConsumerIntegerDyn(instanceName, channelName, temporalSpec, handleNotificationMethod.getHandle(), initialValue);
    }
    
    // ------------------------------------------------------------------------
    // -- SVX API --
    // ------------------------------------------------------------------------
    public int get() throws SVXStatusException
    {
        // A fresh holder on each call; if the native side writes nothing, its 0 default is
        // returned.
        SVXInteger dataOut = new SVXInteger();
        
        // Passes the plain int from getHandle, not the handle object.
        svxJNI.getSVXComponentSignalConsumerInteger(handle.getHandle(), dataOut);
        
        return dataOut.getValue();
    }
}
