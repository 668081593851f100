/*
 * Calls SVXNativeJNI directly in three styles and checks results and status codes. The Dyn calls
 * take specs as Java objects and return ISVXNativeHandle objects, whose getHandle value is passed
 * to the get, set and send calls. The underscore calls pass each time as a range code and value,
 * and create objects through a factory handle. The older calls build a target with an end time,
 * and temporal specs as handles. The status and freePort helpers come from SVXComponentTargetTest.
 */
package com.raltetor.systems.svx;

import static com.raltetor.systems.svx.SVXComponentTargetTest.freePort;
import static com.raltetor.systems.svx.SVXComponentTargetTest.status;
import static com.raltetor.systems.svx.SVXTimeRange.SVX_MILLI_TIME_RANGE;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/** SVXNativeJNI called directly, in its three forms. */
class SVXNativeJNITest
{
    final SVXNativeJNI jni = new SVXNativeJNI();
    
    @Test
    void handleCallsCarryUnsignedValuesAndNotify() throws Exception
    {
        // The target must go through init, start and go before executeSVXComponentTarget is
        // allowed.
        ISVXNativeHandle target = jni.constructSVXComponentTargetDyn(true);
        jni.initTimeSVXComponentTarget(target);
        jni.startTimeSVXComponentTarget(target);
        jni.goTimeSVXComponentTarget(target);
        jni.constructSVXComponentChannelDyn("handles", new SVXTemporalSpecChannel());
        int[] notified = new int[1];
        // The notification is a native object of its own; consumers receive its raw handle value,
        // not the lambda.
        ISVXNativeHandle notification = jni.constructSVXNotificationMethod(() -> notified[0]++);
        ISVXNativeHandle generator = jni.constructSVXComponentSignalGeneratorUnsignedDyn("u", "handles", new SVXTemporalSpecSignalGenerator(), 7);
        // Two consumers of different types share signal name u and this one notification, so a
        // single execute notifies twice.
        ISVXNativeHandle consumer = jni.constructSVXComponentSignalConsumerUnsignedDyn("u", "handles", new SVXTemporalSpecSignalConsumer(), notification.getHandle(), 0);
        ISVXNativeHandle wide = jni.constructSVXComponentSignalConsumerDoubleDyn("u", "handles", new SVXTemporalSpecSignalConsumer(), notification.getHandle(), 0);
        
        // SVXInteger is an out-parameter that each get call fills; it is reused for both reads.
        SVXInteger data = new SVXInteger();
        jni.getSVXComponentSignalGeneratorUnsigned(generator.getHandle(), data);
        assertEquals(7, data.getValue());
        // 0xFFFFFFFF is -1 as a Java int, and read as unsigned it is 4294967295. That is why the
        // Double consumer reads 4294967295.0.
        jni.setSVXComponentSignalGeneratorUnsigned(generator.getHandle(), 0xFFFFFFFF);
        jni.sendSVXComponentSignalGenerator(generator.getHandle());
        jni.executeSVXComponentTarget(target);
        jni.getSVXComponentSignalConsumerUnsigned(consumer.getHandle(), data);
        assertEquals(0xFFFFFFFF, data.getValue(), "all 32 bits arrive");
        SVXDouble asDouble = new SVXDouble();
        jni.getSVXComponentSignalConsumerDouble(wide.getHandle(), asDouble);
        assertEquals(4294967295.0, asDouble.getValue(), "a Double consumer reads it unsigned");
        assertEquals(2, notified[0]);
        
        // A handle is checked against the kind of object it names. An Unsigned consumer given to
        // the Integer getter fails with SVX_INVALID_HANDLE, and so does a notification given to
        // destructSVX.
        assertEquals(SVXStatus.SVX_INVALID_HANDLE.getValue(), status(() -> jni.getSVXComponentSignalConsumerInteger(consumer.getHandle(), new SVXInteger())),
                "an Unsigned consumer is not an Integer one");
        assertEquals(SVXStatus.SVX_INVALID_HANDLE.getValue(), status(() -> jni.destructSVX(notification)));
        // Notifications are released only through destructSVXNotificationMethod, which also marks
        // the Java handle invalid.
        jni.destructSVXNotificationMethod(notification);
        assertFalse(notification.isValid());
        // The consumer's handle is not a notification, so it is rejected in that slot.
        assertEquals(SVXStatus.SVX_INVALID_HANDLE.getValue(), status(() -> jni.constructSVXComponentSignalConsumerUnsignedDyn(
                "u", "handles", new SVXTemporalSpecSignalConsumer(), consumer.getHandle(), 0)), "a consumer needs a live notification");
    }
    
