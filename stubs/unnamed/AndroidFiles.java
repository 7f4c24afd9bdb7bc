// Stands in for libGDX's AndroidFiles (gdx-backend-android is not served): the app's assets and
// its local files directory.
package unnamed;

import android.content.res.AssetManager;

public class AndroidFiles implements Files {
    public final AssetManager assets;
    public final String localPath;

    public AndroidFiles(AssetManager assets, String localPath) {
        this.assets = assets;
        this.localPath = localPath.endsWith("/") ? localPath : localPath + "/";
    }
}
