/*
 * Declares how components are built and destroyed through a factory, such as the one
 * ISVXComponentTarget.getFactory returns. Each create method takes the construction arguments for
 * one component kind and returns that kind's public interface, declaring SVXStatusException for
 * failures. dispose takes a created component back. Consumers also receive an ISVXNotification for
 * arriving data, while generators get none because they push their buffered value with send.
 */
package com.raltetor.systems.svx;

public interface ISVXFactory
{
    // ------------------------------------------------------------------------
    // -- SVX API --
    // ------------------------------------------------------------------------
    /// Destruct the Factory's component.
    void dispose(ISVX componentOfFactory) throws SVXStatusException;
    
    // ------------------------------------------------------------------------
    // -- Factory Methods --
    // ------------------------------------------------------------------------
    ISVXComponentConnectionAcceptorSockets createSVXComponentConnectionAcceptorSockets(int portNumber) throws SVXStatusException;
    
    /**
     * The connector variant takes the address string to reach in addition to the port number the
     * acceptor uses.
     */
    ISVXComponentConnectionConnectorSockets createSVXComponentConnectionConnectorSockets(int portNumber, String addrString) throws SVXStatusException;
    
    /**
     * The channel's latencies arrive as one SVXTemporalSpecChannel object, not as separate ranges.
     */
    ISVXComponentChannel createSVXComponentChannel(String channelString, SVXTemporalSpecChannel temporalSpec) throws SVXStatusException;
    
    //--------------------------
    // Consumers
    ISVXComponentSignalConsumerBoolean createSVXComponentSignalConsumerBoolean(String instanceName, String channelName, SVXTemporalSpecSignalConsumer temporalSpec, ISVXNotification notification, boolean initialValue) throws SVXStatusException;
    
    /**
     * The consumer methods differ only in the primitive type of initialValue and of the returned
     * interface's get.
     */
    ISVXComponentSignalConsumerInteger createSVXComponentSignalConsumerInteger(String instanceName, String channelName, SVXTemporalSpecSignalConsumer temporalSpec, ISVXNotification notification, int initialValue) throws SVXStatusException;
    
    ISVXComponentSignalConsumerDouble createSVXComponentSignalConsumerDouble(String instanceName, String channelName, SVXTemporalSpecSignalConsumer temporalSpec, ISVXNotification notification, double initialValue) throws SVXStatusException;
    
    ISVXComponentSignalConsumerSingle createSVXComponentSignalConsumerSingle(String instanceName, String channelName, SVXTemporalSpecSignalConsumer temporalSpec, ISVXNotification notification, float initialValue) throws SVXStatusException;
    
    //--------------------------
    // Generators 
    ISVXComponentSignalGeneratorBoolean createSVXComponentSignalGeneratorBoolean(String instanceName, String channelName, SVXTemporalSpecSignalGenerator temporalSpec, boolean initialValue) throws SVXStatusException;
    
    /**
     * The generator methods mirror the consumers but take a generator temporal spec and no
     * notification.
     */
    ISVXComponentSignalGeneratorInteger createSVXComponentSignalGeneratorInteger(String instanceName, String channelName, SVXTemporalSpecSignalGenerator temporalSpec, int initialValue) throws SVXStatusException;
    
    ISVXComponentSignalGeneratorDouble createSVXComponentSignalGeneratorDouble(String instanceName, String channelName, SVXTemporalSpecSignalGenerator temporalSpec, double initialValue) throws SVXStatusException;
    
    ISVXComponentSignalGeneratorSingle createSVXComponentSignalGeneratorSingle(String instanceName, String channelName, SVXTemporalSpecSignalGenerator temporalSpec, float initialValue) throws SVXStatusException;
}
