/*
 * Cancels a batch of work specs from a WorkRuntime's database, calling cancelWork once per id;
 * kind chooses which id query on the database's n() runs. Both branches place the loop between the
 * database's c and f calls, and h is reached only when every cancellation returns normally. Only
 * kind 0 hands the configuration, database and schedulers to SchedulerDispatcher afterwards.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;

public final class WorkCleanupTask extends CancelWorkTask {
    public final int kind;
    public final WorkRuntime manager;

    public WorkCleanupTask(WorkRuntime runtime, int i) {
        this.kind = i;
        this.manager = runtime;
    }

    @Override
    public final void execute() {
        switch (this.kind) {
            case 0:
                {
                    WorkRuntime runtime = this.manager;
                    WorkDatabase workDatabase = runtime.database;
                    workDatabase.c();
                    try {
                        for (String workSpecId : (ArrayList<String>) workDatabase.n().i()) {
                            CancelWorkTask.cancelWork(runtime, workSpecId);
                        }
                        workDatabase.h();
                    } finally {
                        // f sits in finally, so it runs even when a cancellation throws and h is
                        // skipped.
                        workDatabase.f();
                    }
                    // Runs only after f has returned, so scheduling sees the database after every
                    // id in the batch has gone through cancelWork.
                    SchedulerDispatcher.schedule(runtime.configuration, runtime.database, runtime.schedulers);
                    return;
                }
            default:
                {
                    WorkRuntime runtime = this.manager;
                    WorkDatabase workDatabase = runtime.database;
                    workDatabase.c();
                    try {
                        for (String workSpecId : (ArrayList<String>) workDatabase.n().h()) {
                            CancelWorkTask.cancelWork(runtime, workSpecId);
                        }
                        workDatabase.h();
                    } finally {
                        workDatabase.f();
                    }
                    return;
                }
        }
    }
}
