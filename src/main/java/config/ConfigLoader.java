package config;

import analytics.EventInfo;

/** Event configurations of the analytics interface by id; this app ships none. */
public final class ConfigLoader {
    public static EventInfo findById(int id) {
        return null;
    }
}
