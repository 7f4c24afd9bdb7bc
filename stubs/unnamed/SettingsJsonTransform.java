// Stand-in for unnamed.SettingsJsonTransform, a library internal that only the bundled library
// fragments name (not served): only the members the bundled code calls; they do nothing and answer
// empty.
package unnamed;

public interface SettingsJsonTransform {
    SettingsData buildFromJson(unnamed.SpinRequest a0, org.json.JSONObject a1);
}
