/*
 * Collects a flow of Boolean values and shows a short toast with one fixed string resource each
 * time true arrives; false shows nothing. Both kinds behave the same, and emit returns
 * Unit.INSTANCE at once without suspending.
 */
package app.actions;

import android.app.Activity;
import android.widget.Toast;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

public final class ToastAction implements FlowCollector<Object> {
    public final int kind;
    public final Activity activity;

    public ToastAction(int i, Activity activity) {
        this.kind = i;
        this.activity = activity;
    }

    public final Object emit$showToast(boolean z, Continuation continuation) {
        switch (this.kind) {
            case 0:
                if (z) {
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(this.activity, this.activity.getString(2132018080), 0).show();
                }
                return Unit.INSTANCE;
            default:
                if (z) {
                    Toast.makeText(this.activity, this.activity.getString(2132018080), 0).show();
                }
                return Unit.INSTANCE;
        }
    }

    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                // Casting and unboxing throw ClassCastException for a non-Boolean item and
                // NullPointerException for null.
                return emit$showToast(((Boolean) obj).booleanValue(), continuation);
            default:
                return emit$showToast(((Boolean) obj).booleanValue(), continuation);
        }
    }
}
