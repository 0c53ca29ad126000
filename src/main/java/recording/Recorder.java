package recording;

/**
 * A recorder that AppLogApi returns.
 */
public interface Recorder {
}
