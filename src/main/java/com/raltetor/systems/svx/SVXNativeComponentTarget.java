/*
 * Wraps a native component target: the class loads a native library once, obtains a native handle
 * in its constructor, and forwards each lifecycle and execute call, with that handle, to native
 * code.
 */
package com.raltetor.systems.svx;

class SVXNativeComponentTarget extends SVXNativeComponent implements ISVXComponentTarget {
 	static {
	 	// Loads the native library from a path under the directory named by the SVX environment
	 	// variable, before any native call is made.
	 	System.load(System.getenv("SVX")+"\\svx\\java\\tools\\vc2008\\parts\\SVXNativeLibrary.dll");
	 	jni = new SVXNativeJNI();
	}
 	
	protected static SVXNativeJNI jni;
	
	SVXNativeComponentTarget(boolean isAppSequencer) throws SVXStatusException {
		super(jni);
		// The returned handle identifies the native object that every later call passes back.
		handle = jni.constructSVXComponentTargetDyn(isAppSequencer);
	}	
	
	// ISVXComponentTarget 	
	public void execute() throws SVXStatusException { svxJNI.executeSVXComponentTarget(handle); }
	public void initTime() throws SVXStatusException { svxJNI.initTimeSVXComponentTarget(handle); }
	public void startTime() throws SVXStatusException { svxJNI.startTimeSVXComponentTarget(handle); }
	public void goTime() throws SVXStatusException { svxJNI.goTimeSVXComponentTarget(handle); }
	public void stopTime() throws SVXStatusException { svxJNI.stopTimeSVXComponentTarget(handle); }
	public void termTime() throws SVXStatusException { svxJNI.termTimeSVXComponentTarget(handle); }
	/**
	 * Builds a new factory on each call.
	 */
	public ISVXFactory getFactory() throws SVXStatusException { return new SVXNativeFactory(svxJNI); }
}
