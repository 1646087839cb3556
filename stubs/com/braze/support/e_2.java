// R8-shrunk name of Braze's com.braze.support.e (its log-message builders): hands on to the served class.
package com.braze.support;

public final class e_2 {
    private e_2() {
    }

    public static String b(org.json.JSONObject json) {
        return e.b(json);
    }
}
