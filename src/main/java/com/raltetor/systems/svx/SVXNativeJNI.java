/*
 * Exposes a native simulation library to Java: each public method forwards to one protected native
 * method, passing primitives, strings or the int unwrapped from an ISVXNativeHandle. Most native
 * methods return an int status, and the wrapper sends it through throwUnsuccessfulStatus, which
 * turns anything but success into an SVXStatusException. Constructor-style methods allocate a
 * fresh SVXNativeHandle, give it to the native call as an output argument, and return it only
 * after a successful status. Destruct methods invalidate a handle only after the native release
 * succeeds. Timing values are flattened into pairs of ints, a range code then a value. Two native
 * libraries load from paths built on the SVX environment variable, in source order, so class
 * initialization fails if either cannot be loaded.
 */
package com.raltetor.systems.svx;

/**
 * Keeps no instance fields, so every instance behaves the same; all native state is reached
 * through the int values carried by handle objects.
 */
public class SVXNativeJNI implements ISVXNativeJNI {
	static { System.load(System.getenv("SVX") + "\\svx\\java\\tools\\vc2008\\parts\\SVXNativeLibrary.dll");}
	/**
	 * Loads the SVX Native Interface Library (dll) from the folder that the SVX setting names.
	 */
	static {
		// Runs once, when the class is first initialized. If the library cannot be loaded,
		// System.load throws UnsatisfiedLinkError and no native method here can be used. The folder
		// comes from the SVX setting, as for SVXNativeLibrary.dll above.
		System.load(System.getenv("SVX") + "\\svx\\jni\\tools\\vc2008\\BP_SVX\\parts\\BP_SVX.dll");
	}
	
	/**
	 * Any status other than SVXStatus.SVX_SUCCESS.getValue() throws an SVXStatusException carrying
	 * the raw int, and the success value returns normally. Every int-returning native call in this
	 * class passes through here, so changing this test changes error reporting for all of them.
	 */
	protected void throwUnsuccessfulStatus(int status) throws SVXStatusException
	{
		// Compares against the enum's numeric value, so the native library and SVXStatus must
		// agree on the success code.
		if (status != SVXStatus.SVX_SUCCESS.getValue())
		{ throw new SVXStatusException(status);	}
	}
	
	/**
	 * Native entry points are protected and return only a status; the public wrapper just below
	 * each one is the checked entry.
	 */
	protected native int nativeDestructSVX(int handle);
	public void destructSVX(ISVXNativeHandle handle) throws SVXStatusException
	{
		// The status is checked before invalidate, so a failed native release throws and
		// invalidate is skipped, leaving the handle object as it was.
		throwUnsuccessfulStatus(nativeDestructSVX(handle.getHandle()));
		// Reached only after the native release reported success, so the Java handle is
		// invalidated exactly when its native object is gone.
		handle.invalidate();
	} 
	
	/**
	 * The handle object is an output argument: no Java code here sets its value, so whatever it
	 * holds after success comes from the native call or from SVXNativeHandle itself.
	 */
	protected native int nativeConstructSVXComponentTargetDyn(boolean isAppSequencer, ISVXNativeHandle handle);
	public ISVXNativeHandle constructSVXComponentTargetDyn(boolean isAppSequencer) throws SVXStatusException
	{ ISVXNativeHandle handle = new SVXNativeHandle();
	  throwUnsuccessfulStatus(nativeConstructSVXComponentTargetDyn(isAppSequencer, handle));
	  return handle;
	} 
	
	/**
	 * This and the five wrappers after it, down to termTime, each unwrap one handle and make one
	 * native call with no other arguments.
	 */
	protected native int nativeExecuteSVXComponentTarget(int handle);
	public void executeSVXComponentTarget(ISVXNativeHandle handle) throws SVXStatusException
	{
		throwUnsuccessfulStatus(nativeExecuteSVXComponentTarget(handle.getHandle()));
	} 
	
	/**
	 * No order among initTime, startTime, goTime, stopTime and termTime is enforced in Java; each
	 * call only forwards and reports its own status.
	 */
	protected native int nativeInitTimeSVXComponentTarget(int handle);
	public void initTimeSVXComponentTarget(ISVXNativeHandle handle) throws SVXStatusException
	{
		throwUnsuccessfulStatus(nativeInitTimeSVXComponentTarget(handle.getHandle()));
	} 
	
	protected native int nativeStartTimeSVXComponentTarget(int handle);
	public void startTimeSVXComponentTarget(ISVXNativeHandle handle) throws SVXStatusException
	{
		throwUnsuccessfulStatus(nativeStartTimeSVXComponentTarget(handle.getHandle()));
	} 
	
	protected native int nativeGoTimeSVXComponentTarget(int handle);
	public void goTimeSVXComponentTarget(ISVXNativeHandle handle) throws SVXStatusException
	{
		throwUnsuccessfulStatus(nativeGoTimeSVXComponentTarget(handle.getHandle()));
	} 
	
	protected native int nativeStopTimeSVXComponentTarget(int handle);
	public void stopTimeSVXComponentTarget(ISVXNativeHandle handle) throws SVXStatusException
	{
		throwUnsuccessfulStatus(nativeStopTimeSVXComponentTarget(handle.getHandle()));
	} 
	
	protected native int nativeTermTimeSVXComponentTarget(int handle);
	public void termTimeSVXComponentTarget(ISVXNativeHandle handle) throws SVXStatusException
	{
		throwUnsuccessfulStatus(nativeTermTimeSVXComponentTarget(handle.getHandle()));
	} 
	
	/**
	 * Port-only overload; another overload with the same name also takes a target handle and a
	 * lookup name and calls a differently spelled native method.
	 */
	protected native int nativeConstructSVXComponentConnectionAcceptorSocketsDyn(int portNumber, ISVXNativeHandle handle);
	public ISVXNativeHandle constructSVXComponentConnectionAcceptorSocketsDyn(int portNumber) throws SVXStatusException
	{ ISVXNativeHandle handle = new SVXNativeHandle();
	  throwUnsuccessfulStatus(nativeConstructSVXComponentConnectionAcceptorSocketsDyn(portNumber,handle));
	  return handle;
	} 
	
	/**
	 * The address string goes to native code unchanged; no format or null check happens on the
	 * Java side.
	 */
	protected native int nativeConstructSVXComponentConnectionConnectorSocketsDyn(int portNumber, String address, ISVXNativeHandle handle);
	public ISVXNativeHandle constructSVXComponentConnectionConnectorSocketsDyn(int portNumber, String address) throws SVXStatusException
	{ ISVXNativeHandle handle = new SVXNativeHandle();
	  throwUnsuccessfulStatus(nativeConstructSVXComponentConnectionConnectorSocketsDyn(portNumber,address,handle));
	  return handle;
	} 

