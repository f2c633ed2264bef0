package drariria.bridge;

import com.fendabex.drariria.OptionSetter;

/**
 * Forwards every option to the `DraririaManager` singleton and holds no state of its own.
 */
public class DraririaOptionSetter implements OptionSetter {
    @Override
    public void setVolumeOff(boolean volumeOff) {
        DraririaManager.getInstance().setVolumeOff(volumeOff);
    }

    @Override
    public void setChildYN(String childYN) {
        DraririaManager.getInstance().setChildYN(childYN);
    }

    @Override
    public void setUseCloudFrontProxy(boolean enable) {
        DraririaManager.getInstance().setUseCloudFrontProxy(enable);
    }
}
