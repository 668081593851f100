/*
 * Contract for a mutable integer handle that can be set, copied, validity-checked and invalidated.
 */
package com.raltetor.systems.svx;

public interface ISVXNativeHandle {
	public abstract void setHandle(int newHandle);
	
	public abstract void setHandle(ISVXNativeHandle fromHandle);
	
	public abstract int getHandle();
	
	public abstract boolean isValid();
	
	public abstract void invalidate();
}
