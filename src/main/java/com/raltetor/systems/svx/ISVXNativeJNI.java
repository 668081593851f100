/*
 * Declares the calls that cross into the native layer, grouped by the component kind each one
 * serves. A construct or create call returns an ISVXNativeHandle naming the native object. The
 * Java wrappers keep that handle and pass it, or its int from getHandle, to each later operation,
 * and destructSVX or destructSVXNotificationMethod releases it. Signal reads in the typed family
 * return nothing and instead fill a caller-supplied holder such as SVXDouble. A second family of
 * create_ and underscored calls takes a factory or target handle, a lookup name, and each time as
 * an SVXTimeRange paired with an int.
 */
package com.raltetor.systems.svx;

/**
 * An implementation is handed to each SVXNative wrapper at construction and kept as svxJNI, so all
 * later calls for that component go through the same instance.
 */
public interface ISVXNativeJNI
{
    // ------------------------------------------------------------------------
    // -- SVX ISVX Interface --
    // ------------------------------------------------------------------------
    void destructSVX(ISVXNativeHandle handle) throws SVXStatusException;
    
    // ------------------------------------------------------------------------
    // -- SVX ISVXComponentTarget Interface --
    // ------------------------------------------------------------------------
    // { ISVXComponentTarget
    ISVXNativeHandle constructSVXComponentTargetDyn(boolean isAppSequencer) throws SVXStatusException;
    /**
     * Target operations take the target's handle object directly and return nothing; any failure
     * surfaces as SVXStatusException.
     */
    void executeSVXComponentTarget(ISVXNativeHandle handle) throws SVXStatusException;
    /**
     * The five time calls correspond one to one with ISVXComponentTarget's initTime through
     * termTime.
     */
    void initTimeSVXComponentTarget(ISVXNativeHandle handle) throws SVXStatusException;
    void startTimeSVXComponentTarget(ISVXNativeHandle handle) throws SVXStatusException;
    void goTimeSVXComponentTarget(ISVXNativeHandle handle) throws SVXStatusException;
    void stopTimeSVXComponentTarget(ISVXNativeHandle handle) throws SVXStatusException;
    void termTimeSVXComponentTarget(ISVXNativeHandle handle) throws SVXStatusException;
    // } ISVXComponentTarget
    
    // ------------------------------------------------------------------------
    // -- SVX ISVXComponentChannel Interface --
    // ------------------------------------------------------------------------
    // { ISVXComponentChannel
    ISVXNativeHandle constructSVXComponentConnectionAcceptorSocketsDyn(int portNumber) throws SVXStatusException;
    /**
     * Connector construction also needs the address string, while the acceptor above is built from
     * a port alone.
     */
    ISVXNativeHandle constructSVXComponentConnectionConnectorSocketsDyn(int portNumber, String addrString) throws SVXStatusException;
    /**
     * Here the temporal spec goes in as one object. create_SVXComponentChannel below passes it as
     * latency ranges with values instead.
     */
    ISVXNativeHandle constructSVXComponentChannelDyn(String channelString, SVXTemporalSpecChannel temporalSpec) throws SVXStatusException;
    // } ISVXComponentChannel
    
