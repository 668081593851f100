package com.raltetor.systems.svx;

/**
 * Latencies of a channel, as public fields. constructSVXComponentChannelDyn passes each one to the
 * native side as its range code and value.
 */
public class SVXTemporalSpecChannel {

	/**
	 * Every field starts as zero time with value 0.
	 */
	public SVXTemporalSpecChannel() {
		sendLatency = new SVXTime();
		communicationLatency = new SVXTime();
		recvLatency = new SVXTime();
	}
	
	/**
	 * The given SVXTime objects are stored, not copied.
	 */
	public SVXTemporalSpecChannel(SVXTime initialSendLatency, SVXTime initialCommunicationLatency, SVXTime initialRecvLatency) {
		
		sendLatency = initialSendLatency;
		communicationLatency = initialCommunicationLatency;
		recvLatency = initialRecvLatency;
	}
	
	//Send latency
	public SVXTime sendLatency; 
	//Communication latency
	public SVXTime communicationLatency; 
	//Receive latency
	public SVXTime recvLatency; 
}
