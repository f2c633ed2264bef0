package app.vast.model;

/**
 * One tracking URL of a VAST ad: the event it belongs to, its offset in seconds, and how often it
 * was sent since the last reset.
 */
public class TrackingEvent {
    private final String event;
    private final double offset;
    private String url;
    private int sendCount;

    public TrackingEvent(String event, double offset, String url, int sendCount) {
        this.event = event;
        this.offset = offset;
        this.url = url;
        this.sendCount = sendCount;
    }

    public String getEvent() { return event; }

    public double getOffset() { return offset; }

    public String getUrl() { return url; }

    public int getSendCount() { return sendCount; }

    public void setSendCount(int sendCount) { this.sendCount = sendCount; }

    /** Adds the ad's tracking data to the URL as its last query parameters. */
    public void applyTrackingData(String trackingData) {
        if (trackingData == null || trackingData.isEmpty()) return;
        url += (url.contains("?") ? "&" : "?") + trackingData;
    }
}
