/*
 * Drives the library through SVXComponentTarget and its factory the way a caller would, and checks
 * the status code of each failure. The static helpers are shared: the other two test classes
 * import status and freePort. running returns a target already taken through initTime, startTime
 * and goTime, the order the time calls need. The tests cover the time-call sequence, the channel a
 * signal must name, delivery of values only on execute, repeated dispose, and socket listening and
 * connecting.
 */
package com.raltetor.systems.svx;

import static org.junit.jupiter.api.Assertions.*;

import java.net.ServerSocket;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

/** The target, its factory and the components, as a caller of the library uses them. */
class SVXComponentTargetTest
{
    /**
     * Fails the test unless the call throws SVXStatusException, and returns the raw status int so
     * it can be compared with an SVXStatus getValue().
     */
    static int status(Executable call)
    {
        return assertThrows(SVXStatusException.class, call).getStatus();
    }
    
    static int freePort() throws Exception
    {
        // Binding port 0 makes the operating system pick an unused port. Try-with-resources closes
        // the socket before the port is returned, so a later acceptor can bind it, though another
        // process could take it in between.
        try (ServerSocket socket = new ServerSocket(0)) { return socket.getLocalPort(); }
    }
    
    static SVXComponentTarget running() throws SVXStatusException
    {
        SVXComponentTarget target = new SVXComponentTarget(true);
        // These three calls must come in this order; the first test shows each one failing when
        // called out of turn.
        target.initTime();
        target.startTime();
        target.goTime();
        return target;
    }
    
    @Test
    void timeCallsRunInOrderAndFailOutOfIt() throws Exception
    {
        SVXComponentTarget target = new SVXComponentTarget(true);
        // Before initTime nothing runs: execute gives a running-state error and startTime a
        // start-state error.
        assertEquals(SVXStatus.SVX_RUNNING_STATE_ERROR.getValue(), status(target::execute));
        assertEquals(SVXStatus.SVX_START_STATE_ERROR.getValue(), status(target::startTime));
        target.initTime();
        // Each step is taken once: a second initTime fails, and goTime before startTime gives the
        // running-state error.
        assertEquals(SVXStatus.SVX_INIT_STATE_ERROR.getValue(), status(target::initTime));
        assertEquals(SVXStatus.SVX_RUNNING_STATE_ERROR.getValue(), status(target::goTime));
        target.startTime();
        assertEquals(SVXStatus.SVX_STOP_STATE_ERROR.getValue(), status(target::stopTime));
        target.goTime();
        // execute may be repeated while running, but termTime is refused until stopTime.
        target.execute();
        target.execute();
        assertEquals(SVXStatus.SVX_TERM_STATE_ERROR.getValue(), status(target::termTime));
        target.stopTime();
        // Once stopped, execute fails again; termTime and dispose then end the target.
        assertEquals(SVXStatus.SVX_RUNNING_STATE_ERROR.getValue(), status(target::execute));
        target.termTime();
        target.dispose();
    }
    
    @Test
    void signalsNeedAnExistingChannel() throws Exception
    {
        ISVXFactory factory = new SVXComponentTarget(false).getFactory();
        SVXTemporalSpecSignalGenerator generatorSpec = new SVXTemporalSpecSignalGenerator();
        // The channel is looked up by name when a signal is created, so this generator fails until
        // "existing" is made, and the same call then succeeds.
        assertEquals(SVXStatus.SVX_CHANNEL_NOT_FOUND.getValue(),
                status(() -> factory.createSVXComponentSignalGeneratorDouble("s", "existing", generatorSpec, 1.0)));
        factory.createSVXComponentChannel("existing", new SVXTemporalSpecChannel(new SVXTime(), new SVXTime(), new SVXTime()));
        factory.createSVXComponentSignalGeneratorDouble("s", "existing", generatorSpec, 1.0);
        assertEquals(SVXStatus.SVX_CHANNEL_NOT_FOUND.getValue(), status(() -> factory.createSVXComponentSignalConsumerDouble(
                "s", "missing", new SVXTemporalSpecSignalConsumer(), () -> {}, 0.0)));
    }
    
