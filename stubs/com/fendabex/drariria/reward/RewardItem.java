// Stand-in for the Drariria mediation SDK (com.fendabex.drariria, not served): not the real SDK.
// The reward a watched video earns; the stand-in never fills a video, so it makes none.
package com.fendabex.drariria.reward;

public class RewardItem {
    private RewardItem() {
    }
}
