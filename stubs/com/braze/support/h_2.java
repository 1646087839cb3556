// R8-shrunk name of Braze's com.braze.support.h (its log-message builders): hands on to the served class.
package com.braze.support;

public final class h_2 {
    private h_2() {
    }

    public static String b(String value) {
        return h.b(value);
    }
}