	/**
	 * Each of the three latencies crosses as two ints, its range code followed by its value,
	 * giving six timing ints after the channel name.
	 */
	protected native int nativeConstructSVXComponentChannelDyn(String channelName, int sendLatencyRange, int sendLatencyValue, 
														       int communicationLatencyRange, int communicationLatencyValue,
														       int recvLatencyRange, int recvLatencyValue, ISVXNativeHandle handle);
	public ISVXNativeHandle constructSVXComponentChannelDyn(String channelName, SVXTemporalSpecChannel temporalSpec
															) throws SVXStatusException
	{ ISVXNativeHandle handle = new SVXNativeHandle();
	  // Flattens temporalSpec in the order send, communication, receive, with
	  // getRange().getValue() before getValue() for each. For example a sendLatency whose value is
	  // 5 supplies its range code as the second argument and 5 as the third. A null temporalSpec,
	  // latency field or range throws NullPointerException here, before any native call.
	  throwUnsuccessfulStatus(nativeConstructSVXComponentChannelDyn(channelName,temporalSpec.sendLatency.getRange().getValue(),temporalSpec.sendLatency.getValue(),
			                                                        temporalSpec.communicationLatency.getRange().getValue(),temporalSpec.communicationLatency.getValue(),
			                                                        temporalSpec.recvLatency.getRange().getValue(),temporalSpec.recvLatency.getValue(), handle));
	  return handle;
	} 
	
	/**
	 * Takes a raw int rather than a handle object, so a caller holding an ISVXNativeHandle passes
	 * its getHandle() value.
	 */
	protected native int nativeSendSVXComponentSignalGenerator(int handle);
	public void sendSVXComponentSignalGenerator(int handle) throws SVXStatusException
	{ 
		throwUnsuccessfulStatus(nativeSendSVXComponentSignalGenerator(handle));
    } 
	
	/**
	 * Consumer timing goes in the order periodMax, periodMin, consumptionLatency,
	 * signalMaxLatency, each as range code then value; the generator constructors put periodMin
	 * first, so every consumer and generator call must follow its own native signature's order.
	 */
	protected native int nativeConstructSVXComponentSignalConsumerDoubleDyn(String signalName, String channelName, 
			                                                                int periodMaxRange, int periodMaxValue, int periodMinRange, int periodMinValue,
			                                                                int consumptionLatencyRange, int consumptionLatencyValue, int signalMaxLatencyRange, int signalMaxLatencyValue,
			                                                                int notificationHandle, double initialValue, ISVXNativeHandle handle);
	/**
	 * notificationHandle is a raw int, not a handle object, so any handle must be unwrapped by the
	 * caller before it is passed in.
	 */
	public ISVXNativeHandle constructSVXComponentSignalConsumerDoubleDyn(String signalName, String channelName, 
															SVXTemporalSpecSignalConsumer temporalSpec,
			                                                int notificationHandle, double initialValue) throws SVXStatusException
	{ ISVXNativeHandle handle = new SVXNativeHandle();
	  // Four temporalSpec fields give eight timing ints, two each, followed by notificationHandle,
	  // the initial value and the output handle, matching the native declaration above parameter
	  // for parameter.
	  throwUnsuccessfulStatus(nativeConstructSVXComponentSignalConsumerDoubleDyn(signalName,channelName,
			  																	 temporalSpec.periodMax.getRange().getValue(),temporalSpec.periodMax.getValue(), 
			  																	 temporalSpec.periodMin.getRange().getValue(),temporalSpec.periodMin.getValue(),
			  																	 temporalSpec.consumptionLatency.getRange().getValue(),temporalSpec.consumptionLatency.getValue(),
			  																	 temporalSpec.signalMaxLatency.getRange().getValue(),temporalSpec.signalMaxLatency.getValue(),
			  																	 notificationHandle,initialValue, handle));
	  // Returned only after a successful status; a failure throws from the line above and this
	  // handle is lost.
	  return handle;
	} 
	
	/**
	 * The read value comes back through the caller-supplied dataOut holder, since the int return
	 * carries only the status; read dataOut only when no exception was thrown.
	 */
	protected native int nativeGetSVXComponentSignalConsumerDouble(int handle, SVXDouble dataOut);
	public void getSVXComponentSignalConsumerDouble(int handle, SVXDouble dataOut) throws SVXStatusException
	{ 
		throwUnsuccessfulStatus(nativeGetSVXComponentSignalConsumerDouble(handle,dataOut));
    } 
	
	/**
	 * Same layout as the double consumer, with the initial value as a Java float; SVXSingle is the
	 * matching holder for reads.
	 */
	protected native int nativeConstructSVXComponentSignalConsumerSingleDyn(String signalName, String channelName, 
			                                                                int periodMaxRange, int periodMaxValue, int periodMinRange, int periodMinValue,
			                                                                int consumptionLatencyRange, int consumptionLatencyValue, int signalMaxLatencyRange, int signalMaxLatencyValue,
			                                                                int notificationHandle, float initialValue, ISVXNativeHandle handle);
	public ISVXNativeHandle constructSVXComponentSignalConsumerSingleDyn(String signalName, String channelName, 
															SVXTemporalSpecSignalConsumer temporalSpec,
			                                                int notificationHandle, float initialValue) throws SVXStatusException
	{ ISVXNativeHandle handle = new SVXNativeHandle();
	  // Identical flattening to the double consumer: periodMax, periodMin, consumptionLatency,
	  // signalMaxLatency, range code before value each time.
	  throwUnsuccessfulStatus(nativeConstructSVXComponentSignalConsumerSingleDyn(signalName,channelName,
			  																	 temporalSpec.periodMax.getRange().getValue(),temporalSpec.periodMax.getValue(), 
			  																	 temporalSpec.periodMin.getRange().getValue(),temporalSpec.periodMin.getValue(),
			  																	 temporalSpec.consumptionLatency.getRange().getValue(),temporalSpec.consumptionLatency.getValue(),
			  																	 temporalSpec.signalMaxLatency.getRange().getValue(),temporalSpec.signalMaxLatency.getValue(),
			  																	 notificationHandle,initialValue, handle));
	  return handle;
	} 
	
	/**
	 * Reads through an SVXSingle holder; the float result is available there only after the status
	 * check passes.
	 */
	protected native int nativeGetSVXComponentSignalConsumerSingle(int handle, SVXSingle dataOut);
	public void getSVXComponentSignalConsumerSingle(int handle, SVXSingle dataOut) throws SVXStatusException
	{ 
		throwUnsuccessfulStatus(nativeGetSVXComponentSignalConsumerSingle(handle,dataOut));
    } 
	
	/**
	 * Same layout again with an int initial value; the read side uses SVXInteger.
	 */
	protected native int nativeConstructSVXComponentSignalConsumerIntegerDyn(String signalName, String channelName, 
			                                                                int periodMaxRange, int periodMaxValue, int periodMinRange, int periodMinValue,
			                                                                int consumptionLatencyRange, int consumptionLatencyValue, int signalMaxLatencyRange, int signalMaxLatencyValue,
			                                                                int notificationHandle, int initialValue, ISVXNativeHandle handle);
	public ISVXNativeHandle constructSVXComponentSignalConsumerIntegerDyn(String signalName, String channelName, 
															SVXTemporalSpecSignalConsumer temporalSpec,
			                                                int notificationHandle, int initialValue) throws SVXStatusException
	{ ISVXNativeHandle handle = new SVXNativeHandle();
	  // Only the initial value's type and the native method differ from the double consumer; the
	  // ten ints and their order are the same.
	  throwUnsuccessfulStatus(nativeConstructSVXComponentSignalConsumerIntegerDyn(signalName,channelName,
			  																	 temporalSpec.periodMax.getRange().getValue(),temporalSpec.periodMax.getValue(), 
			  																	 temporalSpec.periodMin.getRange().getValue(),temporalSpec.periodMin.getValue(),
			  																	 temporalSpec.consumptionLatency.getRange().getValue(),temporalSpec.consumptionLatency.getValue(),
			  																	 temporalSpec.signalMaxLatency.getRange().getValue(),temporalSpec.signalMaxLatency.getValue(),
			  																	 notificationHandle,initialValue, handle));
	  return handle;
	} 
	
