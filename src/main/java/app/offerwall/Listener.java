package app.offerwall;

/**
 * What OfferwallController.setHandler takes; the controller declares no call on it.
 */
public interface Listener {
}
