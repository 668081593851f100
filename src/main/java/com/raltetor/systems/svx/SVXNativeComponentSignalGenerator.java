package com.raltetor.systems.svx;

/**
 * Base of the typed generators. Subclasses set handle in their constructors; send() is shared by
 * every generator type.
 */
class SVXNativeComponentSignalGenerator extends SVXNativeComponent implements ISVXComponentSignalGenerator
{
    // ------------------------------------------------------------------------
    // -- Constructors/Destructors --
    // ------------------------------------------------------------------------
    SVXNativeComponentSignalGenerator(ISVXNativeJNI jni) throws SVXStatusException
    {
        super(jni);
    }
    
    // ------------------------------------------------------------------------
    // -- SVX API --
    // ------------------------------------------------------------------------
    public void send() throws SVXStatusException
    {
        svxJNI.sendSVXComponentSignalGenerator(handle.getHandle());
    }
}
