// Stand-in for com.yandex.div.core.view2.Div2View, from Yandex DivKit (not served): only the
// members the bundled code calls; they do nothing and answer empty. e0 is the view's action scope
// (minified name).
package com.yandex.div.core.view2;

public class Div2View {
    public Object e0;
}
