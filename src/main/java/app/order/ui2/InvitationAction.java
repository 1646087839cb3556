/*
 * Callback for an invitation. It calls onDismiss only while the shared int state is still 0, then
 * hides visible. For a PENDING invitation it moves that state to 1, runs onConfirm and marks
 * pendingState true; for any other invitation it sets the state to flags.
 */
package app.order.ui2;

import androidx.compose.runtime.MutableIntState;

import androidx.compose.runtime.MutableState;

import com.app.tgtg.model.remote.invitation.Invitation;
import com.app.tgtg.model.remote.invitation.InvitationState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvitationAction implements Function0 {
    public final Function0 onDismiss;
    public final MutableState visible;
    public final Invitation invitation;
    public final Function0 onConfirm;
    /**
     * Value written into stateHolder whenever the invitation is null or not PENDING.
     */
    public final int flags;
    public final androidx.compose.runtime.MutableIntState stateHolder;
    public final MutableState pendingState;

    public InvitationAction(
            Function0 function0, MutableState mutableState, Invitation invitation,
            Function0 function02, int i, androidx.compose.runtime.MutableIntState intSinkHolder, MutableState mutableState2
    ) {
        this.onDismiss = function0;
        this.visible = mutableState;
        this.invitation = invitation;
        this.onConfirm = function02;
        this.flags = i;
        this.stateHolder = intSinkHolder;
        this.pendingState = mutableState2;
    }

    @Override
    public final Object invoke() {
        MutableIntState intState = (MutableIntState) this.stateHolder;
        // The value is read before it is overwritten below. For example, with state 0 and a
        // PENDING invitation, onDismiss runs and the state becomes 1, so a second call skips
        // onDismiss.
        if (intState.getIntValue() == 0) {
            Function0 function0 = this.onDismiss;
            if (function0 != null) {
                function0.invoke();
            }
        }
        if (this.visible != null) {
            this.visible.setValue(Boolean.FALSE);
        }
        // A null invitation leaves state null, so it takes the else branch.
        InvitationState state = null;
        Invitation invitation = this.invitation;
        if (invitation != null) {
            state = invitation.getState();
        }
        if (state == InvitationState.PENDING) {
            intState.setIntValue(1);
            Function0 function02 = this.onConfirm;
            if (function02 != null) {
                function02.invoke();
            }
            MutableState mutableState = this.pendingState;
            Boolean bool = Boolean.TRUE;
            // pendingState is not null-checked, so it must be non-null whenever the invitation is
            // PENDING.
            mutableState.setValue(bool);
        } else {
            intState.setIntValue(this.flags);
        }
        return Unit.INSTANCE;
    }
}
