/*
 * Boolean consumer: construction registers the notification and then the native consumer bound to
 * it, and get reads the current value through a fresh SVXBoolean holder.
 */
package com.raltetor.systems.svx;

class SVXNativeComponentSignalConsumerBoolean extends SVXNativeComponentSignalConsumer implements ISVXComponentSignalConsumerBoolean
{
    // ------------------------------------------------------------------------
    // -- Constructors/Destructors --
    // ------------------------------------------------------------------------
    public SVXNativeComponentSignalConsumerBoolean(ISVXNativeJNI jni, String instanceName, String channelName, SVXTemporalSpecSignalConsumer temporalSpec, ISVXNotification notification, boolean initialValue) throws SVXStatusException
    {
        super(jni);
        
        // Must run before the consumer construction below, because that call needs this handle's
        // int value.
        handleNotificationMethod = jni.constructSVXNotificationMethod(notification);
        handle = jni.constructSVXComponentSignalConsumerBooleanDyn(instanceName, channelName, temporalSpec, handleNotificationMethod.getHandle(), initialValue);
    }
    
    // ------------------------------------------------------------------------
    // -- SVX API --
    // ------------------------------------------------------------------------
    public boolean get() throws SVXStatusException
    {
        // A fresh holder on each call; if the native side writes nothing, its false default is
        // returned.
        SVXBoolean dataOut = new SVXBoolean();
        
        // Passes the plain int from getHandle, not the handle object.
        svxJNI.getSVXComponentSignalConsumerBoolean(handle.getHandle(), dataOut);
        
        return dataOut.getValue();
    }
}
