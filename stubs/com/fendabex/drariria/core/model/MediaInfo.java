// Stand-in for the Drariria mediation SDK (com.fendabex.drariria, not served): not the real SDK.
// The media (app) as the Drariria server answers it (media info v3): the rewarded-video load
// timeout and, per network name, the parameters its adapter is initialized with. A network whose
// adapter cannot be had is removed for the rest of the process.
package com.fendabex.drariria.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class MediaInfo {
    @SerializedName("rvLoadTimeoutSecond")
    private int rvLoadTimeoutSecond;
    @SerializedName("networks")
    private Map<String, NetworkMeta> networks;

    private transient boolean initialize;

    public int getRvLoadTimeoutSecond() {
        return rvLoadTimeoutSecond;
    }

    public Map getNetworks() {
        if (networks == null) {
            networks = new HashMap<>();
        }
        return networks;
    }

    /** The networks that have their server parameters. */
    public Map<String, NetworkMeta> getValidNetworkMetas() {
        Map<String, NetworkMeta> valid = new HashMap<>();
        for (Map.Entry<String, NetworkMeta> entry : ((Map<String, NetworkMeta>) getNetworks()).entrySet()) {
            if (entry.getValue() != null && entry.getValue().serverParameters != null) {
                valid.put(entry.getKey(), entry.getValue());
            }
        }
        return valid;
    }

    public void removeInvalidNetwork(String networkName) {
        getNetworks().remove(networkName);
    }

    public boolean isInitialize() {
        return initialize;
    }

    public void setInitialize(boolean initialize) {
        this.initialize = initialize;
    }

    public static class NetworkMeta {
        @SerializedName("serverParameters")
        private Map<String, String> serverParameters;
        @SerializedName("networkTimeout")
        private int networkTimeout;

        public Map<String, String> getServerParameters() {
            return serverParameters == null ? new HashMap<>() : serverParameters;
        }

        public int getNetworkTimeout() {
            return networkTimeout;
        }
    }
}
