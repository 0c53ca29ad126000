// Stand-in for the infoc reporter's (com.cmcm.support) environment settings; not served by any registry.
package com.cmcm.support;

public class KSupportEnv {
    public interface Environment {
        String getClientPrefix();

        String getClientVersion();

        String getCtrlDstFilePath();

        String getFmtDstFilePath();

        String getCtrlAssetFileName();

        String getFmtAssetFileName();

        String getCacheDirectoryName();

        String getPreferenceConfigName();

        int getIntervalWifiNet();

        int getIntervalMobileNet();

        String getNativeLibPathName();

        int getMaxCacheCount();

        int getDeleteCacheNum();
    }
}
