// Stand-in for com.yandex.div.core.view2.Div2View, from Yandex DivKit (not served): only the
// members the bundled code calls; they do nothing and answer empty.
package com.yandex.div.core.view2;

public class Div2View {
}
