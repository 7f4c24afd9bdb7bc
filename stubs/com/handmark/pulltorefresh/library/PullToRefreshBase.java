// Stand-in for com.handmark.pulltorefresh.library.PullToRefreshBase, from outside code no
// registry serves (not served): only the members the bundled code calls; they do nothing and
// answer empty.
package com.handmark.pulltorefresh.library;

public class PullToRefreshBase {
    public void requestLayout() {
    }
}
