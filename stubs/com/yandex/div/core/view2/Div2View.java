// Stand-in for com.yandex.div.core.view2.Div2View, from Yandex DivKit (not served): only the
// members the bundled code calls; they do nothing and answer empty. e0 is the view's action scope
// (minified name).
package com.yandex.div.core.view2;

public class Div2View extends android.widget.FrameLayout {
    public Object e0;
    /** The shown data's tag (minified name). */
    public DataTag b0 = new DataTag();
    /** The shown data, null before any (minified name). */
    public Data d0;

    /** A view like DivKit's own, so views are found in it by tag. */
    public Div2View(android.content.Context context) {
        super(context);
    }

    public static class DataTag {
        public String a = "";
    }

    public static class Data {
        public String logId = "";
    }
}
