/*
 * Holds one parsed VAST ad as a tree of mutable holders. The top-level VastAd keeps the ad's
 * scalar fields and one instance each of Creative, Verification, ThirdPartyVendor, NativeItem and
 * Wrapper; these are final, created with the ad and never replaced, so callers fill them in place
 * through the references the getters return. Tracking URLs live in Creative's map from event key
 * to a list of TrackingEvent, and resetTracking zeroes the send count of each one so the same ad
 * can be tracked again.
 */
package app.vast.model;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ad.AdError;

/**
 * A VAST ad as VastParser fills it and CoviAdPlayerView plays it. The tracking URLs are kept per
 * event: "imp" (impressions), "start", "qtr1" to "qtr4" (quartiles, "qtr4" the completion) and
 * "sec<N>" (progress at N seconds).
 */
public class VastAd {
    /**
     * Final and built with the ad, so getError never returns null; code and message start as empty
     * strings until someone sets them through AdError's setters.
     */
    private final AdError error = new AdError();
    /**
     * Like error, each part is allocated eagerly and cannot be swapped, so every reader of this ad
     * sees the same nested objects.
     */
    private final Creative creative = new Creative();
    private final Verification verification = new Verification();
    private final ThirdPartyVendor thirdPartyVendor = new ThirdPartyVendor();
    private final NativeItem nativeItem = new NativeItem();
    private final Wrapper wrapper = new Wrapper();
    /**
     * String fields start empty rather than null, so readers can call isEmpty or concatenate
     * without a null check.
     */
    private String adId = "";
    private String adSystem = "";
    private String adTitle = "";
    private String description = "";
    private String playTypeTracking = "";
    private String altPlayTypeTracking = "";
    private String videoAspectRatio = "";
    /**
     * Defaults to 0 until set.
     */
    private int viewableRate;
    /**
     * Has a getter but no setter, so code outside this class can only read it.
     */
    private String trackingData = "";

