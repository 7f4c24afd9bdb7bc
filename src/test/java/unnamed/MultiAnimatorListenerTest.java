/*
 * Robolectric test of MultiAnimatorListener, driven by hand with one ValueAnimator. It checks that
 * the view switches to a hardware layer on start and returns to its earlier software layer after
 * the end. It also checks the call order: the listeners' start, the listeners' cancel, and then on
 * end the onEnded hook, endAction and the listeners' end. A null entry in the listeners array must
 * be passed over without breaking the sequence.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import androidx.test.core.app.ApplicationProvider;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MultiAnimatorListenerTest {

    @Test
    public void hardwareLayerWhileAnimatingThenHookEndActionAndListenersInOrder() {
        View view = new View(ApplicationProvider.getApplicationContext());
        // A software layer is set first so that the restored value can be told apart from the
        // view's default.
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        List<String> calls = new ArrayList<>();
        MultiAnimatorListener listener = new MultiAnimatorListener(view) {
            @Override
            public void onEnded(Animator animation) {
                calls.add("hook");
            }
        };
        listener.endAction = () -> calls.add("endAction");
        listener.listeners = new Animator.AnimatorListener[] {null, new Animator.AnimatorListener() {
            public void onAnimationStart(Animator a) { calls.add("start"); }
            public void onAnimationEnd(Animator a) { calls.add("end"); }
            public void onAnimationCancel(Animator a) { calls.add("cancel"); }
            public void onAnimationRepeat(Animator a) { calls.add("repeat"); }
        }};
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);

        // The callbacks are called directly instead of by running the animator, so the test fully
        // controls their order.
        listener.onAnimationStart(animator);
        assertEquals(View.LAYER_TYPE_HARDWARE, view.getLayerType());
        listener.onAnimationCancel(animator);
        listener.onAnimationEnd(animator);

        assertEquals(View.LAYER_TYPE_SOFTWARE, view.getLayerType());
        assertEquals(List.of("start", "cancel", "hook", "endAction", "end"), calls);
    }
}
