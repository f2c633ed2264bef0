// Stand-in for the Drariria mediation SDK (com.fendabex.drariria, not served): not the real SDK.
// The SDK's options; drariria.bridge.DraririaOptionSetter implements the same three.
package com.fendabex.drariria;

public interface OptionSetter {
    void setVolumeOff(boolean volumeOff);

    void setChildYN(String childYN);

    void setUseCloudFrontProxy(boolean enable);
}
