/*
 * Two-argument function of a view and a bound item that binds a non-null item into its frame at a
 * fixed index and returns Unit. Both mode branches do the same work, and neither reads the view.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ViewAttachListener extends LambdaImpl implements Function2 {

    public final int mode;

    public final Frame frame;

    public final int index;

    public ViewAttachListener(Frame frame, int index, int mode) {
        // Arity 2 goes to the lambda base to match Function2.
        super(2);
        this.mode = mode;
        this.frame = frame;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        switch (this.mode) {
            case 0:
                View view = (View) first;
                BoundItem item = (BoundItem) second;
                // A null item is skipped and Unit is still returned.
                if (item != null) {
                    Frame.bindItem(this.frame, item, this.index);
                }
                return Unit.INSTANCE;
            default:
                View otherView = (View) first;
                BoundItem otherItem = (BoundItem) second;
                if (otherItem != null) {
                    Frame.bindItem(this.frame, otherItem, this.index);
                }
                return Unit.INSTANCE;
        }
    }
}
