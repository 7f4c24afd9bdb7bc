// Stand-in for com.yandex.div.internal.widget.tabs.BaseIndicatorTabLayout from Yandex DivKit (not
// served): only named as a field type by the bundled library fragments, so it has no members.
package com.yandex.div.internal.widget.tabs;

public class BaseIndicatorTabLayout {
}