    // ------------------------------------------------------------------------
    // -- SVX ISVXComponentSignalConsumer Interface --
    // ------------------------------------------------------------------------
    // { ISVXComponentSignalConsumerDouble
    ISVXNativeHandle constructSVXComponentSignalConsumerDoubleDyn(String instanceName, String channelName, SVXTemporalSpecSignalConsumer temporalSpec, int notificationHandle, double initialValue) throws SVXStatusException;
    /**
     * Takes the plain int from getHandle, not the handle object, and writes the value into dataOut
     * instead of returning it; the consumer wrappers pass a fresh holder and then read getValue.
     */
    void getSVXComponentSignalConsumerDouble(int handle, SVXDouble dataOut) throws SVXStatusException;
    // } ISVXComponentSignalConsumerDouble
    // { ISVXComponentSignalConsumerInteger
    ISVXNativeHandle constructSVXComponentSignalConsumerIntegerDyn(String instanceName, String channelName, SVXTemporalSpecSignalConsumer temporalSpec, int notificationHandle, int initialValue) throws SVXStatusException;
    /**
     * Uses the same out-parameter pattern, but with an SVXInteger holder.
     */
    void getSVXComponentSignalConsumerInteger(int handle, SVXInteger dataOut) throws SVXStatusException;
    // } ISVXComponentSignalConsumerInteger
    // { ISVXComponentSignalConsumerSingle
    ISVXNativeHandle constructSVXComponentSignalConsumerSingleDyn(String instanceName, String channelName, SVXTemporalSpecSignalConsumer temporalSpec, int notificationHandle, float initialValue) throws SVXStatusException;
    /**
     * Uses an SVXSingle holder to carry the float value back.
     */
    void getSVXComponentSignalConsumerSingle(int handle, SVXSingle dataOut) throws SVXStatusException;
    // } ISVXComponentSignalConsumerSingle
    // { ISVXComponentSignalConsumerBoolean
    ISVXNativeHandle constructSVXComponentSignalConsumerBooleanDyn(String instanceName, String channelName, SVXTemporalSpecSignalConsumer temporalSpec, int notificationHandle, boolean initialValue) throws SVXStatusException;
    /**
     * Uses an SVXBoolean holder to carry the value back.
     */
    void getSVXComponentSignalConsumerBoolean(int handle, SVXBoolean dataOut) throws SVXStatusException;
    // } ISVXComponentSignalConsumerBoolean
    // { ISVXComponentSignalConsumerUnsigned
    ISVXNativeHandle constructSVXComponentSignalConsumerUnsignedDyn(String instanceName, String channelName, SVXTemporalSpecSignalConsumer temporalSpec, int notificationHandle, int initialValue) throws SVXStatusException;
    /**
     * Unsigned reads share the SVXInteger holder with Integer, so the value arrives in a Java int,
     * just as the matching construct call takes an int initialValue.
     */
    void getSVXComponentSignalConsumerUnsigned(int handle, SVXInteger dataOut) throws SVXStatusException;
    // } ISVXComponentSignalConsumerUnsigned
    
