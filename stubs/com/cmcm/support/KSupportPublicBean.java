// Stand-in for the infoc reporter's (com.cmcm.support) public-fields bean; not served by any registry.
package com.cmcm.support;

public class KSupportPublicBean {
}
