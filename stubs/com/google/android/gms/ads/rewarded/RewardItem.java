// Stand-in for com.google.android.gms.ads.rewarded.RewardItem from Google Mobile Ads (not served);
// only the members the bundled code calls.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    int getAmount();

    String getType();
}
