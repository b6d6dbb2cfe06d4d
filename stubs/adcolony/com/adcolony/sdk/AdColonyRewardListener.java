/* Stand-in for the AdColony SDK (not served here): only what the adapter calls. */
package com.adcolony.sdk;

public interface AdColonyRewardListener {
    void onReward(AdColonyReward reward);
}
