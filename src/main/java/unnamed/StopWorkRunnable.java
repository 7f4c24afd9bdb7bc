/*
 * Stops one unit of work by id: as foreground work when isForeground is set, otherwise through the
 * processor's normal stop. It then logs whether the processor reported the work stopped.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class StopWorkRunnable implements Runnable {

   public static final String TAG = WorkLogger.tagFor("StopWorkRunnable");
   public final WorkRuntime workTask;
   public final String workSpecId;
   public final boolean isForeground;


   public StopWorkRunnable(WorkRuntime workTask, String workSpecId, boolean isForeground) {
      this.workTask = workTask;
      this.workSpecId = workSpecId;
      this.isForeground = isForeground;
   }

   public final void run() {
      WorkRuntime runtime = this.workTask;
      WorkDatabase database = runtime.database;
      WorkProcessor processor = runtime.processor;
      WorkSpecDao specDao = database.n();
      database.c();

      try {
         String specId = this.workSpecId;
         boolean inForeground;
         // The foreground map is read under the processor's lock, and only this snapshot is used
         // afterwards.
         synchronized(processor.lock) {
            inForeground = processor.foregroundWorkMap.containsKey(specId);
         }

         boolean stopped;
         if(this.isForeground) {
            stopped = this.workTask.processor.stopForegroundWork(this.workSpecId);
         } else {
            // Work that is not in the foreground map and whose stored state is 2 is set to state 1
            // before it is stopped.
            if(!inForeground && specDao.getState(this.workSpecId) == 2) {
               specDao.setState(1, this.workSpecId);
            }

            stopped = this.workTask.processor.stopWork(this.workSpecId);
         }

         WorkLogger.get().debug(TAG, "StopWorkRunnable for " + this.workSpecId + "; Processor.stopWork = " + stopped);
         database.h();
      } finally {
         database.f();
      }
   }
}
