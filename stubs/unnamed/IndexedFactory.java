// Stand-in for unnamed.IndexedFactory, a library internal that only the bundled library
// fragments name (not served): only the members the bundled code calls; they do nothing and
// answer empty.
package unnamed;

public class IndexedFactory implements SettingsJsonTransform {
    public IndexedFactory(int a0) {
    }

    public IndexedFactory() {
    }

    public SettingsData buildFromJson(unnamed.SpinRequest a0, org.json.JSONObject a1) {
        return null;
    }
}
