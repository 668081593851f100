/*
 * Base for typed consumers, each of which owns two native objects: the consumer itself in handle
 * and the notification callback in handleNotificationMethod. Subclass constructors build the
 * notification first and pass its int into the consumer construction.
 */
package com.raltetor.systems.svx;

class SVXNativeComponentSignalConsumer extends SVXNativeComponent implements ISVXComponentSignalConsumer
{
    // ------------------------------------------------------------------------
    // -- Constructors/Destructors --
    // ------------------------------------------------------------------------
    SVXNativeComponentSignalConsumer(ISVXNativeJNI jni) throws SVXStatusException
    {
        super(jni);
        // Stays invalid if the subclass's consumer construction throws, so dispose still reaches
        // the notification method.
        handle = new SVXNativeHandle();
    }
    
    public void dispose() throws SVXStatusException
    {
        // Destroys the consumer before its notification method, so the callback's handle outlives
        // the consumer that was built with it.
        super.dispose();
        
        if(handleNotificationMethod.isValid())
        {
            svxJNI.destructSVXNotificationMethod(handleNotificationMethod);
        }
    }
    // ------------------------------------------------------------------------
    // -- Global - Attributes --
    // ------------------------------------------------------------------------
    protected ISVXNativeHandle handleNotificationMethod;
}
