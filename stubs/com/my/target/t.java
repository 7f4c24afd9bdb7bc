// Stand-in for com.my.target.t (the myTarget ad SDK's loaded section, not served): only the members
// the bundled code calls.
package com.my.target;

public class t {
}
