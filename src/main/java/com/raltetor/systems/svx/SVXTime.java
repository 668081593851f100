/*
 * Represents a time as a range unit plus an integer value kept within -999..999; both the
 * constructor and setValue pass the value through clampValue, while the range is stored unchecked.
 */
package com.raltetor.systems.svx;

public class SVXTime {

	protected static int clampValue(int newValue) {

		int result = newValue;

		// For example, -1200 becomes -999, while 42 passes through unchanged.
		if (result < -999) {
			result = -999;
		} else if (result > 999) {
			result = 999;
		}

		return result;
	}

	
	public SVXTime() {

		range = SVXTimeRange.SVX_ZERO_TIME_RANGE;
		value = 0;
	}

	public SVXTime(SVXTimeRange initialRange, int initialValue) {

		value = clampValue(initialValue);
		range = initialRange;
	}
	
	public SVXTimeRange getRange() {
		
		return range;
	}

	public void setRange(SVXTimeRange newRange) {
		
		range = newRange;
	}

	public int getValue() {
		
		return value;
	}
	
	public void setValue(int newValue) {
		
		value = clampValue(newValue);
	}
	
	private SVXTimeRange range;
	private int value;
}
