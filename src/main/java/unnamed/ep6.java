/*
 * Creates a new TabView with the stored context each time a() is called.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.yandex.div.internal.widget.tabs.TabView;

public final class ep6 implements pi7 {
    public final Context a;

    public ep6(Context context) {
        this.a = context;
    }

    @Override
    public final View a() {
        return new TabView(this.a);
    }
}
