/*
 * Exposes three int constants set in a static initializer, so callers read them at run time.
 */
package resources;

public final class ResourceIds {
    public static final int firstId;
    public static final int secondId;
    public static final int thirdId;

    static {
        firstId = 2131230865;
        secondId = 2131230930;
        thirdId = 2131231025;
    }
}
