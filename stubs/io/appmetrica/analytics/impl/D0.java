// Stand-in for io.appmetrica.analytics.impl.D0, from outside code no registry serves (not
// served): only the members the bundled code calls; they do nothing and answer empty.
package io.appmetrica.analytics.impl;

public class D0 {
    public static void a(io.appmetrica.analytics.impl.D0 a0, io.appmetrica.analytics.plugins.PluginErrorDetails a1) {
    }

    public static void a(io.appmetrica.analytics.impl.D0 a0, io.appmetrica.analytics.plugins.PluginErrorDetails a1, java.lang.String a2) {
    }

    public static void a(io.appmetrica.analytics.impl.D0 a0, java.lang.String a1, java.lang.String a2, io.appmetrica.analytics.plugins.PluginErrorDetails a3) {
    }
}