    @Test
    void lookupNameCallsStepTimeUpToTheEnd() throws Exception
    {
        // Every object takes a lookup name as its last argument.
        ISVXNativeHandle target = jni.create_SVXComponentTarget(true, "lookup target");
        ISVXNativeHandle factory = jni.getFactory_SVXComponentTarget(target);
        // Each time is a range code and value pair: channels and generators take three pairs, and
        // consumers take four.
        jni.create_SVXComponentChannel(factory, "lookup", SVX_MILLI_TIME_RANGE, 1, SVX_MILLI_TIME_RANGE, 1, SVX_MILLI_TIME_RANGE, 1, "lookup channel");
        ISVXNativeHandle generator = jni.create_SVXComponentSignalGeneratorDouble(factory, "d", "lookup",
                SVX_MILLI_TIME_RANGE, 1, SVX_MILLI_TIME_RANGE, 2, SVX_MILLI_TIME_RANGE, 0, 1.5, "lookup generator");
        ISVXNativeHandle consumer = jni.create_SVXComponentSignalConsumerDouble(factory, "d", "lookup",
                SVX_MILLI_TIME_RANGE, 1, SVX_MILLI_TIME_RANGE, 2, SVX_MILLI_TIME_RANGE, 0, SVX_MILLI_TIME_RANGE, 0, -1.0, "lookup consumer");
        int port = freePort();
        jni.create_SVXComponentConnectionAcceptorSockets(factory, port, "lookup acceptor");
        jni.destructSVX(jni.create_SVXComponentConnectionConnectorSockets(factory, port, "127.0.0.1", "lookup connector"));
        // The target handle in the factory slot is rejected with SVX_INVALID_HANDLE.
        assertEquals(SVXStatus.SVX_INVALID_HANDLE.getValue(), status(() -> jni.create_SVXComponentChannel(
                target, "lookup", SVX_MILLI_TIME_RANGE, 1, SVX_MILLI_TIME_RANGE, 1, SVX_MILLI_TIME_RANGE, 1, "not a factory")));
        // Before startupSystem, executeSeconds gives a running-state error.
        assertEquals(SVXStatus.SVX_RUNNING_STATE_ERROR.getValue(), status(() -> jni.executeSeconds_SVXComponentTarget(target, 1.0)));
        
        // 10.0 becomes the end time that later calls cannot pass.
        jni.startupSystem_SVXComponentTarget(target, 10.0);
        jni.set_SVXComponentSignalGeneratorDouble(generator, 4.5);
        assertEquals(4.5, jni.get_SVXComponentSignalGeneratorDouble(generator));
        assertEquals(-1.0, jni.get_SVXComponentSignalConsumerDouble(consumer));
        // Now moves from 0 to 3.0, and the value set earlier reaches the consumer with no send
        // call in this style.
        jni.executeSeconds_SVXComponentTarget(target, 3.0);
        assertEquals(3.0, jni.getNowTime_SVXComponentTarget(target));
        assertEquals(4.5, jni.get_SVXComponentSignalConsumerDouble(consumer));
        // 3.0 plus 20.0 would be 23.0, but time stops at the 10.0 end time.
        jni.executeSeconds_SVXComponentTarget(target, 20.0);
        assertEquals(10.0, jni.getNowTime_SVXComponentTarget(target), "never past the end time");
        jni.executeToEndTime_SVXComponentTarget(target);
        jni.waitTargetExecution_SVXComponentTarget(target, SVX_MILLI_TIME_RANGE, 5);
        jni.shutdownSystem_SVXComponentTarget(target);
        // After shutdownSystem the target no longer runs, so executeToEndTime fails.
        assertEquals(SVXStatus.SVX_RUNNING_STATE_ERROR.getValue(), status(() -> jni.executeToEndTime_SVXComponentTarget(target)));
    }
    
    @Test
    void olderCallsRunATargetToItsEndTime() throws Exception
    {
        // 5.0 is the end time the target stops at, as the later checks show.
        ISVXNativeHandle target = jni.constructSVXComponentTargetDyn(5.0, true, "older target");
        int port = freePort();
        ISVXNativeHandle acceptor = jni.constructSVXComponentConnectionAcceptorSocketsDyn(target, port, "older acceptor");
        jni.destructSVX(jni.constructSVXComponentConnectionConnectorSocketsDyn(target, port, "127.0.0.1", "older connector"));
        jni.destructSVX(acceptor);
        // Temporal specs here are native objects built from numbers and flags, and signals receive
        // them as handles.
        ISVXNativeHandle every = jni.constructSVXTemporalSpecPointInTime(0.5, false, true);
        ISVXNativeHandle between = jni.constructSVXTemporalSpecTimeOneTimeTwo(0.0, 1.0, true, false);
        ISVXNativeHandle channel = jni.constructSVXChannel(target, "older", "older channel");
        ISVXNativeHandle generator = jni.constructSVXComponentSignalGeneratorDouble(target, "d", "older", 0.0, every, "older generator");
        ISVXNativeHandle consumer = jni.constructSVXComponentSignalConsumerDouble(target, "d", "older", -1.0, between, "older consumer");
        // A channel handle in the temporal-spec slot is rejected.
        assertEquals(SVXStatus.SVX_INVALID_HANDLE.getValue(), status(() -> jni.constructSVXComponentSignalConsumerDouble(
                target, "d", "older", 0.0, channel, "a channel is no temporal spec")));
        
        jni.targetStartUp(target);
        jni.generatorDoubleSetValue(generator, 7.0);
        assertEquals(7.0, jni.generatorDoubleGetValue(generator));
        // targetExecute advances now by its argument, here from 0 to 2.0, and delivers the 7.0 set
        // earlier without a send.
        jni.targetExecute(target, 2.0);
        assertEquals(2.0, jni.targetNowTime(target));
        assertFalse(jni.targetIsEndTime(target));
        assertEquals(7.0, jni.consumerDoubleGetValue(consumer));
        // 2.0 plus 4.0 would pass the 5.0 end time, so now stops at 5.0 and targetIsEndTime turns
        // true.
        jni.targetExecute(target, 4.0);
        assertTrue(jni.targetIsEndTime(target));
        assertEquals(5.0, jni.targetNowTime(target));
        jni.targetWait(target);
        jni.targetShutDown(target);
        assertEquals(SVXStatus.SVX_RUNNING_STATE_ERROR.getValue(), status(() -> jni.targetExecute(target, 1.0)));
        // This copy keeps the raw value of the target handle after destructSVX, so the call made
        // with it tests a stale handle value.
        ISVXNativeHandle destroyed = new SVXNativeHandle(target.getHandle());
        jni.destructSVX(target);
        assertEquals(SVXStatus.SVX_INVALID_HANDLE.getValue(), status(() -> jni.targetStartUp(destroyed)));
    }
}
