// Stand-in for io.appmetrica.analytics.impl.S, from outside code no registry serves (not
// served): only the members the bundled code calls; they do nothing and answer empty.
package io.appmetrica.analytics.impl;

public class S {
}
