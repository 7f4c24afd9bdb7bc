package unnamed;

/**
 * A Runnable whose work depends on kind.
 * kind 2: target is a Runnable run once every hold is released. value is the number of holds
 * taken at construction; acquire takes one more and each run releases one.
 * kind 4: target is the GameLoader and value a game id that has just become available.
 * kind 6: target is the NoOpMessageListener and value the count or position it reported; it is
 * stored on the host's thread.
 */
public final class CompletionCallback implements Runnable {

    public final Object target;
    public final int value;
    public final int kind;
    public int holds;

    public CompletionCallback(Object target, int value, int kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
        this.holds = value;
    }

    /** Takes one more hold, so the target waits for one more run. */
    public final synchronized void acquire() {
        holds++;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2: {
                boolean done;
                synchronized (this) {
                    // A run beyond the holds taken does nothing.
                    done = holds > 0 && --holds == 0;
                }
                if (done) {
                    ((Runnable) target).run();
                }
                break;
            }
            case 4:
                ((GameLoader) target).onGameAvailable(value);
                break;
            default:
                ((NoOpMessageListener) target).counter = value;
                break;
        }
    }
}
