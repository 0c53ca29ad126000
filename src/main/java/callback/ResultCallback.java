package callback;

/** The callback the analytics interface (analytics.AppLogApi) answers remote-config fetches through. */
public interface ResultCallback {
}
