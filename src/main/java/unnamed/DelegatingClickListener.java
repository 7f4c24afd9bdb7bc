/*
 * Click listener that passes the clicked view and target to one of two static methods of n, chosen
 * by kind.
 */
package unnamed;

import android.view.View;

public final class DelegatingClickListener implements View.OnClickListener {

    public final int kind;
    public final com.applovin.impl.n target;

    public DelegatingClickListener(com.applovin.impl.n target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 calls a; every other kind calls b.
        switch (kind) {
            case 0:
                com.applovin.impl.n.a(target, view);
                break;
            default:
                com.applovin.impl.n.b(target, view);
                break;
        }
    }
}