	/**
	 * Result is written through the SVXInteger holder supplied by the caller.
	 */
	protected native int nativeGetSVXComponentSignalConsumerInteger(int handle, SVXInteger dataOut);
	public void getSVXComponentSignalConsumerInteger(int handle, SVXInteger dataOut) throws SVXStatusException
	{ 
		throwUnsuccessfulStatus(nativeGetSVXComponentSignalConsumerInteger(handle,dataOut));
    } 
	
	/**
	 * Uses Java's signed int for an unsigned quantity; if the native side treats the bits as
	 * unsigned, Integer.toUnsignedLong recovers the number, e.g. -1 corresponds to 4294967295.
	 */
	protected native int nativeConstructSVXComponentSignalConsumerUnsignedDyn(String signalName, String channelName, 
			                                                                int periodMaxRange, int periodMaxValue, int periodMinRange, int periodMinValue,
			                                                                int consumptionLatencyRange, int consumptionLatencyValue, int signalMaxLatencyRange, int signalMaxLatencyValue,
			                                                                int notificationHandle, int initialValue, ISVXNativeHandle handle);
	public ISVXNativeHandle constructSVXComponentSignalConsumerUnsignedDyn(String signalName, String channelName, 
															SVXTemporalSpecSignalConsumer temporalSpec,
			                                                int notificationHandle, int initialValue) throws SVXStatusException
	{ ISVXNativeHandle handle = new SVXNativeHandle();
	  // Same flattening as the other consumers; only the native method named for unsigned data is
	  // different.
	  throwUnsuccessfulStatus(nativeConstructSVXComponentSignalConsumerUnsignedDyn(signalName,channelName,
			  																	 temporalSpec.periodMax.getRange().getValue(),temporalSpec.periodMax.getValue(), 
			  																	 temporalSpec.periodMin.getRange().getValue(),temporalSpec.periodMin.getValue(),
			  																	 temporalSpec.consumptionLatency.getRange().getValue(),temporalSpec.consumptionLatency.getValue(),
			  																	 temporalSpec.signalMaxLatency.getRange().getValue(),temporalSpec.signalMaxLatency.getValue(),
			  																	 notificationHandle,initialValue, handle));
	  return handle;
	} 
	
	/**
	 * Shares SVXInteger with the signed getter, so the holder cannot tell signed from unsigned;
	 * the caller must know which getter filled it.
	 */
	protected native int nativeGetSVXComponentSignalConsumerUnsigned(int handle, SVXInteger dataOut);
	public void getSVXComponentSignalConsumerUnsigned(int handle, SVXInteger dataOut) throws SVXStatusException
	{ 
		throwUnsuccessfulStatus(nativeGetSVXComponentSignalConsumerUnsigned(handle,dataOut));
    } 

	/**
	 * Boolean variant of the consumer constructor, with the same ten timing ints and notification
	 * handle before the initial value.
	 */
	protected native int nativeConstructSVXComponentSignalConsumerBooleanDyn(String signalName, String channelName, 
			                                                                int periodMaxRange, int periodMaxValue, int periodMinRange, int periodMinValue,
			                                                                int consumptionLatencyRange, int consumptionLatencyValue, int signalMaxLatencyRange, int signalMaxLatencyValue,
			                                                                int notificationHandle, boolean initialValue, ISVXNativeHandle handle);
	public ISVXNativeHandle constructSVXComponentSignalConsumerBooleanDyn(String signalName, String channelName, 
															SVXTemporalSpecSignalConsumer temporalSpec,
			                                                int notificationHandle, boolean initialValue) throws SVXStatusException
	{ ISVXNativeHandle handle = new SVXNativeHandle();
	  // Same flattening order as the other consumers, ending with the boolean initial value and
	  // the output handle.
	  throwUnsuccessfulStatus(nativeConstructSVXComponentSignalConsumerBooleanDyn(signalName,channelName,
			  																	 temporalSpec.periodMax.getRange().getValue(),temporalSpec.periodMax.getValue(), 
			  																	 temporalSpec.periodMin.getRange().getValue(),temporalSpec.periodMin.getValue(),
			  																	 temporalSpec.consumptionLatency.getRange().getValue(),temporalSpec.consumptionLatency.getValue(),
			  																	 temporalSpec.signalMaxLatency.getRange().getValue(),temporalSpec.signalMaxLatency.getValue(),
			  																	 notificationHandle,initialValue, handle));
	  return handle;
	} 
	
	/**
	 * Result returns through an SVXBoolean holder; only a success status makes its contents
	 * meaningful.
	 */
	protected native int nativeGetSVXComponentSignalConsumerBoolean(int handle, SVXBoolean dataOut);
	public void getSVXComponentSignalConsumerBoolean(int handle, SVXBoolean dataOut) throws SVXStatusException
	{ 
		throwUnsuccessfulStatus(nativeGetSVXComponentSignalConsumerBoolean(handle,dataOut));
    } 
	
	/**
	 * Generators carry three timing pairs, periodMin, periodMax, generationLatency, in that order,
	 * and take no notification handle.
	 */
	protected native int nativeConstructSVXComponentSignalGeneratorDoubleDyn(String signalName,String channelName, 
			int periodMinRange, int periodMinValue, int periodMaxRange, int periodMaxValue,
            int generationLatencyRange, int generationLatencyValue, double initialValue, ISVXNativeHandle handle);
	public ISVXNativeHandle constructSVXComponentSignalGeneratorDoubleDyn(String signalName, String channelName, 
			                                SVXTemporalSpecSignalGenerator temporalSpec,
			                                double initialValue) throws SVXStatusException
	{ ISVXNativeHandle handle = new SVXNativeHandle();
	  // Same range-code-then-value flattening as the consumers, but periodMin comes before
	  // periodMax here. A null temporalSpec or field throws NullPointerException before the native
	  // call.
	  throwUnsuccessfulStatus(nativeConstructSVXComponentSignalGeneratorDoubleDyn(signalName,channelName,
						temporalSpec.periodMin.getRange().getValue(),temporalSpec.periodMin.getValue(), 
						temporalSpec.periodMax.getRange().getValue(),temporalSpec.periodMax.getValue(),
						temporalSpec.generationLatency.getRange().getValue(),temporalSpec.generationLatency.getValue(),
						initialValue,handle));
	  return handle;
	} 
	
