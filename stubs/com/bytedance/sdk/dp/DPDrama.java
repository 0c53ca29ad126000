// Stand-in for the drama-content SDK's drama record (com.bytedance.sdk.dp, not served by any registry).
package com.bytedance.sdk.dp;

public class DPDrama {
    public long id;
    public String title;
    /** The episode this record is at, from 1. */
    public int index;
    public int total;
    public String desc;
    public String coverImage;
    /** 0 = finished. */
    public int status;
}
