// Stand-in for the infoc reporter client (com.cmcm.support, a native report SDK not served by any
// registry): it only records. Each report is kept in memory with the public data of the context it
// was given, and nothing is sent; reports before init, or while the context says the terms are not
// agreed, are dropped.
package com.cmcm.support;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class KSupportClientWrap {
    /** Every report recorded so far, by every client: {eventName, data, publicData}. */
    public static final List<String[]> REPORTS = Collections.synchronizedList(new ArrayList<>());

    private ISupportContext context;

    public void init(ISupportContext context) {
        this.context = context;
    }

    public void report(String data, String eventName) {
        ISupportContext c = context;
        if (c == null || !c.isAgreeUserTerms()) return;
        REPORTS.add(new String[]{eventName, data, c.getPublicData()});
    }
}