	/**
	 * Reads the generator's value back through the caller's SVXDouble holder.
	 */
	protected native int nativeGetSVXComponentSignalGeneratorDouble(int handle, SVXDouble dataOut);
	public void getSVXComponentSignalGeneratorDouble(int handle, SVXDouble dataOut) throws SVXStatusException
	{ 
		throwUnsuccessfulStatus(nativeGetSVXComponentSignalGeneratorDouble(handle,dataOut));
    } 
	
	/**
	 * The new value travels as a primitive; the returned status alone tells whether native code
	 * accepted it.
	 */
	protected native int nativeSetSVXComponentSignalGeneratorDouble(int handle, double data);
	public void setSVXComponentSignalGeneratorDouble(int handle, double data) throws SVXStatusException
	{ 
		throwUnsuccessfulStatus(nativeSetSVXComponentSignalGeneratorDouble(handle,data));
    } 
	
	protected native int nativeConstructSVXComponentSignalGeneratorSingleDyn(String signalName,String channelName, 
			int periodMinRange, int periodMinValue, int periodMaxRange, int periodMaxValue,
            int generationLatencyRange, int generationLatencyValue, float initialValue, ISVXNativeHandle handle);
	/**
	 * Float generator; same three timing pairs and order as the double generator.
	 */
	public ISVXNativeHandle constructSVXComponentSignalGeneratorSingleDyn(String signalName, String channelName, 
			                                SVXTemporalSpecSignalGenerator temporalSpec,
			                                float initialValue) throws SVXStatusException
	{ ISVXNativeHandle handle = new SVXNativeHandle();
	  throwUnsuccessfulStatus(nativeConstructSVXComponentSignalGeneratorSingleDyn(signalName,channelName,
						temporalSpec.periodMin.getRange().getValue(),temporalSpec.periodMin.getValue(), 
						temporalSpec.periodMax.getRange().getValue(),temporalSpec.periodMax.getValue(),
						temporalSpec.generationLatency.getRange().getValue(),temporalSpec.generationLatency.getValue(),
						initialValue,handle));
	  return handle;
	} 
	
	/**
	 * Float value read back through an SVXSingle holder.
	 */
	protected native int nativeGetSVXComponentSignalGeneratorSingle(int handle, SVXSingle dataOut);
	public void getSVXComponentSignalGeneratorSingle(int handle, SVXSingle dataOut) throws SVXStatusException
	{ 
		throwUnsuccessfulStatus(nativeGetSVXComponentSignalGeneratorSingle(handle,dataOut));
    } 
	
	/**
	 * Writes a float value; failure surfaces only as SVXStatusException.
	 */
	protected native int nativeSetSVXComponentSignalGeneratorSingle(int handle, float data);
	public void setSVXComponentSignalGeneratorSingle(int handle, float data) throws SVXStatusException
	{ 
		throwUnsuccessfulStatus(nativeSetSVXComponentSignalGeneratorSingle(handle,data));
    } 
	
	protected native int nativeConstructSVXComponentSignalGeneratorIntegerDyn(String signalName,String channelName, 
			int periodMinRange, int periodMinValue, int periodMaxRange, int periodMaxValue,
            int generationLatencyRange, int generationLatencyValue, int initialValue, ISVXNativeHandle handle);
	/**
	 * Int generator; same argument layout as the double generator with an int initial value.
	 */
	public ISVXNativeHandle constructSVXComponentSignalGeneratorIntegerDyn(String signalName, String channelName, 
			                                SVXTemporalSpecSignalGenerator temporalSpec,
			                                int initialValue) throws SVXStatusException
	{ ISVXNativeHandle handle = new SVXNativeHandle();
	  throwUnsuccessfulStatus(nativeConstructSVXComponentSignalGeneratorIntegerDyn(signalName,channelName,
						temporalSpec.periodMin.getRange().getValue(),temporalSpec.periodMin.getValue(), 
						temporalSpec.periodMax.getRange().getValue(),temporalSpec.periodMax.getValue(),
						temporalSpec.generationLatency.getRange().getValue(),temporalSpec.generationLatency.getValue(),
						initialValue,handle));
	  return handle;
	} 
	
	/**
	 * Result returned through SVXInteger after a successful status.
	 */
	protected native int nativeGetSVXComponentSignalGeneratorInteger(int handle, SVXInteger dataOut);
	public void getSVXComponentSignalGeneratorInteger(int handle, SVXInteger dataOut) throws SVXStatusException
	{ 
		throwUnsuccessfulStatus(nativeGetSVXComponentSignalGeneratorInteger(handle,dataOut));
    } 
	
	/**
	 * Sets an int value; no range check in Java.
	 */
	protected native int nativeSetSVXComponentSignalGeneratorInteger(int handle, int data);
	public void setSVXComponentSignalGeneratorInteger(int handle, int data) throws SVXStatusException
	{ 
		throwUnsuccessfulStatus(nativeSetSVXComponentSignalGeneratorInteger(handle,data));
    } 
	
	protected native int nativeConstructSVXComponentSignalGeneratorUnsignedDyn(String signalName,String channelName, 
			int periodMinRange, int periodMinValue, int periodMaxRange, int periodMaxValue,
            int generationLatencyRange, int generationLatencyValue, int initialValue, ISVXNativeHandle handle);
	/**
	 * Unsigned generator; the initial value is a signed Java int carrying the same 32 bits.
	 */
	public ISVXNativeHandle constructSVXComponentSignalGeneratorUnsignedDyn(String signalName, String channelName, 
			                                SVXTemporalSpecSignalGenerator temporalSpec,
			                                int initialValue) throws SVXStatusException
	{ ISVXNativeHandle handle = new SVXNativeHandle();
	  throwUnsuccessfulStatus(nativeConstructSVXComponentSignalGeneratorUnsignedDyn(signalName,channelName,
						temporalSpec.periodMin.getRange().getValue(),temporalSpec.periodMin.getValue(), 
						temporalSpec.periodMax.getRange().getValue(),temporalSpec.periodMax.getValue(),
						temporalSpec.generationLatency.getRange().getValue(),temporalSpec.generationLatency.getValue(),
						initialValue,handle));
	  return handle;
	} 
	
	/**
	 * Fills the same SVXInteger holder type as the signed getter.
	 */
	protected native int nativeGetSVXComponentSignalGeneratorUnsigned(int handle, SVXInteger dataOut);
	public void getSVXComponentSignalGeneratorUnsigned(int handle, SVXInteger dataOut) throws SVXStatusException
	{ 
		throwUnsuccessfulStatus(nativeGetSVXComponentSignalGeneratorUnsigned(handle,dataOut));
    } 
	
	/**
	 * Passes the int unchanged; a negative Java value keeps its bits, e.g. -1 reaches native code
	 * as all bits set.
	 */
	protected native int nativeSetSVXComponentSignalGeneratorUnsigned(int handle, int data);
	public void setSVXComponentSignalGeneratorUnsigned(int handle, int data) throws SVXStatusException
	{ 
		throwUnsuccessfulStatus(nativeSetSVXComponentSignalGeneratorUnsigned(handle,data));
    } 
	