    // ------------------------------------------------------------------------
    // -- SVX ISVXComponentSignalGenerator Interface --
    // ------------------------------------------------------------------------
    // { ISVXComponentSignalGenerator Base Methods
    void sendSVXComponentSignalGenerator(int handle) throws SVXStatusException;
    // } ISVXComponentSignalGenerator Base Methods
    // { ISVXComponentSignalGeneratorDouble
    ISVXNativeHandle constructSVXComponentSignalGeneratorDoubleDyn(String instanceName, String channelName, SVXTemporalSpecSignalGenerator temporalSpec, double initialValue) throws SVXStatusException;
    /**
     * Generator reads use the same holder pattern as consumer reads, and the single
     * sendSVXComponentSignalGenerator above serves every generator type.
     */
    void getSVXComponentSignalGeneratorDouble(int handle, SVXDouble dataOut) throws SVXStatusException;
    /**
     * The value is passed directly by int handle; per the generator interfaces, it stays buffered
     * until send is called.
     */
    void setSVXComponentSignalGeneratorDouble(int handle, double value) throws SVXStatusException;
    // } ISVXComponentSignalGeneratorDouble
    // { ISVXComponentSignalGeneratorSingle
    ISVXNativeHandle constructSVXComponentSignalGeneratorSingleDyn(String instanceName, String channelName, SVXTemporalSpecSignalGenerator temporalSpec, float initialValue) throws SVXStatusException;
    /**
     * Uses an SVXSingle holder for the float value.
     */
    void getSVXComponentSignalGeneratorSingle(int handle, SVXSingle dataOut) throws SVXStatusException;
    /**
     * Float counterpart of the setter, again keyed by the int handle.
     */
    void setSVXComponentSignalGeneratorSingle(int handle, float value) throws SVXStatusException;
    // } ISVXComponentSignalGeneratorSingle
    // { ISVXComponentSignalGeneratorInteger
    ISVXNativeHandle constructSVXComponentSignalGeneratorIntegerDyn(String instanceName, String channelName, SVXTemporalSpecSignalGenerator temporalSpec, int initialValue) throws SVXStatusException;
    /**
     * Uses an SVXInteger holder.
     */
    void getSVXComponentSignalGeneratorInteger(int handle, SVXInteger dataOut) throws SVXStatusException;
    /**
     * Int setter keyed by the int handle.
     */
    void setSVXComponentSignalGeneratorInteger(int handle, int value) throws SVXStatusException;
    // } ISVXComponentSignalGeneratorInteger
    // { ISVXComponentSignalGeneratorUnsigned
    ISVXNativeHandle constructSVXComponentSignalGeneratorUnsignedDyn(String instanceName, String channelName, SVXTemporalSpecSignalGenerator temporalSpec, int initialValue) throws SVXStatusException;
    /**
     * Unsigned generator reads also use SVXInteger, as the unsigned consumer reads do.
     */
    void getSVXComponentSignalGeneratorUnsigned(int handle, SVXInteger dataOut) throws SVXStatusException;
    /**
     * Takes a Java int for the unsigned value, matching ISVXComponentSignalGeneratorUnsigned.set.
     */
    void setSVXComponentSignalGeneratorUnsigned(int handle, int value) throws SVXStatusException;
    // } ISVXComponentSignalGeneratorUnsigned
    // { ISVXComponentSignalGeneratorBoolean
    ISVXNativeHandle constructSVXComponentSignalGeneratorBooleanDyn(String instanceName, String channelName, SVXTemporalSpecSignalGenerator temporalSpec, boolean initialValue) throws SVXStatusException;
    /**
     * Uses an SVXBoolean holder.
     */
    void getSVXComponentSignalGeneratorBoolean(int handle, SVXBoolean dataOut) throws SVXStatusException;
    /**
     * Boolean setter keyed by the int handle.
     */
    void setSVXComponentSignalGeneratorBoolean(int handle, boolean value) throws SVXStatusException;
    // } ISVXComponentSignalGeneratorBoolean

    // ------------------------------------------------------------------------
    // -- SVXNotification --
    // ------------------------------------------------------------------------
    ISVXNativeHandle constructSVXNotificationMethod(ISVXNotification notification) throws SVXStatusException;
    /**
     * Releases the native callback that constructSVXNotificationMethod built from an
     * ISVXNotification; that handle's int is what the consumer construct calls take as
     * notificationHandle. Consumer dispose calls this after destructSVX.
     */
    void destructSVXNotificationMethod(ISVXNativeHandle handle) throws SVXStatusException;
    
