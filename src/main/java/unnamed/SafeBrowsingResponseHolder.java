/*
 * Holds a safe-browsing response in one of two forms: the support-library boundary interface or
 * the framework SafeBrowsingResponse.
 */
package unnamed;

import android.webkit.SafeBrowsingResponse;

import org.chromium.support_lib_boundary.SafeBrowsingResponseBoundaryInterface;

public final class SafeBrowsingResponseHolder extends SafeBrowsingResponseBase {
   public SafeBrowsingResponseBoundaryInterface supportResponse;
   public SafeBrowsingResponse platformResponse;
}
