// Stand-in for the infoc reporter's (com.cmcm.support) map formatter; not served by any registry.
package com.cmcm.support.base;

import java.util.Map;

public class KMapToString {
    /** key=value pairs joined by '&', in the map's order. */
    public static String mapToStr(Map<String, String> map) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : map.entrySet()) {
            if (sb.length() > 0) sb.append('&');
            sb.append(e.getKey()).append('=').append(e.getValue() == null ? "" : e.getValue());
        }
        return sb.toString();
    }
}
