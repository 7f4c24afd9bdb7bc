/*
 * Resolves whether automatic crash data collection is enabled: a stored preference wins, then the
 * manifest flag, then the app's default. If the result is enabled, an init task is completed. It
 * also runs a named worker that must be started with start2, stopped with stop (which queues the
 * stop marker) and only then shut down, because shutdown throws while running. It also keeps a map
 * of tables by id: tables are created on demand, events are routed to them, and removal notifies
 * listeners, leaves the chat room and clears pending slot requests.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.services.gameservice.entities.TPTable;
import com.renlano.client.android.services.gameservice.entities.Table;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

// The fields serve three roles depending on the constructor: data collection settings,
// a worker thread with its queue and executor, and the registry of open tables.
public final class TableManager {
   public static final int NONE = 0;
   public static final int UNSET = 0;
   /**
    * Collection mode keeps a task source here, worker mode keeps the bounded queue, and table
    * methods expect the AppService.
    */
   public Object appService;
   /**
    * Collection mode keeps the explicit Boolean setting or null here, worker mode keeps the thread
    * pool, and table methods expect the TableSlots.
    */
   public Object executor;
   /**
    * Collection mode keeps the task completed when collection is enabled, worker mode keeps the
    * provider, and deInit2 expects a worker-mode TableManager.
    */
   public Object initTask;
   /**
    * Holds the AppInstance in collection mode and the worker name string in worker mode.
    */
   public Object name;
   /**
    * In worker mode this records whether the worker is started. In collection mode it records
    * whether the explicit setting came from the manifest.
    */
   public boolean running;
   /**
    * Holds a lock object in collection mode and the stop marker in worker mode; table methods
    * expect a HashMap from Long id to Table.
    */
   public Object tables;
   /** Registry mode: the factory named by R.string.class_TableFactory_name (AppService). */
   public Object tableFactory;

   public TableManager(AppInstance app) {
      this.tables = new Object();
      this.initTask = new TaskCompletionSource<>();
      this.running = false;
      this.appService = new TaskCompletionSource<>();
      // Checked before the context is read, so a deleted app fails here instead of later.
      app.checkNotDeleted();
      Context context = app.context;
      this.name = app;
      SharedPreferences preferences = context.getSharedPreferences("com.google.firebase.crashlytics", 0);
      Boolean enabled;
      // A stored preference takes priority; running stays false so the log names the API as the
      // source.
      if (preferences.contains("firebase_crashlytics_collection_enabled")) {
         this.running = false;
         enabled = preferences.getBoolean("firebase_crashlytics_collection_enabled", true);
      } else {
         enabled = null;
      }

      if (enabled == null) {
         Boolean manifestEnabled;
         try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
               // 128 is PackageManager.GET_META_DATA, which is needed for metaData to be filled
               // in.
               ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 128);
               if (applicationInfo != null && applicationInfo.metaData != null && applicationInfo.metaData.containsKey("firebase_crashlytics_collection_enabled")) {
                  manifestEnabled = applicationInfo.metaData.getBoolean("firebase_crashlytics_collection_enabled");
               } else {
                  manifestEnabled = null;
               }
            } else {
               manifestEnabled = null;
            }
         } catch (PackageManager.NameNotFoundException e) {
            Log.e("FirebaseCrashlytics", "Could not read data collection permission from manifest", e);
            manifestEnabled = null;
         }

         // Only a manifest value sets running, which logCollectionState reports as the manifest
         // flag. With no value, executor stays null and the app-wide default decides.
         if (manifestEnabled == null) {
            this.running = false;
            enabled = null;
         } else {
            this.running = true;
            enabled = Boolean.TRUE.equals(manifestEnabled);
         }
      }

      this.executor = enabled;
      synchronized(this.tables) {
         // Completes initTask only if collection is enabled when construction ends.
         if (this.checkCollectionEnabled()) {
            ((TaskCompletionSource) this.initTask).trySetResult(null);
         }

      }
   }

   /**
    * Worker mode: a one-thread pool, with a queue of capacity 100 in which put blocks once 100
    * items are waiting.
    */
   public TableManager(String name, RunnableProvider provider, Object stopMarker) {
      this.running = false;
      this.initTask = provider;
      this.appService = new LinkedBlockingQueue(100);
      this.executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new ExecutorQueue(true), new ExecutorCallback(this));
      this.name = name;
      this.tables = stopMarker;
   }

   /**
    * Leaves every field at its default; table methods cast tables, appService and executor, so
    * those must be assigned before use.
    */
   public TableManager() {
   }

   /**
    * Stops and then shuts down the worker held in initTask, in that order because shutdown throws
    * while still running. It then drops the reference and clears running.
    */
   public synchronized void deInit2() {
      if (this.running) {
         Log.d("et0", "TableManager deinitialization");
         ((TableManager)this.initTask).stop();
         ((TableManager)this.initTask).shutdown();
         this.initTask = null;
         this.running = false;
         Log.d("et0", "TableManager deinitialized");
      } else {
         Log.w("et0", "TableManager is not initialized, but deInit() called");
      }

   }

   /**
    * Returns the cached table or builds a TPTable, sets its activeTableIndex to -1 and caches it.
    * A construction failure is logged and rethrown as RuntimeException, and the map is left
    * unchanged.
    */
   public Table getOrCreateTable(long tableId) {
      HashMap tableMap = (HashMap)this.tables;
      // The id is boxed to Long, so the map's keys must be Long for lookups to match.
      Table table = (Table)tableMap.get(tableId);
      if (table == null) {
         AppService service = (AppService)this.appService;
         Table created;

         try {
            created = new TPTable(tableId, service);
         } catch (Exception e) {
            StringBuilder message = new StringBuilder("Can\'t create Table with id ");
            message.append(tableId);
            Log.e("TPTableFactory", message.toString());
            throw new RuntimeException(message.toString());
         }

         created.activeTableIndex = -1;
         tableMap.put(tableId, created);
         table = created;
      }

      return table;
   }

   public Table getTable(long tableId) {
      return (Table)((HashMap)this.tables).get(tableId);
   }

   /**
    * Only a come-up-spectator response may create an unknown table; other events for unknown ids
    * are logged and dropped.
    */
   public void handleTableEvent(TableEvent event) {
      long tableId = event.tableId;
      Table table = this.getTable(tableId);
      TableEventType type = event.type;
      TableEventType comeUpType = TableEventType.COME_UP_SPECTATOR_RESPONSE;
      boolean created = false;
      if (type == comeUpType && table == null) {
         table = this.getOrCreateTable(tableId);
         created = true;
      }

      if (table != null) {
         StringBuilder message = new StringBuilder(">> handle table event (");
         message.append(type);
         message.append(") in table #");
         message.append(tableId);
         Log.d("et0", message.toString());
         table.handleTableEvent(event);
         message = new StringBuilder("<< handle table event (");
         message.append(type);
         message.append(") in table #");
         message.append(tableId);
         Log.d("et0", message.toString());
      } else {
         StringBuilder message = new StringBuilder("Can\'t handle event for unknown table with id #");
         message.append(tableId);
         Log.d("et0", message.toString());
      }

      // A table created by this event is opened in the slots only after it has handled the event.
      if (created) {
         ((TableSlots)this.executor).openTable(tableId, true);
      }

      // AND binds tighter than OR, so this is a leave response, or a game event whose data is a
      // table-destroyed event; the cast runs only for game events.
      if (type == TableEventType.LEAVE_SPECTATOR_RESPONSE || type == TableEventType.GAME_EVENT && ((GameEvent)event.data).type == GameEventType.TABLE_DESTROYED) {
         StringBuilder message = new StringBuilder("removing table with id #");
         message.append(tableId);
         Log.d("et0", message.toString());
         // hasTableInfo is cleared before removal, so a second closing event for the same table
         // does not remove it again.
         if (table != null && table.hasTableInfo) {
            table.hasTableInfo = false;
            this.removeTable(tableId);
         }
      }

   }

   /**
    * An explicit setting wins; otherwise the app's default is used, and an IllegalStateException
    * counts as false. Every call logs the outcome.
    */
   public synchronized boolean checkCollectionEnabled() {
      Boolean enabled = (Boolean)this.executor;
      boolean result;
      if (enabled != null) {
         result = enabled;
      } else {
         result = false;

         boolean defaultEnabled;
         try {
            defaultEnabled = ((AppInstance)this.name).isDataCollectionDefaultEnabled();
         } catch (IllegalStateException e) {
            defaultEnabled = result;
         }

         result = defaultEnabled;
      }

      this.logCollectionState(result);
      return result;
   }

   /**
    * Names the source: a null setting means the global Firebase setting, running true means the
    * manifest flag, otherwise the API. The message is written only when debug level 3 is loggable.
    */
   public void logCollectionState(boolean enabled) {
      StringBuilder message = new StringBuilder("Crashlytics automatic data collection ");
      String part;
      if (enabled) {
         part = "ENABLED";
      } else {
         part = "DISABLED";
      }

      message.append(part);
      message.append(" by ");
      Boolean setting = (Boolean)this.executor;
      if (setting == null) {
         part = "global Firebase setting";
      } else if (this.running) {
         part = "firebase_crashlytics_collection_enabled manifest flag";
      } else {
         part = "API";
      }

      message.append(part);
      message.append(".");
      part = message.toString();
      if (Log.isLoggable("FirebaseCrashlytics", 3)) {
         Log.d("FirebaseCrashlytics", part, (Throwable)null);
      }

   }

   /**
    * Closes a table. Listeners get event 31 and then onTableClosed; both lists are cleared and the
    * chat room is left. Slot and pending cleanup below runs even when no table was mapped.
    */
   public void removeTable(long tableId) {
      HashMap tableMap = (HashMap)this.tables;
      Table table = (Table)tableMap.remove(tableId);
      if (table != null) {
         table.notifyGameListeners(31, null);
         CopyOnWriteArrayList listeners = table.gameListeners;
         Iterator iterator = listeners.iterator();

         while(iterator.hasNext()) {
            TableListener listener = (TableListener)iterator.next();

            // A RemoteException from one listener is ignored, so the remaining listeners are still
            // notified.
            try {
               listener.onTableClosed();
            } catch (RemoteException e) {
            }
         }

         Log.d("Table", "clearing all game action listeners");
         listeners.clear();
         listeners = table.spectatorListeners;
         iterator = listeners.iterator();

         while(iterator.hasNext()) {
            SpectatorListener listener = (SpectatorListener)iterator.next();

            try {
               listener.onTableClosed();
            } catch (RemoteException e) {
            }
         }

         Log.d("Table", "clearing all spectators list listeners");
         listeners.clear();
         table.spectators = null;
         MessagingService messagingService = ((AppService)this.appService).getMessagingService();
         // The room address is the table id, then "@", then the messaging host; for example, id 42
         // gives "42@" followed by mucHost.
         StringBuilder roomBuilder = new StringBuilder();
         roomBuilder.append(tableId);
         roomBuilder.append("@");
         roomBuilder.append(messagingService.mucHost);
         String roomJid = roomBuilder.toString();
         messagingService.chatStore.leaveRoom(roomJid);
      }

      TableSlots slots = (TableSlots)this.executor;
      // Under the pending-list lock, cancels the current request if it belongs to this table, then
      // drops every queued request for it.
      synchronized(slots.pendingList) {
         if (slots.hasPending(tableId)) {
            PendingTableRequest pending = slots.currentPending;
            if (pending != null && pending.tableId == tableId) {
               slots.cancelPending(true);
            }

            int index = 0;

            while(true) {
               if (index >= slots.pendingList.size()) {
                  break;
               }

               if (((PendingTableRequest)slots.pendingList.get(index)).tableId == tableId) {
                  slots.pendingList.remove(index);
                  // Stepping back re-checks the element that shifted into this index. For example,
                  // matches at 2 and 3 are both removed instead of skipping the one at 3.
                  --index;
               }

               ++index;
            }
         }

         int slotIndex = 0;

         while(true) {
            if (slotIndex >= slots.slots.length) {
               break;
            }

            Table slotTable = slots.slots[slotIndex];
            // Only the first slot holding this table is cleared.
            if (slotTable != null && slotTable.tableId == tableId) {
               slots.setSlot(null, slotIndex, false);
               break;
            }

            ++slotIndex;
         }

      }
   }

   /**
    * Throws if already running. Otherwise sets running before starting a WorkerThread named
    * "Thread-" plus the name.
    */
   public synchronized void start2() {
      if (this.running) {
         StringBuilder message = new StringBuilder();
         message.append((String)this.name);
         message.append(" already started");
         throw new IllegalStateException(message.toString());
      } else {
         this.running = true;
         WorkerThread thread = new WorkerThread(this, "Thread-" + this.name);
         thread.start();
      }
   }

   public synchronized void stop() {
      if (!this.running) {
         StringBuilder message = new StringBuilder();
         message.append((String)this.name);
         message.append(" already stopped");
         throw new IllegalStateException(message.toString());
      } else {
         // Clearing first discards unprocessed items and frees room, so the marker put below does
         // not wait behind a full queue.
         this.running = false;
         ((LinkedBlockingQueue)this.appService).clear();

         try {
            StringBuilder message = new StringBuilder("stop ");
            message.append((String)this.name);
            // An interruption while putting the marker is ignored.
            Log.d("et0", message.toString());
            // The stop marker tells the worker thread to finish.
            ((LinkedBlockingQueue)this.appService).put(this.tables);
         } catch (InterruptedException e) {
         }
      }
   }

   /**
    * Requires stop to have been called first; waits up to 3000 ms for the pool to terminate and
    * logs whether it did.
    */
   public synchronized void shutdown() {
      if (this.running) {
         throw new IllegalStateException((String)this.name + " isn't stopped");
      }

      try {
         if (((ThreadPoolExecutor)this.executor).awaitTermination(3000, TimeUnit.MILLISECONDS)) {
            Log.d("et0", "shutdowned " + (String)this.name);
         } else {
            Log.w("et0", "shutdown timeout " + (String)this.name);
         }
      } catch (InterruptedException e) {
      }
   }
}
