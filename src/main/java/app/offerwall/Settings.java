package app.offerwall;

/**
 * The settings OfferwallController.getSettings gives, as OfferwallController.Checks reads them.
 */
public interface Settings {
    boolean isAllowed();

    boolean isEnabled();
}