    // ------------------------------------------------------------------------
    // -- SVXFactory --
    // ------------------------------------------------------------------------
    // { SVXComponentTarget Interface
    ISVXNativeHandle create_SVXComponentTarget(boolean isAppSequencer, String lookupName) throws SVXStatusException;
    /**
     * Maps a target handle to the handle of its factory; each create_ call below takes a factory
     * handle as its first argument.
     */
    ISVXNativeHandle getFactory_SVXComponentTarget(ISVXNativeHandle handle) throws SVXStatusException;
    // } SVXComponentTarget Interface
    // { SVXComponentConnectionAcceptor Interface
    ISVXNativeHandle create_SVXComponentConnectionAcceptorSockets(ISVXNativeHandle factoryHandle, int portNumber, String lookupName) throws SVXStatusException;
    // } SVXComponentConnectionAcceptor Interface
    // { SVXComponentConnectionConnector Interface
    ISVXNativeHandle create_SVXComponentConnectionConnectorSockets(ISVXNativeHandle factoryHandle, int portNumber, String addrString, String lookupName) throws SVXStatusException;
    // } SVXComponentConnectionConnector Interface
    // { SVXComponentChannel Interface
    ISVXNativeHandle create_SVXComponentChannel(ISVXNativeHandle factoryHandle, String channelString, SVXTimeRange sendLatencyRange, int sendLatencyValue, SVXTimeRange communicationLatencyRange, int communicationLatencyValue, SVXTimeRange recvLatencyRange, int recvLatencyValue, String lookupName) throws SVXStatusException;
    // } SVXComponentChannel Interface
    // { SVXComponentSignalGenerator Interface
    ISVXNativeHandle create_SVXComponentSignalGeneratorDouble(ISVXNativeHandle factoryHandle, String signalName, String channelString, SVXTimeRange periodMinRange, int periodMinValue, SVXTimeRange periodMaxRange, int periodMaxValue, SVXTimeRange generationLatencyRange, int generationLatencyValue, double initialValue, String lookupName) throws SVXStatusException;
    // } SVXComponentSignalGenerator Interface
    // { SVXComponentSignalConsumer Interface
    ISVXNativeHandle create_SVXComponentSignalConsumerDouble(ISVXNativeHandle factoryHandle, String signalName, String channelString, SVXTimeRange periodMinRange, int periodMinValue, SVXTimeRange periodMaxRange, int periodMaxValue, SVXTimeRange consumptionLatencyRange, int consumptionLatencyValue, SVXTimeRange signalMaxLatencyRange, int signalMaxLatencyValue, double initialValue, String lookupName) throws SVXStatusException;
    // } SVXComponentSignalConsumer Interface
    
    // ------------------------------------------------------------------------
    // -- SVXComponent Target (Bound to - ISVXComponentTarget) --
    // ------------------------------------------------------------------------
    // { SVXComponent Target Interface
    void startupSystem_SVXComponentTarget(ISVXNativeHandle handle, double endTime) throws SVXStatusException;
    /**
     * Takes only the handle; endTime is supplied once, at startupSystem.
     */
    void shutdownSystem_SVXComponentTarget(ISVXNativeHandle handle) throws SVXStatusException;
    /**
     * Runs for an amount given in seconds as a double, whereas executeToEndTime takes no amount.
     */
    void executeSeconds_SVXComponentTarget(ISVXNativeHandle handle, double seconds) throws SVXStatusException;
    /**
     * Takes no time argument and relies on the endTime already given at startup.
     */
    void executeToEndTime_SVXComponentTarget(ISVXNativeHandle handle) throws SVXStatusException;
    /**
     * Returns the current time as a double directly, rather than filling a holder.
     */
    double getNowTime_SVXComponentTarget(ISVXNativeHandle handle) throws SVXStatusException;
    /**
     * Each SVXTimeRange here is paired with an int value, in the same way as the create_ methods.
     */
    void waitTargetExecution_SVXComponentTarget(ISVXNativeHandle handle, SVXTimeRange range, int value) throws SVXStatusException;
    // } SVXComponent Target Interface
    
    // ------------------------------------------------------------------------
    // -- SVXComponent Consumer (Bound to - ISVXComponentSignalConsumer<data>) --
    // ------------------------------------------------------------------------
    // { SVXComponent SignalConsumer Interface
    double get_SVXComponentSignalConsumerDouble(ISVXNativeHandle handle) throws SVXStatusException;
    // } SVXComponent SignalConsumer Interface
    
    // ------------------------------------------------------------------------
    // -- SVXComponent Generator (Bound to - ISVXComponentSignalGenerator<data>) --
    // ------------------------------------------------------------------------
    // { SVXComponent SignalGenerator Interface
    void set_SVXComponentSignalGeneratorDouble(ISVXNativeHandle handle, double value) throws SVXStatusException;
    /**
     * In this underscored family only Double has get and set; the typed Dyn calls above cover the
     * other types.
     */
    double get_SVXComponentSignalGeneratorDouble(ISVXNativeHandle handle) throws SVXStatusException;
    // } SVXComponent SignalGenerator Interface
}
