/*
 * Checked exception holding an int status code, given as an SVXStatus or a raw int and tested
 * against SVXStatus values.
 */
package com.raltetor.systems.svx;

public class SVXStatusException extends Exception {

	private static final long serialVersionUID = 1L;
	
	private int value;

	/**
	 * Status stays 0, the int default.
	 */
	public SVXStatusException() {
	}

	public SVXStatusException(SVXStatus status) {
		setStatus(status);
	}
	
	public SVXStatusException(int initialValue) {
		setStatus(initialValue);
	}

	public int getStatus() {
		return value;
	}

	public void setStatus(SVXStatus status) {
		this.value = status.getValue();
	}

	public void setStatus(int newValue) {
		this.value = newValue;
	}

	public boolean IsSuccess() {
		return IsStatus(SVXStatus.SVX_SUCCESS);
	}

	public boolean IsStatus(SVXStatus status) {
		// Compares raw ints, so codes built from an int match equal SVXStatus values.
		if (value == status.getValue()) {
			return true;
		} else {
			return false;
		}
	}
}
