// R8-shrunk name of Braze's com.braze.support.c (its log-message builders): hands on to the served class.
package com.braze.support;

public final class c_2 {
    private c_2() {
    }

    public static String a() {
        return c.a();
    }

    public static String b() {
        return c.b();
    }

    public static String c() {
        return c.c();
    }

    public static String d() {
        return c.d();
    }

    public static String a(String value) {
        return c.a(value);
    }

    public static String b(String value) {
        return c.b(value);
    }
}
