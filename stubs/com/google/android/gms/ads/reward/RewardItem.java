// Stand-in for Play services' RewardItem.
package com.google.android.gms.ads.reward;

public interface RewardItem {
}
