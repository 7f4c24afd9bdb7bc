// Stand-in for com.inmobi.media.h, from the InMobi ad SDK (not served): only the members the
// bundled code calls; they do nothing.
package com.inmobi.media;

public class h {
}
