/*
 * Exposes one int, anchorId, set in a static initializer instead of being inlined.
 */
package resources;

public final class ConfigIds {
    public static final int anchorId;

    static {
        anchorId = 2131427439;
    }
}
