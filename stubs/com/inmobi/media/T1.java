// Stand-in for com.inmobi.media.T1, from the InMobi ad SDK (not served): only the bundled code
// names it.
package com.inmobi.media;

public class T1 {
}
