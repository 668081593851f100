/*
 * Public type for a socket connector component; only dispose is inherited.
 */
package com.raltetor.systems.svx;

public interface ISVXComponentConnectionConnectorSockets extends ISVXComponent
{

}
