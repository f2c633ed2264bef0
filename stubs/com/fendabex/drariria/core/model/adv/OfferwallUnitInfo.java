// Stand-in for the Drariria mediation SDK (com.fendabex.drariria, not served): not the real SDK.
// The offerwall unit's settings as the Drariria server sends them (getOfferwallUnitInfo): whether
// the unit is active and allowed under the family policy, whether emulators may take part, the
// unit's guid, theme and sub-menus, and whether plain offerwall campaigns are shown (monetized).
package com.fendabex.drariria.core.model.adv;

import java.io.Serializable;
import java.util.List;

public class OfferwallUnitInfo implements Serializable {
    private boolean unitActive;
    private boolean allowedFamilyPolicy;
    private AllowEmulator allowEmulator;
    private String guid;
    private int apiOfferwallThemeType;
    private boolean monetized;
    private List<OfferwallDefaultConfig> offerwallDefaultConfig;

    public boolean isUnitActive() {
        return unitActive;
    }

    public boolean isAllowedFamilyPolicy() {
        return allowedFamilyPolicy;
    }

    public AllowEmulator getAllowEmulator() {
        return allowEmulator;
    }

    public String getGuid() {
        return guid;
    }

    public int getApiOfferwallThemeType() {
        return apiOfferwallThemeType;
    }

    public boolean isMonetized() {
        return monetized;
    }

    public List<OfferwallDefaultConfig> getOfferwallDefaultConfig() {
        return offerwallDefaultConfig;
    }

    /** Whether emulators may take part (result), and the texts shown to a blocked one. */
    public static class AllowEmulator implements Serializable {
        private boolean result;
        private int code;
        private String message;
        private String clientTitle;
        private String clientMessage;

        public boolean isResult() {
            return result;
        }

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }

        public String getClientTitle() {
            return clientTitle;
        }

        public String getClientMessage() {
            return clientMessage;
        }
    }
}
