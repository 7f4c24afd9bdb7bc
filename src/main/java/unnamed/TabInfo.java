package unnamed;

import android.app.Fragment;
import android.os.Bundle;

/**
 * One tab of a tabbed activity: its tag, the fragment class and arguments it shows, and the
 * fragment once created.
 */
public final class TabInfo {

    public String tag;
    public Class<?> fragmentClass;
    public Bundle args;
    public Fragment fragment;
}