	protected native int nativeConstructSVXComponentSignalGeneratorBooleanDyn(String signalName,String channelName, 
			int periodMinRange, int periodMinValue, int periodMaxRange, int periodMaxValue,
            int generationLatencyRange, int generationLatencyValue, boolean initialValue, ISVXNativeHandle handle);
	/**
	 * Boolean generator with the standard three timing pairs.
	 */
	public ISVXNativeHandle constructSVXComponentSignalGeneratorBooleanDyn(String signalName, String channelName, 
			                                SVXTemporalSpecSignalGenerator temporalSpec,
			                                boolean initialValue) throws SVXStatusException
	{ ISVXNativeHandle handle = new SVXNativeHandle();
	  throwUnsuccessfulStatus(nativeConstructSVXComponentSignalGeneratorBooleanDyn(signalName,channelName,
						temporalSpec.periodMin.getRange().getValue(),temporalSpec.periodMin.getValue(), 
						temporalSpec.periodMax.getRange().getValue(),temporalSpec.periodMax.getValue(),
						temporalSpec.generationLatency.getRange().getValue(),temporalSpec.generationLatency.getValue(),
						initialValue,handle));
	  return handle;
	} 
	
	/**
	 * Result returned through an SVXBoolean holder.
	 */
	protected native int nativeGetSVXComponentSignalGeneratorBoolean(int handle, SVXBoolean dataOut);
	public void getSVXComponentSignalGeneratorBoolean(int handle, SVXBoolean dataOut) throws SVXStatusException
	{ 
		throwUnsuccessfulStatus(nativeGetSVXComponentSignalGeneratorBoolean(handle,dataOut));
    } 

	/**
	 * Forwards the boolean directly and checks the status.
	 */
	protected native int nativeSetSVXComponentSignalGeneratorBoolean(int handle, boolean data);
	public void setSVXComponentSignalGeneratorBoolean(int handle, boolean data) throws SVXStatusException
	{ 
		throwUnsuccessfulStatus(nativeSetSVXComponentSignalGeneratorBoolean(handle,data));
    } 
	
	/**
	 * The Java ISVXNotification object itself is passed to native code, and a new handle for it is
	 * returned on success; that handle is later released through destructSVXNotificationMethod.
	 */
	protected native int nativeConstructSVXNotificationMethod(ISVXNotification notificationMethod, ISVXNativeHandle handle);
	public ISVXNativeHandle constructSVXNotificationMethod(ISVXNotification notificationMethod) throws SVXStatusException
	{ ISVXNativeHandle handle = new SVXNativeHandle();
      // Status checked before returning, so a caller never receives a handle from a failed
      // construction.
      throwUnsuccessfulStatus(nativeConstructSVXNotificationMethod(notificationMethod,handle));
      return handle;
	}
	
	protected native int nativeDestructSVXNotificationMethod(int handle);
	/**
	 * Same pattern as destructSVX: the handle is invalidated only when the native release returns
	 * success.
	 */
	public void destructSVXNotificationMethod(ISVXNativeHandle handle) throws SVXStatusException
	{
		throwUnsuccessfulStatus(nativeDestructSVXNotificationMethod(handle.getHandle()));
		handle.invalidate();
	} 
	
	/**
	 * Starts the factory-based path: the target handle returned here is what
	 * getFactory_SVXComponentTarget and the startup, execute, time and shutdown wrappers take.
	 */
	protected native int nativeCreate_SVXComponentTarget(boolean isAppSequencer, String lookupName, ISVXNativeHandle target_out);
	public ISVXNativeHandle create_SVXComponentTarget(boolean isAppSequencer, String lookupName
			                                          ) throws SVXStatusException
	{ ISVXNativeHandle target_out = new SVXNativeHandle();
	  throwUnsuccessfulStatus(nativeCreate_SVXComponentTarget(isAppSequencer, lookupName, target_out));
	  return target_out;
	} 
	
	/**
	 * Produces the factory handle that each create_ method takes as its first argument and unwraps
	 * with getHandle().
	 */
	protected native int nativeGetFactory_SVXComponentTarget(int target, ISVXNativeHandle factory_out);
	public ISVXNativeHandle getFactory_SVXComponentTarget(ISVXNativeHandle target
                                             ) throws SVXStatusException
	{ ISVXNativeHandle factory_out = new SVXNativeHandle();
 	  // Target is unwrapped to its int; a null target throws NullPointerException before the
 	  // native call.
 	  throwUnsuccessfulStatus(nativeGetFactory_SVXComponentTarget(target.getHandle(), factory_out));
	  return factory_out;
	}

	protected native int nativeCreate_SVXComponentConnectionAcceptorSockets(int factory, int portNumber, String lookupName, ISVXNativeHandle handleOut);
	public ISVXNativeHandle create_SVXComponentConnectionAcceptorSockets(ISVXNativeHandle factory, int portNumber, String lookupName
                                             ) throws SVXStatusException
	{ ISVXNativeHandle handleOut = new SVXNativeHandle();
 	  // Factory handle is unwrapped here, so it must come from getFactory_SVXComponentTarget or an
 	  // equivalent source.
 	  throwUnsuccessfulStatus(nativeCreate_SVXComponentConnectionAcceptorSockets(factory.getHandle(), portNumber, lookupName, handleOut));
	  return handleOut;
	}

	protected native int nativeCreate_SVXComponentConnectionConnectorSockets(int factory, int portNumber, String ipAddress, String lookupName, ISVXNativeHandle handleOut);
	public ISVXNativeHandle create_SVXComponentConnectionConnectorSockets(ISVXNativeHandle factory, int portNumber, String ipAddress, String lookupName
                                             ) throws SVXStatusException
	{ ISVXNativeHandle handleOut = new SVXNativeHandle();
 	  // Port, address and lookup name pass through unchanged alongside the unwrapped factory.
 	  throwUnsuccessfulStatus(nativeCreate_SVXComponentConnectionConnectorSockets(factory.getHandle(), portNumber, ipAddress, lookupName, handleOut));
	  return handleOut;
	}

	protected native int nativeCreate_SVXComponentChannel(int factory, String channelName, int sendLatencyRange, int sendLatencyValue, 
		       int communicationLatencyRange, int communicationLatencyValue,
		       int recvLatencyRange, int recvLatencyValue, String lookupName, ISVXNativeHandle handleOut);
	/**
	 * Timing arrives as separate SVXTimeRange and int arguments instead of a temporal spec object;
	 * each range is reduced to its getValue() code before the call.
	 */
	public ISVXNativeHandle create_SVXComponentChannel(ISVXNativeHandle factory, String channelName, 
			SVXTimeRange sendLatencyRange, int sendLatencyValue, 
			SVXTimeRange communicationLatencyRange, int communicationLatencyValue,
			SVXTimeRange recvLatencyRange, int recvLatencyValue, String lookupName
            ) throws SVXStatusException
	{ ISVXNativeHandle handleOut = new SVXNativeHandle();
	  // Order is send, communication, receive, each range code directly before its value, then
	  // lookupName and the output handle.
	  throwUnsuccessfulStatus(nativeCreate_SVXComponentChannel(factory.getHandle(), channelName, 
			                  sendLatencyRange.getValue(), sendLatencyValue, 
			                  communicationLatencyRange.getValue(), communicationLatencyValue,
			                  recvLatencyRange.getValue(), recvLatencyValue, lookupName, handleOut));
	  return handleOut;
	}
	/**
	 * This factory-based consumer takes periodMin before periodMax, the reverse of the Dyn
	 * consumer constructors, and has no notification handle.
	 */
	protected native int nativeCreate_SVXComponentSignalConsumerDouble(int factory, String signalName, String channelName, 
    int periodMinRange, int periodMinValue, int periodMaxRange, int periodMaxValue,
    int consumptionLatencyRange, int consumptionLatencyValue, int signalMaxLatencyRange, int signalMaxLatencyValue, double initialValue, String lookupName,
    ISVXNativeHandle handleOut);

