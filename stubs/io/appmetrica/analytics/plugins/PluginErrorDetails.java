// Stand-in for io.appmetrica.analytics.plugins.PluginErrorDetails, from outside code no registry
// serves (not served): only the members the bundled code calls; they do nothing and answer
// empty.
package io.appmetrica.analytics.plugins;

public class PluginErrorDetails {
}
