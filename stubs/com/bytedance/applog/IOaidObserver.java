// Stand-in for the AppLog SDK's com.bytedance.applog.IOaidObserver (no registry serves the SDK); only the name analytics/AppLogApi uses.
package com.bytedance.applog;

public interface IOaidObserver {
}
