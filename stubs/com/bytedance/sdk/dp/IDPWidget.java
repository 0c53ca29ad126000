// Stand-in for the drama-content SDK's embeddable widget (com.bytedance.sdk.dp, not served by any registry).
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public interface IDPWidget {
    Fragment getFragment();

    void destroy();

    /** Moves to episode index (from 1) of the drama shown, asking the listener again whether it is blocked. */
    void setCurrentDramaIndex(int index);
}
