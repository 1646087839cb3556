// R8-shrunk name of Braze's com.braze.support.b (its log-message builders): hands on to the served class.
package com.braze.support;

public final class b_2 {
    private b_2() {
    }

    public static String a() {
        return b.a();
    }

    public static String a(String value) {
        return b.a(value);
    }
}
