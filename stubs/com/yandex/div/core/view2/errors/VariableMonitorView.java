// Stand-in for com.yandex.div.core.view2.errors.VariableMonitorView (DivKit, not served): only the
// fields the bundled library fragments (TaskDispatcher3) read: the variables list's adapter (c) and
// the view shown or hidden with it (d).
package com.yandex.div.core.view2.errors;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class VariableMonitorView {
    public RecyclerView.Adapter<?> c;
    public View d;
}
