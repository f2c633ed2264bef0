package app.offerwall;

/**
 * What OfferwallController.setCallback takes; the controller declares no call on it.
 */
public interface Callback2 {
}
