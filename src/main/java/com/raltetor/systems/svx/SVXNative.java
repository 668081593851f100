/*
 * Base wrapper that pairs a native handle with the JNI implementation used to reach it, and
 * releases the native object on dispose or finalization.
 */
package com.raltetor.systems.svx;

class SVXNative implements ISVX
{
    // ------------------------------------------------------------------------
    // -- Constructors/Destructors --
    // ------------------------------------------------------------------------
    public SVXNative(ISVXNativeJNI jni) throws SVXStatusException
    {
        svxJNI = jni;
    }
    
    public void dispose() throws SVXStatusException
    {
        // Subclasses must assign handle before dispose runs; a handle that is not valid skips the
        // native destruct.
        if(handle.isValid())
        {
            svxJNI.destructSVX(handle);
        }
    }
    
    protected void finalize() throws SVXStatusException
    {
        dispose();
    }
    
    // ------------------------------------------------------------------------
    // -- Global - Attributes --
    // ------------------------------------------------------------------------
    protected ISVXNativeJNI svxJNI;
    protected ISVXNativeHandle handle;
}
