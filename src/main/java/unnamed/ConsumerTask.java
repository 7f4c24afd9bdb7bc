/*
 * Runnable that hands its stored argument to target.handle; every value of kind reaches the same
 * call.
 */
package unnamed;

public final class ConsumerTask implements Runnable {
    public final int kind;
    public final TaskTarget target;
    public final TaskArgument argument;

    public ConsumerTask(TaskTarget target, TaskArgument argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                this.target.handle(this.argument);
                break;
            default:
                this.target.handle(this.argument);
                break;
        }
    }
}
