/*
 * Builds each kind of SVX component on request by constructing the matching native wrapper class
 * with the one ISVXNativeJNI given at construction, so every component from a factory shares that
 * JNI object. Each create call constructs the native object at once. If the JNI reports a non-zero
 * status, the wrapper's constructor throws SVXStatusException and nothing is returned. The factory
 * keeps no record of what it created, and dispose only forwards to the component. The caller owns
 * each object and chooses the release order, as the example disposes its signals before the
 * channel and target.
 */
package com.raltetor.systems.svx;

/**
 * The factory that SVXNativeComponentTarget.getFactory() hands out. Each create method builds the
 * matching native component through the same ISVXNativeJNI.
 */
class SVXNativeFactory implements ISVXFactory
{
    // ------------------------------------------------------------------------
    // -- Constructors/Destructors --
    // ------------------------------------------------------------------------
    SVXNativeFactory(ISVXNativeJNI jni)
    {
        // The reference is not checked for null here. The generator constructors call methods on
        // it directly, so a null one surfaces as NullPointerException on the first generator
        // create.
        svxJNI = jni;
    }
    
    // ------------------------------------------------------------------------
    // -- SVX API --
    // ------------------------------------------------------------------------
    public void dispose(ISVX componentOfFactory) throws SVXStatusException
    {
        // This calls the component's own dispose. The factory does not check that the component
        // came from it, and a null argument throws NullPointerException. Calling it twice on the
        // same object calls dispose twice.
        componentOfFactory.dispose();
    }
    
    // ------------------------------------------------------------------------
    // -- Factory Methods --
    // ------------------------------------------------------------------------
    public ISVXComponentConnectionAcceptorSockets createSVXComponentConnectionAcceptorSockets(int portNumber) throws SVXStatusException
    {
        // The port number reaches the component unchecked here. Any rejection has to come back
        // from the component's constructor as an exception.
        return new SVXNativeComponentConnectionAcceptorSockets(svxJNI, portNumber);
    }
    
    public ISVXComponentConnectionConnectorSockets createSVXComponentConnectionConnectorSockets(int portNumber, String addrString) throws SVXStatusException
    {
        return new SVXNativeComponentConnectionConnectorSockets(svxJNI, portNumber, addrString);
    }
    
    /**
     * Signals reach this channel by name. The example passes the same string here and as
     * channelName to its generator and consumer.
     */
    public ISVXComponentChannel createSVXComponentChannel(String channelString, SVXTemporalSpecChannel temporalSpec) throws SVXStatusException
    {
        return new SVXNativeComponentChannel(svxJNI, channelString, temporalSpec);
    }
    
    //--------------------------
    // Consumers
    public ISVXComponentSignalConsumerBoolean createSVXComponentSignalConsumerBoolean(String instanceName, String channelName, SVXTemporalSpecSignalConsumer temporalSpec, ISVXNotification notification, boolean initialValue) throws SVXStatusException
    {
        // Each consumer create hands the notification object on unchanged. In the example it is a
        // lambda that prints when data arrives. The type of the initial value picks the wrapper
        // class.
        return new SVXNativeComponentSignalConsumerBoolean(svxJNI, instanceName, channelName, temporalSpec, notification, initialValue);
    }
    
    public ISVXComponentSignalConsumerInteger createSVXComponentSignalConsumerInteger(String instanceName, String channelName, SVXTemporalSpecSignalConsumer temporalSpec, ISVXNotification notification, int initialValue) throws SVXStatusException
    {
        return new SVXNativeComponentSignalConsumerInteger(svxJNI, instanceName, channelName, temporalSpec, notification, initialValue);
    }
    
    public ISVXComponentSignalConsumerDouble createSVXComponentSignalConsumerDouble(String instanceName, String channelName, SVXTemporalSpecSignalConsumer temporalSpec, ISVXNotification notification, double initialValue) throws SVXStatusException
    {
        return new SVXNativeComponentSignalConsumerDouble(svxJNI, instanceName, channelName, temporalSpec, notification, initialValue);
    }
    
    public ISVXComponentSignalConsumerSingle createSVXComponentSignalConsumerSingle(String instanceName, String channelName, SVXTemporalSpecSignalConsumer temporalSpec, ISVXNotification notification, float initialValue) throws SVXStatusException
    {
        return new SVXNativeComponentSignalConsumerSingle(svxJNI, instanceName, channelName, temporalSpec, notification, initialValue);
    }
    
    //--------------------------
    // Generators
    public ISVXComponentSignalGeneratorBoolean createSVXComponentSignalGeneratorBoolean(String instanceName, String channelName, SVXTemporalSpecSignalGenerator temporalSpec, boolean initialValue) throws SVXStatusException
    {
        // Generator creates take no notification. The generator constructors read the temporalSpec
        // fields in the JNI wrapper, so a null temporalSpec throws NullPointerException before any
        // native object exists.
        return new SVXNativeComponentSignalGeneratorBoolean(svxJNI, instanceName, channelName, temporalSpec, initialValue);
    }
    
    public ISVXComponentSignalGeneratorInteger createSVXComponentSignalGeneratorInteger(String instanceName, String channelName, SVXTemporalSpecSignalGenerator temporalSpec, int initialValue) throws SVXStatusException
    {
        return new SVXNativeComponentSignalGeneratorInteger(svxJNI, instanceName, channelName, temporalSpec, initialValue);
    }
    
    public ISVXComponentSignalGeneratorDouble createSVXComponentSignalGeneratorDouble(String instanceName, String channelName, SVXTemporalSpecSignalGenerator temporalSpec, double initialValue) throws SVXStatusException
    {
        return new SVXNativeComponentSignalGeneratorDouble(svxJNI, instanceName, channelName, temporalSpec, initialValue);
    }
    
    public ISVXComponentSignalGeneratorSingle createSVXComponentSignalGeneratorSingle(String instanceName, String channelName, SVXTemporalSpecSignalGenerator temporalSpec, float initialValue) throws SVXStatusException
    {
        return new SVXNativeComponentSignalGeneratorSingle(svxJNI, instanceName, channelName, temporalSpec, initialValue);
    }
    
    // ------------------------------------------------------------------------
    // -- Global - Attributes --
    // ------------------------------------------------------------------------
    protected ISVXNativeJNI svxJNI;
}
