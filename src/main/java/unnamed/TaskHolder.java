/*
 * BaseTask subclass that passes its id and a fixed 0 upward and keeps a payload.
 */
package unnamed;

public final class TaskHolder extends BaseTask {
    public final TaskPayload listener;

    public TaskHolder(int id, TaskPayload listener) {
        super(id, 0);
        this.listener = listener;
    }
}
