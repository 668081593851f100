/*
 * Holds a signal generator's timing spec: a minimum and a maximum period plus a generation
 * latency, each an SVXTime. Constructors either build new SVXTime objects from a range and a
 * value, or store the given SVXTime references directly. When no latency is given, it is a
 * zero-range time with value 0.
 */
package com.raltetor.systems.svx;

public class SVXTemporalSpecSignalGenerator {

	public SVXTemporalSpecSignalGenerator() {
		periodMin = new SVXTime();
		periodMax = new SVXTime();
		generationLatency = new SVXTime();
	}
	
	public SVXTemporalSpecSignalGenerator(SVXTemporalSpecSignalGenerator svxTemporalSpec) {
		
		// Only references are copied, so both specs share the same mutable SVXTime objects, and
		// setValue through one is seen through the other; a null argument throws
		// NullPointerException.
		periodMin = svxTemporalSpec.periodMin;
		periodMax = svxTemporalSpec.periodMax;
		generationLatency = svxTemporalSpec.generationLatency;
	}
	
	public SVXTemporalSpecSignalGenerator(SVXTime initialPeriodMin, SVXTime initialPeriodMax) {
		
		periodMin = initialPeriodMin;
		periodMax = initialPeriodMax;
		generationLatency = new SVXTime();
	}
	
	public SVXTemporalSpecSignalGenerator(SVXTime initialPeriodMin, SVXTime initialPeriodMax, SVXTime initialGenerationLatency) {
		
		periodMin = initialPeriodMin;
		periodMax = initialPeriodMax;
		generationLatency = initialGenerationLatency;
	}
	
	public SVXTemporalSpecSignalGenerator(SVXTimeRange initialPeriodMinRange, int initialPeriodMinValue, 
										 SVXTimeRange initialPeriodMaxRange, int initialPeriodMaxValue) {
		
		// Values outside -999..999 are clamped by SVXTime, so 1500 is stored as 999.
		periodMin = new SVXTime(initialPeriodMinRange, initialPeriodMinValue);
		periodMax = new SVXTime(initialPeriodMaxRange, initialPeriodMaxValue);
		generationLatency = new SVXTime();
		}
	
	public SVXTemporalSpecSignalGenerator(SVXTimeRange initialPeriodMinRange, int initialPeriodMinValue, 
			 					   SVXTimeRange initialPeriodMaxRange, int initialPeriodMaxValue, 
			 					   SVXTimeRange initialGenerationLatencyRange, int initialGenerationLatencyValue) {

		periodMin = new SVXTime(initialPeriodMinRange, initialPeriodMinValue);
		periodMax = new SVXTime(initialPeriodMaxRange, initialPeriodMaxValue);
		generationLatency = new SVXTime(initialGenerationLatencyRange, initialGenerationLatencyValue);
	}
	
	
	//Minimum generation period
	public SVXTime periodMin; 
	//Maximum generation period
	public SVXTime periodMax; 
	//Generation latency
	public SVXTime generationLatency; 
}
