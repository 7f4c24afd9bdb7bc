// Stand-in for unnamed.NamedThreadFactory, emoji2's ConcurrencyHelpers thread factory that only the bundled library fragments name (not
// served): only the members they call.
package unnamed;

import java.util.concurrent.ThreadFactory;

public class NamedThreadFactory implements ThreadFactory {
    private final String name;
    private final int priority;

    public NamedThreadFactory(String name, int priority) {
        this.name = name;
        this.priority = priority;
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread t = new Thread(r, name);
        t.setPriority(Thread.NORM_PRIORITY + priority);
        return t;
    }
}
