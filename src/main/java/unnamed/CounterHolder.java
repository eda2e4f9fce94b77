/*
 * Pairs a mutable int count with a SignalCollector created for each instance.
 */
package unnamed;

public class CounterHolder
{
    public int count;
    public final SignalCollector lock;
    
    public CounterHolder() {
        super();
        this.lock = new SignalCollector();
    }
}