    @Test
    void eachTypeReachesItsConsumerAtTheNextExecute() throws Exception
    {
        SVXComponentTarget target = running();
        ISVXFactory factory = target.getFactory();
        // All nine signals share this channel, and within it consumers are matched to generators
        // by signal name.
        factory.createSVXComponentChannel("typed", new SVXTemporalSpecChannel());
        SVXTemporalSpecSignalGenerator out = new SVXTemporalSpecSignalGenerator();
        SVXTemporalSpecSignalConsumer in = new SVXTemporalSpecSignalConsumer();
        // A one-element array lets the lambda increment a count, because captured locals must be
        // effectively final; every consumer gets this same notification.
        int[] notified = new int[1];
        ISVXNotification count = () -> notified[0]++;
        
        ISVXComponentSignalGeneratorBoolean flag = factory.createSVXComponentSignalGeneratorBoolean("flag", "typed", out, false);
        ISVXComponentSignalGeneratorInteger number = factory.createSVXComponentSignalGeneratorInteger("number", "typed", out, 1);
        ISVXComponentSignalGeneratorDouble wide = factory.createSVXComponentSignalGeneratorDouble("wide", "typed", out, 1.0);
        ISVXComponentSignalGeneratorSingle narrow = factory.createSVXComponentSignalGeneratorSingle("narrow", "typed", out, 1.0f);
        ISVXComponentSignalConsumerBoolean flagIn = factory.createSVXComponentSignalConsumerBoolean("flag", "typed", in, count, false);
        // These initial values are what get returns before anything arrives.
        ISVXComponentSignalConsumerInteger numberIn = factory.createSVXComponentSignalConsumerInteger("number", "typed", in, count, -1);
        ISVXComponentSignalConsumerDouble wideIn = factory.createSVXComponentSignalConsumerDouble("wide", "typed", in, count, -1.0);
        ISVXComponentSignalConsumerSingle narrowIn = factory.createSVXComponentSignalConsumerSingle("narrow", "typed", in, count, -1.0f);
        ISVXComponentSignalConsumerDouble otherName = factory.createSVXComponentSignalConsumerDouble("other", "typed", in, count, -1.0);
        
        // set changes only the generator's own value, which get reads back at once; send does not
        // reach the consumer yet.
        flag.set(true);
        number.set(42);
        wide.set(2.5);
        narrow.set(0.25f);
        assertTrue(flag.get());
        assertEquals(42, number.get());
        assertEquals(2.5, wide.get());
        assertEquals(0.25f, narrow.get());
        flag.send();
        number.send();
        wide.send();
        narrow.send();
        assertEquals(-1.0, wideIn.get(), "nothing arrives before execute");
        assertEquals(0, notified[0]);
        
        // execute delivers each sent value to the consumer of the same name and notifies it, so
        // four sends give four calls, while otherName, with no generator, keeps -1.0.
        target.execute();
        assertTrue(flagIn.get());
        assertEquals(42, numberIn.get());
        assertEquals(2.5, wideIn.get());
        assertEquals(0.25f, narrowIn.get());
        assertEquals(-1.0, otherName.get(), "another signal name gets nothing");
        assertEquals(4, notified[0]);
        
        // Nothing new was sent, so this execute notifies nobody.
        target.execute();
        assertEquals(4, notified[0], "a value is delivered once");
    }
    
    @Test
    void disposeReleasesOnceAndLaterCallsFail() throws Exception
    {
        ISVXFactory factory = new SVXComponentTarget(true).getFactory();
        factory.createSVXComponentChannel("disposed", new SVXTemporalSpecChannel());
        ISVXComponentSignalGeneratorInteger generator = factory.createSVXComponentSignalGeneratorInteger("n", "disposed", new SVXTemporalSpecSignalGenerator(), 0);
        ISVXComponentSignalConsumerInteger consumer = factory.createSVXComponentSignalConsumerInteger("n", "disposed", new SVXTemporalSpecSignalConsumer(), () -> {}, 0);
        
        // Dispose works through the factory or on the object itself, and disposing either a second
        // time throws nothing.
        factory.dispose(generator);
        consumer.dispose();
        // The cast reaches the consumer's notification handle, showing that disposing the consumer
        // releases it too.
        assertFalse(((SVXNativeComponentSignalConsumer) consumer).handleNotificationMethod.isValid());
        consumer.dispose();
        factory.dispose(generator);
        // After dispose, every call on the object fails with SVX_INVALID_HANDLE.
        assertEquals(SVXStatus.SVX_INVALID_HANDLE.getValue(), status(() -> generator.set(1)));
        assertEquals(SVXStatus.SVX_INVALID_HANDLE.getValue(), status(generator::send));
        assertEquals(SVXStatus.SVX_INVALID_HANDLE.getValue(), status(consumer::get));
    }
    
    @Test
    void socketsListenAndConnect() throws Exception
    {
        ISVXFactory factory = new SVXComponentTarget(true).getFactory();
        int port = freePort();
        ISVXComponentConnectionAcceptorSockets acceptor = factory.createSVXComponentConnectionAcceptorSockets(port);
        // Only one acceptor can listen on a port, so a second one gets SVX_SOCKET_ERROR.
        assertEquals(SVXStatus.SVX_SOCKET_ERROR.getValue(), status(() -> factory.createSVXComponentConnectionAcceptorSockets(port)));
        // A connector to the listening loopback port succeeds and is disposed at once; a host
        // string that is no address gets SVX_BAD_HOST_NAME.
        factory.createSVXComponentConnectionConnectorSockets(port, "127.0.0.1").dispose();
        assertEquals(SVXStatus.SVX_BAD_HOST_NAME.getValue(), status(() -> factory.createSVXComponentConnectionConnectorSockets(port, "no address")));
        factory.dispose(acceptor);
        // With the acceptor disposed nothing listens, so connecting gets SVX_CONNECT_ERROR.
        assertEquals(SVXStatus.SVX_CONNECT_ERROR.getValue(), status(() -> factory.createSVXComponentConnectionConnectorSockets(port, "127.0.0.1")));
    }
}
