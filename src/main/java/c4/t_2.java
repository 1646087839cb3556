/*
 * Extends e_2 with an empty list and a fixed value. f() asks the w_2 callback field for a result
 * that uses that value as both bounds, and g ignores its frame and returns f().
 */
package c4;

import h3.w_2;
import o4.a_2;

import java.util.Collections;

public final class t_2 extends e_2 {
    public final Object i;

    public t_2(w_2 callback, Object value) {
        super(Collections.emptyList());
        k(callback);
        this.i = value;
    }

    @Override
    public Object f() {
        w_2 callback = this.e;
        Object value = this.i;
        float f = this.d;
        // value is passed twice and d three times, so d is the only input that varies between
        // calls.
        return callback.D(0.0f, 0.0f, value, value, f, f, f);
    }

    @Override
    public void i() {
        // super.i() runs only when a callback is present.
        if (this.e != null) {
            super.i();
        }
    }

    @Override
    public void j(float f) {
        this.d = f;
    }

    @Override
    public float c() {
        // Always reports 1.0.
        return 1.0f;
    }

    @Override
    public Object g(a_2 frame, float f) {
        return f();
    }
}
