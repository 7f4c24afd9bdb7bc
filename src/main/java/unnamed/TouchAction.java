package unnamed;

import com.renlano.client.android.app.activities.TPGameFragment;

/** Kind 23: a tap on the table's info button shows the table's info section. */
public final class TouchAction implements Runnable {
    public final TPGameFragment fragment;
    public final int kind;

    public TouchAction(TPGameFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        fragment.showTableInfo();
    }
}
