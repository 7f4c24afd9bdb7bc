// Stand-in for DivKit's BackHandlingRecyclerView (DivKit is not served): a RecyclerView; the
// bundled back-button handling (ObjectHolder type 13) works on its View members.
package com.yandex.div.core.view2.backbutton;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public class BackHandlingRecyclerView extends RecyclerView {

    public BackHandlingRecyclerView(Context context) {
        super(context);
    }
}
