// Stand-in for com.my.target.n7 (the myTarget ad SDK's native section, not served): only the
// members the bundled code calls.
package com.my.target;

public class n7 extends t {
}
