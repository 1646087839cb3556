// R8-shrunk name of Braze's com.braze.support.f (its log-message builders): hands on to the served class.
package com.braze.support;

public final class f_2 {
    private f_2() {
    }

    public static String a() {
        return f.a();
    }

    public static String a(org.json.JSONObject json) {
        return f.a(json);
    }

    public static String b(org.json.JSONObject json) {
        return f.b(json);
    }
}
