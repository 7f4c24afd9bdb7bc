/*
 * Immutable value holder for an application build: identifier, version, display version,
 * installation UUID, development platform and platform version. equals, hashCode and toString all
 * read the same six fields, so adding a field means updating all three together. identifier and
 * version are dereferenced without null checks, while the other four fields may be null and are
 * compared and hashed in a null-safe way.
 */
package unnamed;

public final class AppInfo extends AppInfoBase {
    public final String identifier;
    public final String version;
    public final String displayVersion;
    public final String installationUuid;
    public final String developmentPlatform;
    public final String developmentPlatformVersion;
    public AppInfo(String identifier, String version, String displayVersion, String installationUuid, String developmentPlatform, String developmentPlatformVersion) {
        this.identifier = identifier;
        this.version = version;
        this.displayVersion = displayVersion;
        this.installationUuid = installationUuid;
        this.developmentPlatform = developmentPlatform;
        this.developmentPlatformVersion = developmentPlatformVersion;
    }
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any AppInfoBase is accepted and then read as an AppInfo; fields are compared in
        // declaration order, and the first mismatch falls through to false.
        if (obj instanceof AppInfoBase) {
            AppInfoBase appInfoBase = (AppInfoBase) obj;
            if (this.identifier.equals(((AppInfo) appInfoBase).identifier) && this.version.equals(((AppInfo) appInfoBase).version)) {
                AppInfoBase appInfoBase2 = appInfoBase;
                String str = ((AppInfo) appInfoBase2).displayVersion;
                String str2 = this.displayVersion;
                // Null-safe comparison: two nulls match, while a null against a non-null value
                // does not.
                if (str2 == null ? str == null : str2.equals(str)) {
                    String str3 = ((AppInfo) appInfoBase2).installationUuid;
                    String str4 = this.installationUuid;
                    if (str4 == null ? str3 == null : str4.equals(str3)) {
                        String str5 = ((AppInfo) appInfoBase2).developmentPlatform;
                        String str6 = this.developmentPlatform;
                        if (str6 == null ? str5 == null : str6.equals(str5)) {
                            String str7 = ((AppInfo) appInfoBase2).developmentPlatformVersion;
                            String str8 = this.developmentPlatformVersion;
                            if (str8 == null ? str7 == null : str8.equals(str7)) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }
    @Override
    public final int hashCode() {
        // Each field's hash is XORed into the running value, which is multiplied before the next
        // field is mixed in; a null field contributes 0. For example, with identifier "a" (hash
        // 97), the start value is (97 ^ 1000003) * 1000003 before version is XORed in.
        int hashCode = ((this.identifier.hashCode() ^ 1000003) * 1000003 ^ this.version.hashCode()) * 1000003;
        String str = this.displayVersion;
        int hashCode2 = hashCode ^ (str == null ? 0 : str.hashCode());
        // The display-version step uses its own multiplier constant instead of 1000003; hashes
        // only need to match for equal objects, so any multiplier stays consistent with equals.
        int i = hashCode2 * (-721379959);
        String str2 = this.installationUuid;
        int hashCode3 = (i ^ (str2 == null ? 0 : str2.hashCode())) * 1000003;
        String str3 = this.developmentPlatform;
        int hashCode4 = (hashCode3 ^ (str3 == null ? 0 : str3.hashCode())) * 1000003;
        String str4 = this.developmentPlatformVersion;
        return hashCode4 ^ (str4 != null ? str4.hashCode() : 0);
    }
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Application{identifier=");
        sb.append(this.identifier);
        sb.append(", version=");
        sb.append(this.version);
        sb.append(", displayVersion=");
        sb.append(this.displayVersion);
        // The output always shows organization=null; no field backs it.
        sb.append(", organization=null, installationUuid=");
        sb.append(this.installationUuid);
        sb.append(", developmentPlatform=");
        sb.append(this.developmentPlatform);
        sb.append(", developmentPlatformVersion=");
        // BoundsMessages.concat receives the builder, the last field and the closing brace to
        // produce the final string.
        return BoundsMessages.concat(sb, this.developmentPlatformVersion, "}");
    }
}
