package analytics;

/**
 * A delegate that AppLogApi hands work to.
 */
public interface Delegate {
}
