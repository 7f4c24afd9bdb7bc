// Stand-in for unnamed.ProfileDiagnostics, androidx.profileinstaller's DiagnosticsCallback that only the bundled library fragments name (not
// served): only the members they call.
package unnamed;

import java.io.Serializable;

public interface ProfileDiagnostics {
    void onInstallResult(int code, Serializable ex);

    void onDiagnosticCompressed();
}
