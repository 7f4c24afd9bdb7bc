// Stand-in for com.inmobi.sdk.SdkInitializationListener, from the InMobi ad SDK (not served):
// only the members the bundled code calls; they do nothing and answer empty.
package com.inmobi.sdk;

public interface SdkInitializationListener {
}
