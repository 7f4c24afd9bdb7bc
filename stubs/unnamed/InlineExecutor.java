// Stand-in for Firebase Messaging's direct executor; only the bundled library fragments call it
// (ObjectHolder.bindToService). Every kind runs the task at once on the calling thread.
package unnamed;

import java.util.concurrent.Executor;

public class InlineExecutor implements Executor {
    public final int kind;

    public InlineExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
