// Stand-in for com.my.target.v3 (the myTarget ad SDK's instream request, not served): only the
// members the bundled code calls.
package com.my.target;

public class v3 {
}
