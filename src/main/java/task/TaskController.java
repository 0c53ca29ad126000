/*
 * Lets callers obtain a TaskHandle and abort; implementers define both.
 */
package task;

import com.nortara.core.utils.MultitaskingUtil.TaskHandle;

public interface TaskController {
    TaskHandle getHandle();

    void abort();
}
