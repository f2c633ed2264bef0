// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// How a reward request ended.
package com.zenvitec.buzzad.benefit.presentation.reward;

public enum RewardResult {
    SUCCESS,
    UNKNOWN_ERROR,
}
