// R8-shrunk name of Braze's com.braze.support.g (its log-message builders): hands on to the served class.
package com.braze.support;

public final class g_2 {
    private g_2() {
    }

    public static String a(int value) {
        return g.a(value);
    }

    public static String b() {
        return g.b();
    }

    public static String c() {
        return g.c();
    }
}
