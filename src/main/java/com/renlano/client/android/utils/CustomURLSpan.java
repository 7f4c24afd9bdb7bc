package com.renlano.client.android.utils;

import android.text.style.URLSpan;
import android.view.View;

/**
 * A link whose click goes to its clickListener, when set, instead of opening the URL. The
 * listener gets the text view clicked; the URL stays readable through getURL().
 */
public class CustomURLSpan extends URLSpan {
    public View.OnClickListener clickListener;

    public CustomURLSpan(String url) {
        super(url);
    }

    @Override
    public void onClick(View widget) {
        if (clickListener != null) {
            widget.setTag(getURL());
            clickListener.onClick(widget);
        } else {
            super.onClick(widget);
        }
    }
}
