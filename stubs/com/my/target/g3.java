// Stand-in for com.my.target.g3 (the myTarget ad SDK's instream section, not served): only the
// members the bundled code calls.
package com.my.target;

public class g3 extends t {
}
