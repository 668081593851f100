/*
 * Wraps a native socket acceptor whose handle is built from a port number alone.
 */
package com.raltetor.systems.svx;

class SVXNativeComponentConnectionAcceptorSockets extends SVXNativeComponent implements ISVXComponentConnectionAcceptorSockets
{
    SVXNativeComponentConnectionAcceptorSockets(ISVXNativeJNI jni, int portNumber) throws SVXStatusException
    {
        super(jni);
        
        handle = jni.constructSVXComponentConnectionAcceptorSocketsDyn(portNumber);
    }
}
