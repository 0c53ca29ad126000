package analytics;

/**
 * Options of the analytics SDK, as AppLogApi sets and returns them.
 */
public final class SdkOptions {
}
