package app.offerwall;

/**
 * What OfferwallController.setAdapter takes; the controller declares no call on it.
 */
public interface Adapter {
}
