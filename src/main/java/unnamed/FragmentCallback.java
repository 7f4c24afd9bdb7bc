/*
 * Consumes an object on behalf of a fragment, with the branch fixed by the type code given at
 * construction: 0 expects a Configuration, 1 an Integer, 2 a MultiWindowState and any other code a
 * PipState. Every branch first checks fragment.I() and does nothing when it returns false.
 * Otherwise it calls h, l, m or r on the fragment, passing false as one argument.
 */
package unnamed;

import android.content.res.Configuration;

public final class FragmentCallback implements ObjectConsumer {
    public final int type;
    public final androidx.fragment.app.r fragment;

    public FragmentCallback(androidx.fragment.app.r fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        // The object must have the type that its branch casts to, or a ClassCastException is
        // thrown.
        switch (this.type) {
            case 0:
                Configuration config = (Configuration) obj;
                androidx.fragment.app.r fragment = this.fragment;
                if (fragment.I()) {
                    fragment.h(false, config);
                    return;
                }
                return;
            case 1:
                Integer num = (Integer) obj;
                androidx.fragment.app.r fragment2 = this.fragment;
                if (fragment2.I()) {
                    // Only the value 80 leads to l(false); any other Integer is ignored.
                    if (num.intValue() == 80) {
                        fragment2.l(false);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                MultiWindowState multiWindowState = (MultiWindowState) obj;
                androidx.fragment.app.r fragment3 = this.fragment;
                if (fragment3.I()) {
                    fragment3.m(multiWindowState.active, false);
                    return;
                }
                return;
            default:
                PipState pipState = (PipState) obj;
                androidx.fragment.app.r fragment4 = this.fragment;
                if (fragment4.I()) {
                    fragment4.r(pipState.active, false);
                    return;
                }
                return;
        }
    }
}
