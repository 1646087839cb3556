/*
 * Replays a quantity stepper, an icon-text row or a view-finder row with a fresh Composer, chosen
 * by kind. The three int fields reach each composable in different positions, and the value passed
 * through ComposeUtils.updateChangedFlags also differs by branch. Any edit must therefore follow
 * each branch's argument order.
 */
package app.compose.lambdas;

import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import app.charity.collectiondays.AppUtils;
import app.ui.itemdetail.ItemDetailSections;
import app.ui.levels.LazyRowState;
import viewfinder.ViewFinder;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WalletLambda implements Function2 {
    public final int kind;
    public final int flags;
    public final int changed;
    public final int mask;
    public final Object payload;
    public final Object extra;

    public WalletLambda(int flags, int changed, int mask, int kind, Object payload, Object extra) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
        this.flags = flags;
        this.changed = changed;
        this.mask = mask;
    }

    public WalletLambda(int flags, int changed, int mask, Modifier modifier, String text) {
        this.kind = 1;
        this.payload = modifier;
        this.flags = flags;
        this.extra = text;
        this.changed = changed;
        this.mask = mask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        int changed = this.changed;
        Object extra = this.extra;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                // Here mask, with bit 0 set, is the updated value, while flags and changed pass
                // through raw; payload and extra are the two Function0 callbacks.
                AppUtils.QuantityStepper((Function0) payload, (Function0) extra, this.flags, this.changed, (Composer) composerArg, ComposeUtils.updateChangedFlags(this.mask | 1));
                return Unit.INSTANCE;
            case 1:
                // Here changed is the updated value, while flags and mask pass through raw, with
                // the Modifier and the text last.
                ItemDetailSections.IconTextRow(this.flags, ComposeUtils.updateChangedFlags(changed | 1), this.mask, (Composer) composerArg, (Modifier) payload, (String) extra);
                return Unit.INSTANCE;
            // Any kind other than 0 or 1, which the first constructor allows, reaches this branch
            // with a LazyRowState in extra.
            default:
                ViewFinder.ViewFinderRow((Modifier) payload, (LazyRowState) extra, this.flags, (Composer) composerArg, ComposeUtils.updateChangedFlags(changed | 1), this.mask);
                return Unit.INSTANCE;
        }
    }
}
