/*
 * Turns listener callbacks that carry MotionLayout arguments into calls on Kotlin function objects
 * held in four final fields. The constructor wires onCompleted to an ItemViewTransitionHandler and
 * onStarted to an ItemViewMultiHandler. Each callback reads its field once and invokes it only if
 * it is non-null.
 */
package app.util;

import androidx.constraintlayout.motion.widget.MotionLayout;

import app.item.viewmodel.ItemViewMultiHandler;
import app.item.viewmodel.ItemViewTransitionHandler;

import kotlin.jvm.functions.Function2;

public final class MotionListener implements t1.y_2 {

	public final kotlin.jvm.functions.Function4 onChange = null;
	public final Function2 onCompleted;
	public final kotlin.jvm.functions.Function3 onStarted;
	public final kotlin.jvm.functions.Function4 onTrigger;

	public MotionListener(final ItemViewTransitionHandler itemViewTransitionHandler, final ItemViewMultiHandler itemViewMultiHandler) {
		this.onCompleted = itemViewTransitionHandler;
		this.onStarted = itemViewMultiHandler;
		this.onTrigger = null;
	}

	@Override
	public final void d(final MotionLayout motionLayout, final int n, final boolean b, final float n2) {
		// The field is copied to a local first, so the reference that passes the null check is the
		// same one that gets invoked.
		final kotlin.jvm.functions.Function4 onTrigger = this.onTrigger;
		if (onTrigger != null) {
			onTrigger.invoke(motionLayout, n, b, n2);
		}
	}

	@Override
	public final void a(final MotionLayout motionLayout, final int n, final int n2, final float n3) {
		final kotlin.jvm.functions.Function4 onChange = this.onChange;
		if (onChange != null) {
			onChange.invoke(motionLayout, n, n2, n3);
		}
	}

	@Override
	public final void b(final int n, final MotionLayout motionLayout) {
		// This callback receives the int before the layout, so the arguments are reordered to
		// (layout, int) before onCompleted is invoked.
		final Function2 onCompleted = this.onCompleted;
		if (onCompleted != null) {
			onCompleted.invoke(motionLayout, n);
		}
	}

	@Override
	public final void c(final MotionLayout motionLayout, final int n, final int n2) {
		final kotlin.jvm.functions.Function3 onStarted = this.onStarted;
		if (onStarted != null) {
			onStarted.invoke(motionLayout, n, n2);
		}
	}
}
