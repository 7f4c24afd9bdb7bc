/*
 * Holds shared preset instances created once, when the class loads, including a URI holder that
 * starts with Uri.EMPTY.
 */
package unnamed;

import android.net.Uri;

public abstract class CommonPresets {

    public static final PresetFactory FACTORY_TWO = new PresetFactory(2);
    public static final LayoutSnapshot SNAPSHOT_THREE = new LayoutSnapshot(3);
    public static final PresetFactory FACTORY_FOUR = new PresetFactory(4);
    public static final PresetFactory FACTORY_THREE = new PresetFactory(3);
    public static final UriHolder DEFAULT_URI_HOLDER;
    public static final LayoutSnapshot SNAPSHOT_TWO;
    public static final PresetEntry DEFAULT_ENTRY;

    static {
        UriHolder uriHolder = new UriHolder();
        // The default holder gets Uri.EMPTY rather than null, so readers of DEFAULT_URI_HOLDER.uri
        // get a non-null Uri.
        uriHolder.uri = Uri.EMPTY;
        DEFAULT_URI_HOLDER = uriHolder;
        SNAPSHOT_TWO = new LayoutSnapshot(2);
        DEFAULT_ENTRY = new PresetEntry(14);
    }
}
