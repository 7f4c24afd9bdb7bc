// Stand-in for com.ironsource.environment.thread.IronSourceThreadManager, from the ironSource ad
// SDK (not served): only the members the bundled code calls; they do nothing and answer empty.
package com.ironsource.environment.thread;

public class IronSourceThreadManager {
    public static void b(java.lang.Runnable a0, java.util.concurrent.CountDownLatch a1) {
    }
}
