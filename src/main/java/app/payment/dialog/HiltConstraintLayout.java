/*
 * Abstract ConstraintLayout that builds an Oc.n_2 component manager on the first b() call and
 * returns that manager's component.
 */
package app.payment.dialog;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class HiltConstraintLayout extends ConstraintLayout implements Qc.b_2 {
    public Oc.n_2 componentManager;
    public boolean injected = false;

    public HiltConstraintLayout(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
    }

    @Override
    public final Object b() {
        // There is no lock here. The manager is created on the first call and reused afterwards,
        // so concurrent first calls could each create one.
        if (this.componentManager == null) {
            this.componentManager = new Oc.n_2(this);
        }
        return this.componentManager.b();
    }
}
