// Stand-in for com.google.android.gms.ads.OnUserEarnedRewardListener from Google Mobile Ads (not
// served); only the members the bundled code calls. Never called: no rewarded ad is ever shown.
package com.google.android.gms.ads;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(com.google.android.gms.ads.rewarded.RewardItem item);
}
