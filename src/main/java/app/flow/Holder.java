package app.flow;

/**
 * Base of FlowBase; FlowBase adds nothing to it.
 */
public abstract class Holder {
}
