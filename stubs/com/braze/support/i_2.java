// R8-shrunk name of Braze's com.braze.support.i (its log-message builders): hands on to the served class.
package com.braze.support;

public final class i_2 {
    private i_2() {
    }

    public static String a() {
        return i.a();
    }

    public static String b() {
        return i.b();
    }

    public static String a(String value) {
        return i.a(value);
    }

    public static String a(org.json.JSONObject json) {
        return i.a(json);
    }

    public static String b(org.json.JSONObject json) {
        return i.b(json);
    }

    public static String c(org.json.JSONObject json) {
        return i.c(json);
    }
}
