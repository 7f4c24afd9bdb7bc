// Stand-in for com.my.target.m (the myTarget ad SDK's ad info, not served): only the members the
// bundled code calls.
package com.my.target;

public class m {
}
