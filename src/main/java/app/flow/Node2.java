package app.flow;

/**
 * Base of ShadowBase; ShadowBase adds nothing to it.
 */
abstract class Node2 {
}
