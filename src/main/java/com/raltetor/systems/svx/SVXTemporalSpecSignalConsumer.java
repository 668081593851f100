package com.raltetor.systems.svx;

/**
 * Periods and latencies of a consumer, as public fields. The consumer Dyn calls pass periodMax
 * before periodMin.
 */
public class SVXTemporalSpecSignalConsumer {

	/**
	 * Every field starts as zero time with value 0.
	 */
	public SVXTemporalSpecSignalConsumer() {
		periodMin = new SVXTime();
		periodMax = new SVXTime();
		consumptionLatency = new SVXTime();
		signalMaxLatency = new SVXTime();
	}
	
	/**
	 * The given SVXTime objects are stored, not copied.
	 */
	public SVXTemporalSpecSignalConsumer(SVXTime initialPeriodMin, SVXTime initialPeriodMax, SVXTime initialConsumptionLatency, SVXTime initialSignalMaxLatency) {
		
		periodMin = initialPeriodMin;
		periodMax = initialPeriodMax;
		consumptionLatency = initialConsumptionLatency;
		signalMaxLatency = initialSignalMaxLatency;
	}
	
	//Minimum consumption period
	public SVXTime periodMin; 
	//Maximum consumption period
	public SVXTime periodMax; 
	//Consumption latency
	public SVXTime consumptionLatency; 
	//Maximum latency of the signal
	public SVXTime signalMaxLatency; 
}
