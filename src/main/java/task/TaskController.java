package task;

import work.TaskHandle;

/**
 * Pairs access to a TaskHandle with a way to abort it.
 */
public interface TaskController {
    TaskHandle getHandle();

    void abort();
}
