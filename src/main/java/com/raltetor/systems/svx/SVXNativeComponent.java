/*
 * Intermediate component base that adds no state and only forwards the JNI to SVXNative.
 */
package com.raltetor.systems.svx;

class SVXNativeComponent extends SVXNative implements ISVXComponent
{
    // ------------------------------------------------------------------------
    // -- Constructors/Destructors --
    // ------------------------------------------------------------------------
    SVXNativeComponent(ISVXNativeJNI jni) throws SVXStatusException
    {
        super(jni);
    }
}
