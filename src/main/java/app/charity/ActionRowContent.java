/*
 * Re-invokes one of two composables with a modifier, two callbacks and two flag words captured at
 * construction. The kind field picks which composable runs, and invoke ignores its second
 * argument.
 */
package app.charity;

import app.ui.itemdetail.ItemDetailSections;

import finder.ViewFinder;

import androidx.compose.ui.Modifier;

import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionRowContent implements Function2 {
    public final int changedFlags;
    public final int flags;
    public final int kind;
    public final Function0 onClick;
    public final Function0 onLongClick;

    public final Modifier modifier;

    public ActionRowContent(Modifier modifier, Function0 onClick, Function0 onLongClick, int flags, int changedFlags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int kind = this.kind;
        int flags = this.flags;
        // Kind 0 selects ReserveAndPassButtons, and every other value, negatives included, falls
        // to ActionRow.
        switch (kind) {
            case 0:
                // Only flags has its lowest bit forced on (6 becomes 7) before updateChangedFlags,
                // while changedFlags is forwarded as is, so swapping the two constructor ints
                // changes what is passed.
                ItemDetailSections.ReserveAndPassButtons(modifier, onClick, onLongClick, composer, ComposeUtils.updateChangedFlags(flags | 1), changedFlags);
                break;
            default:
                ViewFinder.ActionRow(modifier, onClick, onLongClick, composer, ComposeUtils.updateChangedFlags(flags | 1), changedFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
