package navigation;

/** The page navigator that the analytics interface (analytics.AppLogApi) can be given. */
public interface Navigator {
}
