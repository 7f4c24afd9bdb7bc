// Stand-in for io.bidmachine.rendering.ad.fullscreen.FullScreenAdListener (the BidMachine ad SDK,
// not served): only the members the bundled code calls.
package io.bidmachine.rendering.ad.fullscreen;

public interface FullScreenAdListener {
}
