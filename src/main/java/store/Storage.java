package store;

/**
 * A keyed storage that AppLogApi returns.
 */
public interface Storage {
}
