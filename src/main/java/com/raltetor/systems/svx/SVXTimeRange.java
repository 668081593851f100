package com.raltetor.systems.svx;

/**
 * Each constant carries a numeric code that differs from its ordinal. Declaration order is not
 * code order, so use getValue, not ordinal(), when a code is needed.
 */
public enum SVXTimeRange {

	//Zero Time
	SVX_ZERO_TIME_RANGE(1),
	//Infinite time
	SVX_INFINITE_TIME_RANGE(10),
	//Invalid time range
	SVX_INVALID_TIME_RANGE(0),	
	
	//--------------------------------------------------------------------------
	//Range e-015 s
	//--------------------------------------------------------------------------
	//Femto second time
	SVX_FEMTO_TIME_RANGE(2), 
	
	
	//--------------------------------------------------------------------------
	//Range e-012 s
	//--------------------------------------------------------------------------
	//Pico second time
	SVX_PICO_TIME_RANGE(3),
	
	
	//--------------------------------------------------------------------------
	//Range e-009 s
	//--------------------------------------------------------------------------
	//Nano second time
	SVX_NANO_TIME_RANGE(4),
	
	
	//--------------------------------------------------------------------------
	//Range e-006 s
	//--------------------------------------------------------------------------
	//Micro second time
	SVX_MICRO_TIME_RANGE(5),
	
	
	//--------------------------------------------------------------------------
	//Range e-003 s
	//--------------------------------------------------------------------------
	//Milli second time
	SVX_MILLI_TIME_RANGE(6),
	
	
	//--------------------------------------------------------------------------
	//Range e000 s
	//--------------------------------------------------------------------------
	//Second time
	SVX_SECOND_TIME_RANGE(7),
	
	
	//--------------------------------------------------------------------------
	//Range e+003 s
	//--------------------------------------------------------------------------
	//Kilo second time
	SVX_KILO_TIME_RANGE(8),
	
	
	//--------------------------------------------------------------------------
	//Range e+006 s
	//--------------------------------------------------------------------------
	//Mega second time
	SVX_MEGA_TIME_RANGE(9);

	/**
	 * Codes are fixed per constant. Reordering the constants changes ordinal() but not getValue().
	 */
	SVXTimeRange(int initialValue) {

		value = initialValue;
	}

	/**
	 * For example, SVX_INVALID_TIME_RANGE is declared third (ordinal 2) but returns 0, while
	 * SVX_FEMTO_TIME_RANGE returns 2. Codes 2 to 9 run from femto to mega, each step a unit a
	 * thousand times larger.
	 */
	public int getValue() {

		return value;
	}

	private int value;
}
