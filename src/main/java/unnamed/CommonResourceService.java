package unnamed;

import android.content.Context;
import android.os.RemoteException;

import android.app.Fragment;

/**
 * Values of table chat bodies of the form "@common/name": the app's string resource of that name.
 * Null while the fragment is detached or when the app has no such string.
 */
public final class CommonResourceService {
    private final Fragment fragment;

    public CommonResourceService(Fragment fragment) {
        this.fragment = fragment;
    }

    public String getResourceValue(String name) throws RemoteException {
        Context context = fragment.getActivity();
        if (context == null || name == null) {
            return null;
        }
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }
}
