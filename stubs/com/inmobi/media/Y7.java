// Stand-in for com.inmobi.media.Y7, from the InMobi ad SDK (not served): only the members the
// bundled code calls; they do nothing and answer empty.
package com.inmobi.media;

public class Y7 {
}
