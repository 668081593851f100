/*
 * Wraps a native socket connector whose handle is built from a port number and an address string.
 */
package com.raltetor.systems.svx;

class SVXNativeComponentConnectionConnectorSockets extends SVXNativeComponent implements ISVXComponentConnectionConnectorSockets
{
    SVXNativeComponentConnectionConnectorSockets(ISVXNativeJNI jni, int portNumber, String addrString) throws SVXStatusException
    {
        super(jni);
        
        handle = jni.constructSVXComponentConnectionConnectorSocketsDyn(portNumber, addrString);
    }
}
