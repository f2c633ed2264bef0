/*
 * Three render mode constants with no fields or behavior.
 */
package app.offerwall;

public enum RenderMode {
    RENDER_OVERRIDE,
    RENDER_OPEN,
    RENDER_OPEN_OVERRIDE

}
