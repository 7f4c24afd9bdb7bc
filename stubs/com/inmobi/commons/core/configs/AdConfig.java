// Stand-in for com.inmobi.commons.core.configs.AdConfig, from the InMobi ad SDK (not served): only
// the members the bundled code calls; they do nothing.
package com.inmobi.commons.core.configs;

public class AdConfig {
}
