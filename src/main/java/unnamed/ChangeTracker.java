package unnamed;

import java.io.Serializable;

public final class ChangeTracker {

  public Object source;

  /**
   * Populated with values for previous update
   */
  public Serializable previous;

  /**
   * Populated with changes relative to previous update
   */
  public Serializable changes;
  public boolean pending;
  public boolean done;

  /**
   * Posts at most one notifier until done is cleared, and none while an update is pending.
   */
  public void postUpdate() {
    if (!pending && !done) {
      this.done = true;
      Notifier notifier = new Notifier(this, 13);
      MessagingService msgService = (MessagingService) source;
      msgService.appService.handler.post(notifier);
    }
  }

  /**
   * source, previous and changes must be long[], boolean[] and int[] of one length. Each slot gets
   * 1 on turning positive, 2 on ceasing, 0 if unchanged. With source {5, 0} and previous {false,
   * true}, changes are {1, 2}. The same array is returned on every call.
   */
  public int[] computeChanges() {
    synchronized (this) {
      if (done || !pending) {
        return null;
      }
      int len = ((long[]) source).length;
      for (int i = 0; i < len; i++) {
        boolean changed = ((long[]) source)[i] > 0;
        if (changed != ((boolean[]) previous)[i]) {
          ((int[]) changes)[i] = changed ? 1 : 2;
        } else {
          ((int[]) changes)[i] = 0;
        }
        ((boolean[]) previous)[i] = changed;
      }
      done = true;
      pending = false;
      return ((int[]) changes);
    }
  }
}
