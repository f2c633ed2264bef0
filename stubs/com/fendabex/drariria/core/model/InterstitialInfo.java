// Stand-in for the Drariria mediation SDK (com.fendabex.drariria, not served): not the real SDK.
// An interstitial unit's instance, as the network adapters' interstitial side takes it. Nothing in
// this build loads interstitials (InterstitialAdImpl has no mediator): only what the adapters use.
package com.fendabex.drariria.core.model;

import java.util.HashMap;
import java.util.Map;

public class InterstitialInfo {
    public static class InstanceMeta {
        private String placementId;
        private boolean volumeOff;
        private boolean bidding;
        private Map<String, Object> serverParameters = new HashMap<>();
        private Map<String, Object> biddingInfo;

        public String getPlacementId() {
            return placementId;
        }

        public boolean isVolumeOff() {
            return volumeOff;
        }

        public boolean isBidding() {
            return bidding;
        }

        public Map<String, Object> getServerParameters() {
            return serverParameters;
        }

        public Map<String, Object> getBiddingInfo() {
            return biddingInfo;
        }

        public void setBiddingInfo(Map<String, Object> biddingInfo) {
            this.biddingInfo = biddingInfo;
        }
    }
}
