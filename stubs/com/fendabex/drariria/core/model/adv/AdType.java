// Stand-in for the Drariria mediation SDK (com.fendabex.drariria, not served): not the real SDK.
// The ad types of the offerwall's items: offerwall campaigns (CPI install, CPE engagement, CPA
// action, CPCA click action, CPS purchase) and the media's own sponsorships (SP_CPA, SP_CPCA, SP_CPS).
package com.fendabex.drariria.core.model.adv;

public final class AdType {
    private AdType() {
    }

    public static boolean isOfferwall(String adType) {
        return isOfferwallCPI(adType) || isOfferwallCPE(adType) || isOfferwallCPA(adType)
                || isOfferwallCPCA(adType) || isOfferwallCPS(adType);
    }

    public static boolean isSponsorship(String adType) {
        return isSponsorshipCPA(adType) || isSponsorshipCPCA(adType) || isSponsorshipCPS(adType);
    }

    public static boolean isOfferwallCPI(String adType) {
        return "CPI".equals(adType);
    }

    public static boolean isOfferwallCPE(String adType) {
        return "CPE".equals(adType);
    }

    public static boolean isOfferwallCPA(String adType) {
        return "CPA".equals(adType);
    }

    public static boolean isOfferwallCPCA(String adType) {
        return "CPCA".equals(adType);
    }

    public static boolean isOfferwallCPS(String adType) {
        return "CPS".equals(adType);
    }

    public static boolean isSponsorshipCPA(String adType) {
        return "SP_CPA".equals(adType);
    }

    public static boolean isSponsorshipCPCA(String adType) {
        return "SP_CPCA".equals(adType);
    }

    public static boolean isSponsorshipCPS(String adType) {
        return "SP_CPS".equals(adType);
    }
}
