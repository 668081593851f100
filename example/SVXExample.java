import com.raltetor.systems.svx.*;

/**
 * The library's start: a target and its factory, a channel, a Double generator and a consumer whose
 * notification prints, the time calls, and the value given on the command line set, sent, executed
 * and read back. Run it as the README says.
 */
public class SVXExample
{
    public static void main(String[] args) throws SVXStatusException
    {
        double value = Double.parseDouble(args[0]);
        SVXComponentTarget target = new SVXComponentTarget(true);
        ISVXFactory factory = target.getFactory();
        ISVXComponentChannel channel = factory.createSVXComponentChannel("example", new SVXTemporalSpecChannel());
        ISVXComponentSignalGeneratorDouble generator = factory.createSVXComponentSignalGeneratorDouble("speed", "example", new SVXTemporalSpecSignalGenerator(), 0.0);
        ISVXComponentSignalConsumerDouble consumer = factory.createSVXComponentSignalConsumerDouble("speed", "example", new SVXTemporalSpecSignalConsumer(),
                () -> System.out.println("notification: data arrived"), 0.0);

        target.initTime();
        target.startTime();
        target.goTime();
        generator.set(value);
        generator.send();
        target.execute();
        System.out.println("consumer value: " + consumer.get());
        target.stopTime();
        target.termTime();

        factory.dispose(consumer);
        factory.dispose(generator);
        channel.dispose();
        target.dispose();
    }
}
