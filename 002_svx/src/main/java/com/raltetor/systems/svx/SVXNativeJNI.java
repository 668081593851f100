package com.raltetor.systems.svx;

/**
 * <p>
 * the native JNI class
 */
public class SVXNativeJNI {
	/**
	 * Loads the SVX Native Interface Library (dll) from its full path.
	 */
	static {
		// Runs once, when the class is first initialized. If the library cannot be loaded,
		// System.load throws UnsatisfiedLinkError and no native method here can be used. The path
		// is absolute, so it must match the install location on the running machine.
		System.load("C:\\MentorGraphics\\conneXion_2013.4\\svx\\jni\\tools\\vc2008\\BP_SVX\\parts\\BP_SVX.dll");		
	}
	

	/**
	 * Turns a native status into an exception. Zero is success. Any other value is thrown as is,
	 * including values that have no SVXStatus constant, so callers compare getStatus against
	 * SVXStatus values.
	 */
	protected void throwUnsuccessfulStatus(int status)
			throws SVXStatusException {
		if (status != 0) {
			throw new SVXStatusException(status);
		}
	}

	
	/**
	 * Native methods take raw int handles and mostly return an int status. The public wrappers
	 * unwrap ISVXNativeHandle and check that status. JNI binds each native method by package,
	 * class and method name, so renaming any of them breaks linking at call time.
	 */
	protected native int nativeDestructSVX(int handle);
	/**
	 * Destructor
	 * 
	 * @param handle
	 *            constructed object
	 * @throws SVXStatusException
	 *             SVX_SUCCESS is OK, otherwise SVX error
	 */
	public void destructSVX(ISVXNativeHandle handle)
			throws SVXStatusException {
		// A nonzero status throws before the next line runs, so a failed destruct leaves the
		// handle with its old id.
		throwUnsuccessfulStatus(nativeDestructSVX(handle.getHandle()));
		// After a successful destruct the holder reads as invalid, and isValid returns false for
		// any later check.
		handle.invalidate();
	}



	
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
		// Created invalid, and the native call stores the new id in it. On a nonzero status the
		// exception propagates and this handle is never returned.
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
		// A null target throws NullPointerException before the native call. An invalid target (-1)
		// is passed through unchecked.
		ISVXNativeHandle handle = new SVXNativeHandle();
		throwUnsuccessfulStatus(nativeConstructSVXComponentConnectionConnectorSocketsDyn(
				target.getHandle(), portNumber, ipAddr, lookUpName, handle));
		return handle;
	}

	/**
	 * The lowercase c in "nativeconstruct" is part of the JNI symbol the library must export.
	 * Changing it to match the other names breaks the link with UnsatisfiedLinkError.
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
		ISVXNativeHandle handle = new SVXNativeHandle();
		throwUnsuccessfulStatus(nativeconstructSVXComponentConnectionAcceptorSocketsDyn(
				target.getHandle(), portNumber, lookUpName, handle));
		return handle;
	}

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
		// Same out-parameter pattern as the other constructors: it starts invalid and is only
		// returned after a zero status.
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
		// Only the target's int id crosses to native code, so the target must already have been
		// constructed.
		ISVXNativeHandle handle = new SVXNativeHandle();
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
		// Both target and temporalSpec must be non-null. Their ids are passed unchecked, so a -1
		// id is left for the native side to reject.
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
		// Same argument rules as the signal generator constructor: non-null target and
		// temporalSpec, with ids passed unchecked.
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
		// The native boolean is returned as is. No status is checked, and this wrapper never
		// throws SVXStatusException itself.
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
		// The native double is returned without a status check.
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
		// Returned without a status check, so no exception is raised here.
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
		// Returned without a status check, so no exception is raised here.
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
		// Does not invalidate the handle. destructSVX is the only method here that calls
		// invalidate.
		throwUnsuccessfulStatus(nativeTargetShutDown(target.getHandle()));
	}

}
