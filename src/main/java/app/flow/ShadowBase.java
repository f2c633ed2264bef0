/*
 * Declares ShadowBase as an abstract package-private subclass of Node2 with no members of its own.
 */
package app.flow;

abstract class ShadowBase extends Node2 {

}
