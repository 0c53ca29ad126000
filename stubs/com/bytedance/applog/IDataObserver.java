// Stand-in for the AppLog SDK's com.bytedance.applog.IDataObserver (no registry serves the SDK); only the name analytics/AppLogApi uses.
package com.bytedance.applog;

public interface IDataObserver {
}
