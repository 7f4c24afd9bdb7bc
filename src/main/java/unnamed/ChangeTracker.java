package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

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

  /** Messaging role: a load of the game chat messages runs, or they are held. */
  public boolean loading;
  public volatile boolean loaded;

  /**
   * Messaging role (source is the MessagingService, previous a ConcurrentHashMap): the game chat
   * messages by category, each an IntKeyMap of situation code to List of MessageItem. Loads them
   * once, in the background, when none are held.
   */
  public void ensureLoaded() {
    if (!loaded) {
      refresh();
    }
  }

  /** Reloads the game chat messages off the main thread; one load at a time. */
  public void refresh() {
    synchronized (this) {
      if (loading) {
        return;
      }
      loading = true;
    }
    final MessagingService service = (MessagingService) source;
    service.execute(new Runnable() {
      @Override
      public void run() {
        try {
          load(service.requestGameChatMessages());
        } finally {
          synchronized (ChangeTracker.this) {
            loading = false;
          }
        }
      }
    });
  }

  /**
   * Each text message is one: its thread names the category ("common" when empty), its subject the
   * situation code, its sender nick the key and its body the text. No answer or an error keeps
   * what is held.
   */
  public void load(GameChatMessagesResponse response) {
    if (response == null || (response.hasResult && response.result.code != ResultCode.OK)) {
      return;
    }
    ConcurrentHashMap<String, IntKeyMap> byCategory = (ConcurrentHashMap<String, IntKeyMap>) previous;
    ConcurrentHashMap<String, IntKeyMap> loadedMessages = new ConcurrentHashMap<>();
    for (TextMessage message : response.messages) {
      int code;
      try {
        code = Integer.parseInt(message.subject.trim());
      } catch (NumberFormatException e) {
        continue;
      }
      String category = message.thread.length() == 0 ? "common" : message.thread;
      IntKeyMap codes = loadedMessages.get(category);
      if (codes == null) {
        codes = new IntKeyMap();
        loadedMessages.put(category, codes);
      }
      List<MessageItem> items = (List<MessageItem>) codes.get(code, null);
      if (items == null) {
        items = new ArrayList<>();
        codes.put(code, items);
      }
      items.add(new MessageItem(message.senderNick, message.body));
    }
    byCategory.putAll(loadedMessages);
    byCategory.keySet().retainAll(loadedMessages.keySet());
    loaded = true;
  }
}
