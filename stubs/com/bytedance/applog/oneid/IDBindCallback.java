// Stand-in for the AppLog SDK's com.bytedance.applog.oneid.IDBindCallback (no registry serves the SDK); only the name analytics/AppLogApi uses.
package com.bytedance.applog.oneid;

public interface IDBindCallback {
}
