// Stand-in for unnamed.SessionAppInfo (Firebase Sessions' ApplicationInfo, renamed in the bundled
// library fragments): only the members the bundled code calls.
package unnamed;

public class SessionAppInfo {
    public final String appId;
    public final Android androidAppInfo;

    public SessionAppInfo(String appId, Android androidAppInfo) {
        this.appId = appId;
        this.androidAppInfo = androidAppInfo;
    }

    public static class Android {
        public final String buildVersion;
        public final String displayVersion;

        public Android(String buildVersion, String displayVersion) {
            this.buildVersion = buildVersion;
            this.displayVersion = displayVersion;
        }
    }
}
