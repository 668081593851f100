/*
 * Checks how SVXTime clamps values, the codes of SVXTimeRange, that a copied generator spec shares
 * its SVXTime objects, and how SVXStatusException carries and compares status codes.
 */
package com.raltetor.systems.svx;

import static com.raltetor.systems.svx.SVXComponentTargetTest.status;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/** Time values, temporal specs and status codes. */
class SVXRulesTest
{
    @Test
    void timesClampAndSpecsCopy()
    {
        // Values are held to -999..999: 1500 becomes 999 and -2000 becomes -999, while -999 stays.
        // SVXTemporalSpecTimer clamps its period the same way.
        SVXTime time = new SVXTime(SVXTimeRange.SVX_SECOND_TIME_RANGE, 1500);
        assertEquals(999, time.getValue());
        time.setValue(-2000);
        assertEquals(-999, time.getValue());
        time.setValue(-999);
        assertEquals(-999, time.getValue());
        assertEquals(999, new SVXTemporalSpecTimer(SVXTimeRange.SVX_MILLI_TIME_RANGE, 1000).period.getValue());
        
        // getValue codes differ from declaration order: the invalid range is third by ordinal but
        // has code 0.
        assertEquals(0, SVXTimeRange.SVX_INVALID_TIME_RANGE.getValue());
        assertEquals(2, SVXTimeRange.SVX_INVALID_TIME_RANGE.ordinal());
        assertEquals(1, SVXTimeRange.SVX_ZERO_TIME_RANGE.getValue());
        assertEquals(10, SVXTimeRange.SVX_INFINITE_TIME_RANGE.getValue());
        assertEquals(2, SVXTimeRange.SVX_FEMTO_TIME_RANGE.getValue());
        assertEquals(9, SVXTimeRange.SVX_MEGA_TIME_RANGE.getValue());
        
        SVXTemporalSpecSignalGenerator original = new SVXTemporalSpecSignalGenerator(
                SVXTimeRange.SVX_MILLI_TIME_RANGE, 1, SVXTimeRange.SVX_SECOND_TIME_RANGE, 2, SVXTimeRange.SVX_MICRO_TIME_RANGE, 3);
        // The copy constructor shares the three SVXTime objects, so changing one changes both
        // specs.
        SVXTemporalSpecSignalGenerator copy = new SVXTemporalSpecSignalGenerator(original);
        assertSame(original.periodMin, copy.periodMin);
        assertSame(original.periodMax, copy.periodMax);
        assertSame(original.generationLatency, copy.generationLatency);
    }
    
    @Test
    void failedCallsCarryTheirRawStatus() throws Exception
    {
        SVXComponentTarget target = new SVXComponentTarget(true);
        target.initTime();
        // getStatus returns the raw int, -139 here, which IsStatus matches only against
        // SVX_INIT_STATE_ERROR.
        SVXStatusException failure = assertThrows(SVXStatusException.class, target::initTime);
        assertEquals(-139, failure.getStatus());
        assertTrue(failure.IsStatus(SVXStatus.SVX_INIT_STATE_ERROR));
        assertFalse(failure.IsStatus(SVXStatus.SVX_START_STATE_ERROR));
        assertFalse(failure.IsSuccess());
        assertEquals(SVXStatus.SVX_INVALID_HANDLE.getValue(), status(() -> new SVXNativeJNI().executeSVXComponentTarget(new SVXNativeHandle())));
        
        // A code that no constant names is still kept, and the no-argument exception counts as
        // success.
        SVXStatusException unnamed = new SVXStatusException(-10);
        assertEquals(-10, unnamed.getStatus(), "a code with no constant is kept");
        assertTrue(new SVXStatusException().IsSuccess());
        assertFalse(new SVXStatusException(SVXStatus.SVX_SET_EVENT_ERROR).IsStatus(SVXStatus.SVX_CREATE_THREAD_ERROR), "each code names one error");
    }
}
