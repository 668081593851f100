/*
 * Holds one int handle where any negative value means invalid; the no-argument constructor starts
 * it at -1.
 */
package com.raltetor.systems.svx;

public class SVXNativeHandle implements ISVXNativeHandle {

	private int handle;
	
	public SVXNativeHandle() {
		invalidate();
	}
	
	public SVXNativeHandle(int initialHandle) {
		handle = initialHandle;
	}

	@Override
	public void setHandle(int newHandle) {
		handle = newHandle;
	}

	@Override
	public void setHandle(ISVXNativeHandle fromHandle) {
		// Copies the current int, so later changes to fromHandle aren't seen.
		handle = fromHandle.getHandle();
	}

	@Override
	public int getHandle() {
		return handle;
	}

	@Override
	public boolean isValid() {
		if (handle >= 0){
			return true;
		} else {
			return false;
		}
	}

	@Override
	public void invalidate() {
		handle = -1;
	}

}
