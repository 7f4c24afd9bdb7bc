// Stand-in for com.explorestack.protobuf.MessageOrBuilder (the protobuf copy bundled in the
// BidMachine ad SDK, not served): only the members the bundled code calls.
package com.explorestack.protobuf;

public interface MessageOrBuilder {
}
