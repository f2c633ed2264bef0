// Stand-in for the Drariria mediation SDK (com.fendabex.drariria, not served): not the real SDK.
// A rewarded-video unit as the Drariria server answers it (unit info, type NETWORK-V3): its
// switches, the reward a watched video earns, the token of this answer and the network instances
// to try, in waterfall order and for bidding.
package com.fendabex.drariria.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UnitInfo {
    @SerializedName("active")
    private boolean active;
    @SerializedName("live")
    private boolean live;
    @SerializedName("timeLimited")
    private boolean timeLimited;
    @SerializedName("token")
    private String token;
    @SerializedName("xb3TraceId")
    private String xb3TraceId;
    @SerializedName("rewardUnit")
    private String rewardUnit;
    @SerializedName("rewardAmount")
    private long rewardAmount;
    @SerializedName("waterfall")
    private List<NetworkMeta> waterfallInstances;
    @SerializedName("bidding")
    private List<NetworkMeta> biddingInstances;

    public boolean isActive() {
        return active;
    }

    public boolean isLive() {
        return live;
    }

    public boolean isTimeLimited() {
        return timeLimited;
    }

    public String getToken() {
        return token;
    }

    public String getXb3TraceId() {
        return xb3TraceId == null ? "" : xb3TraceId;
    }

    public String getRewardUnit() {
        return rewardUnit;
    }

    public long getRewardAmount() {
        return rewardAmount;
    }

    public List<NetworkMeta> getWaterfallInstances() {
        if (waterfallInstances == null) {
            waterfallInstances = new ArrayList<>();
        }
        return waterfallInstances;
    }

    public List<NetworkMeta> getBiddingInstances() {
        if (biddingInstances == null) {
            biddingInstances = new ArrayList<>();
        }
        return biddingInstances;
    }

    /** One network instance of the unit; the mediator keeps its load state here. */
    public static class NetworkMeta {
        @SerializedName("network")
        private String networkName;
        @SerializedName("instance")
        private String instanceName;
        @SerializedName("ecpm")
        private double ecpm;
        @SerializedName("draririaTraceId")
        private String draririaTraceId;
        @SerializedName("clientReward")
        private boolean clientReward;
        @SerializedName("serverParameters")
        private Map<String, String> serverParameters;

        private transient String unitName;
        private transient String xb3TraceId;
        private transient int loadOrder;
        private transient boolean bidding;
        private transient boolean volumeOff;
        private transient long elapsedTime;
        private transient boolean timeout;
        private transient Map<String, Object> biddingInfo;

        public Map<String, String> getServerParameters() {
            if (serverParameters == null) {
                serverParameters = new HashMap<>();
            }
            return serverParameters;
        }

        public String getNetworkName() {
            return networkName;
        }

        public String getInstanceName() {
            return instanceName;
        }

        public double getEcpm() {
            return ecpm;
        }

        public String getDraririaTraceId() {
            return draririaTraceId;
        }

        public void setDraririaTraceId(String draririaTraceId) {
            this.draririaTraceId = draririaTraceId;
        }

        public boolean isClientReward() {
            return clientReward;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public String getXb3TraceId() {
            return xb3TraceId == null ? "" : xb3TraceId;
        }

        public void setXb3TraceId(String xb3TraceId) {
            this.xb3TraceId = xb3TraceId;
        }

        public int getLoadOrder() {
            return loadOrder;
        }

        public void setLoadOrder(int loadOrder) {
            this.loadOrder = loadOrder;
        }

        public boolean isBidding() {
            return bidding;
        }

        public void setIsBidding(boolean bidding) {
            this.bidding = bidding;
        }

        public boolean isVolumeOff() {
            return volumeOff;
        }

        public void setIsVolumeOff(boolean volumeOff) {
            this.volumeOff = volumeOff;
        }

        public long getElapsedTime() {
            return elapsedTime;
        }

        public void setElapsedTime(long elapsedTime) {
            this.elapsedTime = elapsedTime;
        }

        public boolean isTimeout() {
            return timeout;
        }

        public void setTimeout(boolean timeout) {
            this.timeout = timeout;
        }

        public Map<String, Object> getBiddingInfo() {
            return biddingInfo;
        }

        public void setBiddingInfo(Map<String, Object> biddingInfo) {
            this.biddingInfo = biddingInfo;
        }
    }
}