    public ISVXNativeHandle create_SVXComponentSignalConsumerDouble(ISVXNativeHandle factory, String signalName, String channelName,
     SVXTimeRange periodMinRange, int periodMinValue, SVXTimeRange periodMaxRange, int periodMaxValue, 
     SVXTimeRange consumptionLatencyRange, int consumptionLatencyValue, SVXTimeRange signalMaxLatencyRange, int signalMaxLatencyValue,
     double initialValue, String lookupName) throws SVXStatusException
    {
        ISVXNativeHandle handleOut = new SVXNativeHandle();
        // Each SVXTimeRange is converted with getValue(); a null range throws NullPointerException
        // before any native work.
        throwUnsuccessfulStatus(nativeCreate_SVXComponentSignalConsumerDouble(factory.getHandle(), signalName, channelName,
                                periodMinRange.getValue(), periodMinValue, periodMaxRange.getValue(), periodMaxValue, 
                                consumptionLatencyRange.getValue(), consumptionLatencyValue, 
                                signalMaxLatencyRange.getValue(), signalMaxLatencyValue, 
                                initialValue, lookupName, handleOut));
        return handleOut;
    }
    
    /**
     * Factory-based generator with periodMin, periodMax and generationLatency pairs, as in the Dyn
     * generators.
     */
    protected native int nativeCreate_SVXComponentSignalGeneratorDouble(int factory, String signalName, String channelName, 
		       int periodMinRange, int periodMinValue, int periodMaxRange, int periodMaxValue,
		       int generationLatencyRange, int generationLatencyValue, double initialValue, String lookupName,
		       ISVXNativeHandle handleOut);
		
	public ISVXNativeHandle create_SVXComponentSignalGeneratorDouble(ISVXNativeHandle factory, String signalName, String channelName,
	  SVXTimeRange periodMinRange, int periodMinValue, SVXTimeRange periodMaxRange, int periodMaxValue, 
	  SVXTimeRange generationLatencyRange, int generationLatencyValue,
	  double initialValue, String lookupName) throws SVXStatusException
	{
	    ISVXNativeHandle handleOut = new SVXNativeHandle();
	    // Same range-code-then-value pairing; lookupName follows the initial value.
	    throwUnsuccessfulStatus(nativeCreate_SVXComponentSignalGeneratorDouble(factory.getHandle(), signalName, channelName,
		                    periodMinRange.getValue(), periodMinValue, periodMaxRange.getValue(), periodMaxValue, 
		                    generationLatencyRange.getValue(), generationLatencyValue,
		                    initialValue, lookupName, handleOut));
	    return handleOut;
	}
	
	/**
	 * endTime crosses as a double, unlike the int-paired latencies.
	 */
	protected native int nativeStartupSystem_SVXComponentTarget(int target, double endTime);

	public void startupSystem_SVXComponentTarget(ISVXNativeHandle target, double endTime
                                             ) throws SVXStatusException
	{ 
 	  // Unwraps the target; a failing startup surfaces as SVXStatusException.
 	  throwUnsuccessfulStatus(nativeStartupSystem_SVXComponentTarget(target.getHandle(), endTime));
	}
	
	protected native int nativeShutdownSystem_SVXComponentTarget(int target);

	public void shutdownSystem_SVXComponentTarget(ISVXNativeHandle target
                                             ) throws SVXStatusException
	{ 
 	  // Shuts down through the target handle; the handle itself is not invalidated here.
 	  throwUnsuccessfulStatus(nativeShutdownSystem_SVXComponentTarget(target.getHandle()));
	}
	
	protected native int nativeExecuteSeconds_SVXComponentTarget(int target, double seconds);

	public void executeSeconds_SVXComponentTarget(ISVXNativeHandle target, double seconds
                                             ) throws SVXStatusException
	{ 
 	  // Forwards the number of seconds as a double without validation.
 	  throwUnsuccessfulStatus(nativeExecuteSeconds_SVXComponentTarget(target.getHandle(), seconds));
	}
	
	protected native int nativeExecuteToEndTime_SVXComponentTarget(int target);

	public void executeToEndTime_SVXComponentTarget(ISVXNativeHandle target
                                             ) throws SVXStatusException
	{ 
 	  // No duration argument; the end time is whatever the native target holds.
 	  throwUnsuccessfulStatus(nativeExecuteToEndTime_SVXComponentTarget(target.getHandle()));
	}
	
	protected native int nativeGetNowTime_SVXComponentTarget(int target, SVXDouble time_out);

	public double getNowTime_SVXComponentTarget(ISVXNativeHandle target
                                             ) throws SVXStatusException
	{ 
		// A fresh SVXDouble receives the native time; it is read only after the status check
		// passes, so a failure throws instead of returning the holder's initial content.
		SVXDouble time_out = new SVXDouble();
 	    throwUnsuccessfulStatus(nativeGetNowTime_SVXComponentTarget(target.getHandle(), time_out));
		return time_out.getValue();
	}
	
	protected native int nativeWaitTargetExecution_SVXComponentTarget(int target, int range, int value);
	
	public void waitTargetExecution_SVXComponentTarget(ISVXNativeHandle target, 
			SVXTimeRange range, int value) throws SVXStatusException{
		
		// The wait duration crosses as a range code and an int value, the same pairing used for
		// latencies.
		throwUnsuccessfulStatus(nativeWaitTargetExecution_SVXComponentTarget(target.getHandle(), 
			                                                       range.getValue(), value));
	}
	
	protected native int nativeGet_SVXComponentSignalConsumerDouble(int signal, SVXDouble dataOut);
	public double get_SVXComponentSignalConsumerDouble(ISVXNativeHandle signal
                                             ) throws SVXStatusException
	{ 
		// A new holder per call, so concurrent callers do not share an output object.
		SVXDouble data_out = new SVXDouble();
 		throwUnsuccessfulStatus(nativeGet_SVXComponentSignalConsumerDouble(signal.getHandle(), data_out));
		return data_out.getValue();
	}

	protected native int nativeSet_SVXComponentSignalGeneratorDouble(int signal, double data);
	public void set_SVXComponentSignalGeneratorDouble(ISVXNativeHandle signal, double data
                                             ) throws SVXStatusException
	{ 
 		// Sets the generator through its handle object and reports failure by exception.
 		throwUnsuccessfulStatus(nativeSet_SVXComponentSignalGeneratorDouble(signal.getHandle(), data));
	}
	
