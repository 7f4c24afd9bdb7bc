// Stand-in for com.inmobi.media.Oc, from the InMobi ad SDK (not served): only the members the
// bundled code calls; they do nothing.
package com.inmobi.media;

import com.inmobi.commons.core.configs.AdConfig;

public class Oc {
    public static void b(h ad, AdConfig config, Pc pc, L4 l4) {
    }
}
