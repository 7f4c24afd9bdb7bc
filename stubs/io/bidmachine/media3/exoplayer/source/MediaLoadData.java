// Stand-in for io.bidmachine.media3.exoplayer.source.MediaLoadData, from BidMachine's bundled
// media3 copy (not served): only the members the bundled code calls; they do nothing and answer
// empty.
package io.bidmachine.media3.exoplayer.source;

public class MediaLoadData {
}
