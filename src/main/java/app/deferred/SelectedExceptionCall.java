package app.deferred;

import bo.app.l5;
import bo.app.c_2;

import com.braze.support.BrazeImageUtils;

import kotlin.jvm.functions.Function0;

/**
 * Passes the stored exception to a handler and does not throw it itself. Selector 0 uses l5, 1
 * uses c_2, and any other value uses BrazeImageUtils.m.
 */
public final class SelectedExceptionCall implements Function0 {

    public final Exception exception;
    public final int selector;

    public SelectedExceptionCall(Exception exception, int selector) {
        this.selector = selector;
        this.exception = exception;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return l5.a(exception);
            case 1:
                return c_2.a(exception);
            default:
                return BrazeImageUtils.m(exception);
        }
    }
}
