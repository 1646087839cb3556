/*
 * Captures a string and an int. On invoke it passes them to z0.b for selector 0, BrazeUser.s for 1
 * or BrazeFileUtils.f otherwise; z0.b takes text first, and the other two take number first.
 */
package app.deferred;

import bo.app.z0;

import com.braze.BrazeUser;
import com.braze.support.BrazeFileUtils;

import kotlin.jvm.functions.Function0;

public final class SelectedStringIntCall implements Function0 {

    public final String text;
    public final int number;
    public final int selector;

    /**
     * Fixes selector at 2, so invoke on an instance built here always reaches BrazeFileUtils.f.
     */
    public SelectedStringIntCall(int number, String text) {
        selector = 2;
        this.number = number;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return z0.b(text, number);
            case 1:
                return BrazeUser.s(number, text);
            default:
                return BrazeFileUtils.f(number, text);
        }
    }

    public SelectedStringIntCall(String text, int number, int selector) {
        this.selector = selector;
        this.text = text;
        this.number = number;
    }
}
