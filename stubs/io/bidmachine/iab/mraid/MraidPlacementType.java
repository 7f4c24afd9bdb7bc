// Stand-in for io.bidmachine.iab.mraid.MraidPlacementType, from the BidMachine ad SDK (not served):
// only the name the bundled code uses.
package io.bidmachine.iab.mraid;

public class MraidPlacementType {
}