	protected native int nativeGet_SVXComponentSignalGeneratorDouble(int signal, SVXDouble dataOut);
	public double get_SVXComponentSignalGeneratorDouble(ISVXNativeHandle signal
                                             ) throws SVXStatusException
	{ 
		// Same holder pattern as the consumer getter: allocate, call, check, then read.
		SVXDouble data_out = new SVXDouble();
 		throwUnsuccessfulStatus(nativeGet_SVXComponentSignalGeneratorDouble(signal.getHandle(), data_out));
		return data_out.getValue();
	}

	
	/**
	 * Overloads the two-argument native target constructor by adding endTime and lookupName.
	 */
	protected native int nativeConstructSVXComponentTargetDyn(double endTime,
			boolean isAppSequencer, String lookupName, ISVXNativeHandle handle);

	/**
	 * Component Target constructor
	 * 
	 * @param endTime
	 *            time to end simulation
	 * @param isAppSequencer
	 *            true for hosted, false otherwise
	 * @param lookupName
	 *            interface name to look up
	 * @return constructed object
	 * @throws SVXStatusException
	 *             SVX_SUCCESS is OK, otherwise SVX error
	 */
	public ISVXNativeHandle constructSVXComponentTargetDyn(double endTime,
			boolean isAppSequencer, String lookupName) 
			throws SVXStatusException {
		// Fresh output handle, returned only after a successful status.
		ISVXNativeHandle handle = new SVXNativeHandle();
		throwUnsuccessfulStatus(nativeConstructSVXComponentTargetDyn(endTime,
				isAppSequencer, lookupName, handle));
		return handle;
	}
	
	
	protected native int nativeConstructSVXComponentConnectionConnectorSocketsDyn(
			int target, int portNumber, String ipAddr, String lookUpName,
			ISVXNativeHandle handle);
	/**
	 * Component Connection Connector constructor (sockets).
	 * 
	 * @param target
	 *            handle to a previously constructed component
	 * @param portNumber
	 *            port number to use
	 * @param ipAddr
	 *            IP address to use
	 * @param lookUpName
	 *            service label name to look up
	 * @return constructed object
	 * @throws SVXStatusException
	 *             SVX_SUCCESS is OK, otherwise SVX error
	 */
	public ISVXNativeHandle constructSVXComponentConnectionConnectorSocketsDyn(
			ISVXNativeHandle target, int portNumber,
			String ipAddr, String lookUpName) throws SVXStatusException {
		// The target is unwrapped with getHandle(); the new connector handle is separate from it.
		ISVXNativeHandle handle = new SVXNativeHandle();
		throwUnsuccessfulStatus(nativeConstructSVXComponentConnectionConnectorSocketsDyn(
				target.getHandle(), portNumber, ipAddr, lookUpName, handle));
		return handle;
	}

	/**
	 * Spelled with a lowercase c after native, so its native symbol differs from the port-only
	 * acceptor native; both spellings must match the library exactly.
	 */
	protected native int nativeconstructSVXComponentConnectionAcceptorSocketsDyn(
			int target, int portNumber, String lookUpName,
			ISVXNativeHandle handle);

	/**
	 * Component Connection Acceptor constructor (sockets).
	 * 
	 * @param target
	 *            handle to a previously constructed component
	 * @param portNumber
	 *            port number to use
	 * @param lookUpName
	 *            service label name to look up
	 * @return constructed object
	 * @throws SVXStatusException
	 *             SVX_SUCCESS is OK, otherwise SVX error
	 */
	public ISVXNativeHandle constructSVXComponentConnectionAcceptorSocketsDyn(
			ISVXNativeHandle target, int portNumber, String lookUpName)
			throws SVXStatusException {
		// Returned handle is distinct from target; destroying one is not done by this method.
		ISVXNativeHandle handle = new SVXNativeHandle();
		throwUnsuccessfulStatus(nativeconstructSVXComponentConnectionAcceptorSocketsDyn(
				target.getHandle(), portNumber, lookUpName, handle));
		return handle;
	}

	/**
	 * The handle built here is the kind of value the constructSVXComponentSignal*Double methods
	 * take as temporalSpec.
	 */
	protected native int nativeConstructSVXTemporalSpecPointInTime(
			double interval, boolean isSporadic, boolean doesRecur,
			ISVXNativeHandle handle);

	/**
	 * Temporal Specification constructor using interval.
	 * 
	 * @param interval
	 *            interval to start signal data and/or recurrence rate
	 * @param isSporadic
	 *            true if the signal is sporadic, false otherwise
	 * @param doesRecur
	 *            true if the data repeats at the rate of the interval
	 * @return constructed object
	 * @throws SVXStatusException
	 *             SVX_SUCCESS is OK, otherwise SVX error
	 */
	public ISVXNativeHandle constructSVXTemporalSpecPointInTime(
			double interval, boolean isSporadic, boolean doesRecur)
			throws SVXStatusException {
		// interval and both flags pass straight through; no range check happens in Java.
		ISVXNativeHandle handle = new SVXNativeHandle();
		throwUnsuccessfulStatus(nativeConstructSVXTemporalSpecPointInTime(interval,
				isSporadic, doesRecur, handle));
		return handle;
	}

	protected native int nativeConstructSVXTemporalSpecTimeOneTimeTwo(double time1, double time2,
			boolean isSporadic, boolean doesRecur, ISVXNativeHandle handle);

	/**
	 * Temporal Specification constructor using two times.
	 * 
	 * @param time1
	 *            first time
	 * @param time2
	 *            second time
	 * @param isSporadic
	 *            true if the signal is sporadic, false otherwise
	 * @param doesRecur
	 *            true if the data repeats
	 * @return constructed object
	 * @throws SVXStatusException
	 *             SVX_SUCCESS is OK, otherwise SVX error
	 */
	public ISVXNativeHandle constructSVXTemporalSpecTimeOneTimeTwo(double time1, double time2,
			boolean isSporadic, boolean doesRecur) throws SVXStatusException {
		// time1 and time2 are forwarded in that order with no check that one precedes the other.
		ISVXNativeHandle handle = new SVXNativeHandle();
		throwUnsuccessfulStatus(nativeConstructSVXTemporalSpecTimeOneTimeTwo(time1, time2,
				isSporadic, doesRecur, handle));
		return handle;
	}

	protected native int nativeConstructSVXChannel(int target,
			String channelName, String lookupName, ISVXNativeHandle handle);

	/**
	 * Channel constructor.
	 * 
	 * @param target
	 *            handle to a previously constructed component
	 * @param channelName
	 *            channel name
	 * @param lookupName
	 *            lookup name
	 * @return constructed object
	 * @throws SVXStatusException
	 *             SVX_SUCCESS is OK, otherwise SVX error
	 */
	public ISVXNativeHandle constructSVXChannel(ISVXNativeHandle target,
			String channelName, String lookupName)
			throws SVXStatusException {
		ISVXNativeHandle handle = new SVXNativeHandle();
		// Target unwrapped to its int; channelName and lookupName pass unchanged.
		throwUnsuccessfulStatus(nativeConstructSVXChannel(target.getHandle(), channelName,
				lookupName, handle));
		return handle;
	}
	
	
	protected native int nativeConstructSVXComponentSignalGeneratorDouble(int target,
			String signalName, String channelName, double initialValue,
			int temporalSpec, String lookupName, ISVXNativeHandle handle);

