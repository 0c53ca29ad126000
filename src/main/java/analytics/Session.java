package analytics;

/**
 * An analytics session, as AppLogApi sets and returns it.
 */
public interface Session {
}
