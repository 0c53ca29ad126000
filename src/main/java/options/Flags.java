package options;

/**
 * Options handed to a converter.
 */
public final class Flags {
}
