/*
 * Public type for a channel component; only dispose is inherited.
 */
package com.raltetor.systems.svx;

public interface ISVXComponentChannel extends ISVXComponent
{

}
