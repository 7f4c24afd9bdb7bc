// Stand-in for io.bidmachine.rendering.model.PrivacySheetParams (the BidMachine ad SDK, not
// served): only the members the bundled code calls.
package io.bidmachine.rendering.model;

public class PrivacySheetParams {
}
