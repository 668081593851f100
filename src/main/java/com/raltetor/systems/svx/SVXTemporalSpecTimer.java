/*
 * Holds a timer's single period: a new zero time, the caller's own SVXTime reference, or a new one
 * built from a range and a clamped value.
 */
package com.raltetor.systems.svx;

public class SVXTemporalSpecTimer {

	public SVXTemporalSpecTimer() {
		period = new SVXTime();
	}
	
	public SVXTemporalSpecTimer(SVXTime initialPeriod) {
		
		period = initialPeriod;
	}
	
	public SVXTemporalSpecTimer(SVXTimeRange initialPeriodRange, int initialPeriodValue) {
		
		period = new SVXTime(initialPeriodRange, initialPeriodValue);
	}
	
	//Period of generation
	public SVXTime period; 
}
