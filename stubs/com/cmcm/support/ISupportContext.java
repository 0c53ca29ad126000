// Stand-in for the infoc reporter's (com.cmcm.support) host-context interface; not served by any registry.
package com.cmcm.support;

import android.content.Context;

public interface ISupportContext {
    Context getApplicationContext();

    KSupportEnv.Environment getEnv();

    boolean isAgreeUserTerms();

    Boolean isDebugMode();

    String getPublicData();

    KSupportPublicBean getPublicBean();
}
