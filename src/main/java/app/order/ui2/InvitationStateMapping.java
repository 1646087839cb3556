/*
 * Ordinal-indexed table in which PENDING maps to 1 and every other InvitationState keeps the 0 it
 * got at array creation.
 */
package app.order.ui2;

import com.app.tgtg.model.remote.invitation.InvitationState;

// Maps InvitationState ordinals to switch branch numbers
public abstract class InvitationStateMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[InvitationState.values().length];
        iArr[InvitationState.PENDING.ordinal()] = 1;
        $EnumSwitchMapping$0 = iArr;
    }
}
