package ad;

/**
 * The outcome of a VAST load: the code ("E000" when the ad was parsed, the ad server's code
 * otherwise, "E999" for a transport failure) and its message.
 */
public class AdError {
    private String code = "";
    private String message = "";

    public AdError() {
    }

    public AdError(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() { return code; }

    public void setCode(String code) { this.code = code; }

    public String getMessage() { return message; }

    public void setMessage(String message) { this.message = message; }
}