	/**
	 * Component Signal Generator Double constructor.
	 * 
	 * @param target
	 *            previously constructed component
	 * @param signalName
	 *            name of signal being generated
	 * @param channelName
	 *            name of channel
	 * @param initialValue
	 *            initial value
	 * @param temporalSpec
	 *            handle to temporal specification
	 * @param lookupName
	 *            lookup name
	 * @return constructed object
	 * @throws SVXStatusException
	 *             SVX_SUCCESS is OK, otherwise SVX error
	 */
	public ISVXNativeHandle constructSVXComponentSignalGeneratorDouble(ISVXNativeHandle target,
			String signalName, String channelName, double initialValue,
			ISVXNativeHandle temporalSpec, String lookupName)
			throws SVXStatusException {
		ISVXNativeHandle handle = new SVXNativeHandle();
		// temporalSpec crosses as its getHandle() int, so the spec handle must still be valid at
		// this call.
		throwUnsuccessfulStatus(nativeConstructSVXComponentSignalGeneratorDouble(target.getHandle(),
				signalName, channelName, initialValue, temporalSpec.getHandle(), lookupName,
				handle));
		return handle;
	}

	protected native int nativeConstructSVXComponentSignalConsumerDouble(int target,
			String signalName, String channelName, double initialValue,
			int temporalSpec, String lookupName, ISVXNativeHandle handle);

	/**
	 * Component Signal Consumer Double constructor.
	 * 
	 * @param target
	 *            previously constructed component
	 * @param signalName
	 *            signal name
	 * @param channelName
	 *            channel name
	 * @param initialValue
	 *            initial value
	 * @param temporalSpec
	 *            handle to temporal specification
	 * @param lookupName
	 *            lookup name
	 * @return constructed object
	 * @throws SVXStatusException
	 *             SVX_SUCCESS is OK, otherwise SVX error
	 */
	public ISVXNativeHandle constructSVXComponentSignalConsumerDouble(ISVXNativeHandle target,
			String signalName, String channelName, double initialValue,
			ISVXNativeHandle temporalSpec, String lookupName)
			throws SVXStatusException {
		ISVXNativeHandle handle = new SVXNativeHandle();
		// Same argument shape as the generator constructor: target int, names, initial value, spec
		// int, lookup name.
		throwUnsuccessfulStatus(nativeConstructSVXComponentSignalConsumerDouble(target.getHandle(), signalName,
				channelName, initialValue, temporalSpec.getHandle(), lookupName,
				handle));
		return handle;
	}
	
	protected native int nativeTargetStartUp(int target);
	/**
	 * Target start up method
	 * 
	 * @param target
	 * @throws SVXStatusException
	 *             SVX_SUCCESS is OK, otherwise SVX error
	 */
	public void targetStartUp(ISVXNativeHandle target)
			throws SVXStatusException {
		// Start-up failure is reported by SVXStatusException through the usual status check.
		throwUnsuccessfulStatus(nativeTargetStartUp(target.getHandle()));
	}

	protected native boolean nativeTargetIsEndTime(int target);
	/**
	 * Returns true if end time is reached, false otherwise
	 * 
	 * @param target
	 * @return boolean result
	 * @throws SVXStatusException
	 */
	public boolean targetIsEndTime(ISVXNativeHandle target)
			throws SVXStatusException {
		// The native boolean is returned directly; no status code exists here, so this Java body
		// never raises SVXStatusException.
		return nativeTargetIsEndTime(target.getHandle());
	}

	protected native int nativeTargetExecute(int target, double time);
	/**
	 * Executes the target for the given time.
	 * 
	 * @param target
	 * @param time
	 * @throws SVXStatusException
	 *             SVX_SUCCESS is OK, otherwise SVX error
	 */
	public void targetExecute(ISVXNativeHandle target, double time)
			throws SVXStatusException {
		// time is forwarded as a double; the status decides whether an exception follows.
		throwUnsuccessfulStatus(nativeTargetExecute(target.getHandle(), time));
	}

	protected native int nativeTargetWait(int target);
	/**
	 * Wait for execution to complete
	 * 
	 * @param target
	 * @throws SVXStatusException
	 *             SVX_SUCCESS is OK, otherwise SVX error
	 */
	public void targetWait(ISVXNativeHandle target) throws SVXStatusException {
		// Blocks only as long as the native call does; Java adds no timeout.
		throwUnsuccessfulStatus(nativeTargetWait(target.getHandle()));
	}

	protected native double nativeTargetNowTime(int target);
	/**
	 * Returns current target time
	 * 
	 * @param target
	 * @return double result
	 * @throws SVXStatusException
	 */
	public double targetNowTime(ISVXNativeHandle target)
			throws SVXStatusException {
		// Returns the native double as-is without any status check.
		return nativeTargetNowTime(target.getHandle());
	}

	protected native int nativeGeneratorDoubleSetValue(int generator, double data);
	/**
	 * Sets the value of the generator.
	 * 
	 * @param generator
	 * @param data
	 * @throws SVXStatusException
	 *             SVX_SUCCESS is OK, otherwise SVX error
	 */
	public void generatorDoubleSetValue(ISVXNativeHandle generator,
			double data) throws SVXStatusException {
		// Status-checked setter, unlike the getters in this group.
		throwUnsuccessfulStatus(nativeGeneratorDoubleSetValue(generator.getHandle(), data));
	}

	protected native double nativeGeneratorDoubleGetValue(int generator);
	/**
	 * Returns the value of the generator.
	 * 
	 * @param generator
	 * @return double result
	 * @throws SVXStatusException
	 */
	public double generatorDoubleGetValue(ISVXNativeHandle generator)
			throws SVXStatusException {
		// Returns the native value directly, with no status to distinguish a failure from a real
		// value.
		return nativeGeneratorDoubleGetValue(generator.getHandle());
	}

	protected native double nativeConsumerDoubleGetValue(int consumer);
	/**
	 * Returns the value of the consumer.
	 * 
	 * @param consumer
	 * @return double result
	 * @throws SVXStatusException
	 */
	public double consumerDoubleGetValue(ISVXNativeHandle consumer)
			throws SVXStatusException {
		// Same direct-return pattern as generatorDoubleGetValue.
		return nativeConsumerDoubleGetValue(consumer.getHandle());
	}

	protected native int nativeTargetShutDown(int target);
	/**
	 * Shuts the target down.
	 * 
	 * @param target
	 * @throws SVXStatusException
	 *             SVX_SUCCESS is OK, otherwise SVX error
	 */
	public void targetShutDown(ISVXNativeHandle target)
			throws SVXStatusException {
		// Checks the shutdown status; the target handle is not invalidated here.
		throwUnsuccessfulStatus(nativeTargetShutDown(target.getHandle()));
	}

}
