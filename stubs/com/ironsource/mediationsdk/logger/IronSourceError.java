// Stand-in for com.ironsource.mediationsdk.logger.IronSourceError, from the ironSource ad SDK
// (not served): only the members the bundled code calls; they do nothing and answer empty.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
}
