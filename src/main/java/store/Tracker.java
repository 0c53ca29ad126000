package store;

/**
 * A tracker that AppLogApi accepts.
 */
public interface Tracker {
}