    /**
     * Returns the live object, not a copy: calling setCode or setMessage on the result changes
     * this ad's error.
     */
    public AdError getError() { return error; }
    public Creative getCreative() { return creative; }
    public Verification getVerification() { return verification; }
    public ThirdPartyVendor getThirdPartyVendor() { return thirdPartyVendor; }
    public NativeItem getNativeItem() { return nativeItem; }
    public Wrapper getWrapper() { return wrapper; }
    public String getAdId() { return adId; }
    public void setAdId(String adId) { this.adId = adId; }
    public String getAdSystem() { return adSystem; }
    public void setAdSystem(String adSystem) { this.adSystem = adSystem; }
    public String getAdTitle() { return adTitle; }
    public void setAdTitle(String adTitle) { this.adTitle = adTitle; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getPlayTypeTracking() { return playTypeTracking; }
    public void setPlayTypeTracking(String playTypeTracking) { this.playTypeTracking = playTypeTracking; }
    public String getAltPlayTypeTracking() { return altPlayTypeTracking; }
    public void setAltPlayTypeTracking(String altPlayTypeTracking) { this.altPlayTypeTracking = altPlayTypeTracking; }
    public String getVideoAspectRatio() { return videoAspectRatio; }
    public void setVideoAspectRatio(String videoAspectRatio) { this.videoAspectRatio = videoAspectRatio; }
    public int getViewableRate() { return viewableRate; }
    public void setViewableRate(int viewableRate) { this.viewableRate = viewableRate; }
    public String getTrackingData() { return trackingData; }

    /** Makes every tracking URL sendable again (a replay). */
    public void resetTracking() {
        // Walks whatever lists the map holds, the six preset keys and any others that were put
        // into it.
        for (List<TrackingEvent> events : creative.getTrackingEvents().values()) {
            // Only the counter changes: a URL sent twice goes from a count of 2 back to 0, while
            // the URL text, including tracking data already appended by applyTrackingData, stays
            // as it is.
            for (TrackingEvent event : events) event.setSendCount(0);
        }
    }

    public static class Creative {
        /**
         * LinkedHashMap keeps insertion order, so iteration visits imp, start and qtr1 to qtr4
         * first, then any later keys in the order they were added.
         */
        private final Map<String, List<TrackingEvent>> trackingEvents = new LinkedHashMap<>();
        private final VideoClicks videoClicks = new VideoClicks();
        private final MediaFile mediaFile = new MediaFile();
        /**
         * Both id and duration default to 0 until set.
         */
        private int id;
        private int duration;

        /**
         * Package-private, so only code in app.vast.model creates a Creative. It pre-creates an
         * empty list for each fixed key, so get("imp") and the others return a list ready for add;
         * any other key is absent, and get returns null, until someone puts it.
         */
        Creative() {
            for (String key : new String[] {"imp", "start", "qtr1", "qtr2", "qtr3", "qtr4"}) {
                trackingEvents.put(key, new ArrayList<>());
            }
        }

        public Map<String, List<TrackingEvent>> getTrackingEvents() { return trackingEvents; }
        public VideoClicks getVideoClicks() { return videoClicks; }
        public MediaFile getMediaFile() { return mediaFile; }
        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        /** In seconds. */
        public int getDuration() { return duration; }
        public void setDuration(int duration) { this.duration = duration; }
    }

    public static class VideoClicks {
        /**
         * Final and returned directly, so callers add click-tracking URLs to this list in place;
         * order is the order of adding.
         */
        private final List<String> clickTracking = new ArrayList<>();
        private String clickThrough = "";

        public List<String> getClickTracking() { return clickTracking; }
        public String getClickThrough() { return clickThrough; }
        public void setClickThrough(String clickThrough) { this.clickThrough = clickThrough; }
    }

    public static class MediaFile {
        private String delivery = "";
        private String type = "";
        /**
         * Width and height default to 0 until set, so a reader cannot tell an unset size from a
         * zero one.
         */
        private int width;
        private int height;
        private String url = "";

        public String getDelivery() { return delivery; }
        public void setDelivery(String delivery) { this.delivery = delivery; }
        public String getType() { return type; }
        public void setType(String type) { this.type = type; }
        public int getWidth() { return width; }
        public void setWidth(int width) { this.width = width; }
        public int getHeight() { return height; }
        public void setHeight(int height) { this.height = height; }
        public String getUrl() { return url; }
        public void setUrl(String url) { this.url = url; }
    }

    /**
     * A VastAd keeps exactly one Verification; its five fields all start as empty strings.
     */
    public static class Verification {
        private String vendor = "";
        private String apiFramework = "";
        private String browserOptional = "";
        private String javaScriptResource = "";
        private String verificationParameters = "";

        public String getVendor() { return vendor; }
        public void setVendor(String vendor) { this.vendor = vendor; }
        public String getApiFramework() { return apiFramework; }
        public void setApiFramework(String apiFramework) { this.apiFramework = apiFramework; }
        public String getBrowserOptional() { return browserOptional; }
        public void setBrowserOptional(String browserOptional) { this.browserOptional = browserOptional; }
        public String getJavaScriptResource() { return javaScriptResource; }
        public void setJavaScriptResource(String javaScriptResource) { this.javaScriptResource = javaScriptResource; }
        public String getVerificationParameters() { return verificationParameters; }
        public void setVerificationParameters(String verificationParameters) { this.verificationParameters = verificationParameters; }
    }

    /**
     * One vendor entry per ad, with role, name and body each starting as an empty string.
     */
    public static class ThirdPartyVendor {
        private String role = "";
        private String name = "";
        private String body = "";

        public String getRole() { return role; }
        public void setRole(String role) { this.role = role; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getBody() { return body; }
        public void setBody(String body) { this.body = body; }
    }

    /**
     * Twelve string fields, each starting empty, with a getter and setter for every one.
     */
    public static class NativeItem {
        private String coviLogo = "";
        private String logo = "";
        private String title = "";
        private String name = "";
        private String subCopy = "";
        private String bodyCopy = "";
        private String thumbnail = "";
        private String adIdentity = "";
        private String adChannel = "";
        private String landingTitle = "";
        private String landingButton = "";
        private String endCard = "";

        public String getCoviLogo() { return coviLogo; }
        public void setCoviLogo(String coviLogo) { this.coviLogo = coviLogo; }
        public String getLogo() { return logo; }
        public void setLogo(String logo) { this.logo = logo; }
        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getSubCopy() { return subCopy; }
        public void setSubCopy(String subCopy) { this.subCopy = subCopy; }
        public String getBodyCopy() { return bodyCopy; }
        public void setBodyCopy(String bodyCopy) { this.bodyCopy = bodyCopy; }
        public String getThumbnail() { return thumbnail; }
        public void setThumbnail(String thumbnail) { this.thumbnail = thumbnail; }
        public String getAdIdentity() { return adIdentity; }
        public void setAdIdentity(String adIdentity) { this.adIdentity = adIdentity; }
        public String getAdChannel() { return adChannel; }
        public void setAdChannel(String adChannel) { this.adChannel = adChannel; }
        public String getLandingTitle() { return landingTitle; }
        public void setLandingTitle(String landingTitle) { this.landingTitle = landingTitle; }
        public String getLandingButton() { return landingButton; }
        public void setLandingButton(String landingButton) { this.landingButton = landingButton; }
        public String getEndCard() { return endCard; }
        public void setEndCard(String endCard) { this.endCard = endCard; }
    }

    /** The ad server that a wrapper ad names (its source) and the VAST URL to follow. */
    public static class Wrapper {
        /**
         * Only getters exist for both fields, and both start as empty strings, so neither is ever
         * null.
         */
        private String source = "";
        private String url = "";

        public String getSource() { return source; }
        public String getUrl() { return url; }
    }
}
