// R8-shrunk name of Braze's com.braze.support.d (its log-message builders): hands on to the served class.
package com.braze.support;

public final class d_2 {
    private d_2() {
    }

    public static String a(String value) {
        return d.a(value);
    }
}
