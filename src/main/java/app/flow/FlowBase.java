/*
 * Declares FlowBase as an abstract subclass of Holder that adds no members.
 */
package app.flow;

public abstract class FlowBase extends Holder {
}
