// Stand-in for io.bidmachine.media3.exoplayer.PlayerMessage,
// from BidMachine's bundled media3 copy (not served): only the members the bundled code calls;
// they do nothing.
package io.bidmachine.media3.exoplayer;

public class PlayerMessage {
}
