// Stand-in for com.my.target.k (a myTarget ad SDK internal, not served): only the members the
// bundled code calls.
package com.my.target;

public class k {
}
