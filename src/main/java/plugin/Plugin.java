package plugin;

/**
 * A plug-in that AppLogApi accepts.
 */
public interface Plugin {
}
