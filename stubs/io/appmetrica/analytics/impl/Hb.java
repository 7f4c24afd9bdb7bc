// Stand-in for io.appmetrica.analytics.impl.Hb, from outside code no registry serves (not
// served): only the members the bundled code calls; they do nothing and answer empty.
package io.appmetrica.analytics.impl;

public class Hb {
    public static void a(io.appmetrica.analytics.impl.Hb a0, io.appmetrica.analytics.impl.S a1) {
    }
}
