/*
 * Packs one deferred call into a task object: kind picks which static helper runs, and target and
 * argument are cast to that helper's parameter types only when onRun executes. run() does not call
 * onRun itself; it hands this task to ExecutionReporter.runSafely, and onThrows passes any
 * Throwable on to ExecutionReporter.handleThrowable.
 */
package unnamed;

import android.view.ViewGroup;

import io.bidmachine.rendering.model.AdPhaseParams;
import io.bidmachine.rendering.utils.UiUtils;
import io.bidmachine.util.Executable;

public final class AdRenderTask implements io.bidmachine.rendering.internal.l {

    public AdRenderTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    public final int kind;
    public final Object target;
    public final Object argument;

    @Override
    public final void onRun() {
        // Kinds 0, 1 and 2 each select their own helper, and every other value, negative ones
        // included, falls to the controller call, so the caller must pair each kind with matching
        // target and argument types or a cast of a non-null value throws ClassCastException.
        switch (this.kind) {
            case 0:
                UiUtils.b((Executable) this.target, this.argument);
                return;
            case 1:
                io.bidmachine.rendering.internal.adform.video.a.h(
                        (io.bidmachine.rendering.internal.adform.video.a) this.target, (ViewGroup) this.argument);
                return;
            case 2:
                io.bidmachine.rendering.internal.adform.html.a.g(
                        (io.bidmachine.rendering.internal.adform.html.a) this.target, (ViewGroup) this.argument);
                return;
            default:
                io.bidmachine.rendering.internal.controller.b.a(
                        (io.bidmachine.rendering.internal.controller.b) this.target, (AdPhaseParams) this.argument);
        }
    }

    @Override
    public final void onThrows(Throwable throwable) {
        ExecutionReporter.handleThrowable(this, throwable);
    }

    @Override public final void run() {
        ExecutionReporter.runSafely(this);
    }
}
