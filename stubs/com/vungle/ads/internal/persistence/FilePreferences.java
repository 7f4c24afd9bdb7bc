// Stand-in for com.vungle.ads.internal.persistence.FilePreferences, from the Vungle (Liftoff) ad
// SDK (not served): only the members the bundled code calls; they do nothing.
package com.vungle.ads.internal.persistence;

import java.util.HashMap;

public class FilePreferences {
    public static void a(FilePreferences preferences, HashMap<String, Object> values) {
    }
}
