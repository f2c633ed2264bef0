// Stand-in for the Drariria mediation SDK (com.fendabex.drariria, not served): not the real SDK.
// The reward a watched video earns: its type (unit name) and amount.
package com.fendabex.drariria.reward;

public interface RewardItem {
    String getType();

    long getAmount();
}
