/*
 * Composer callback that calls a link-text composable again with a captured string and click
 * handler: kind 0 targets ItemDetailSections.LinkText, and any other kind
 * AnrScreensKt.showLinkText.
 */
package ui;

import app.ui.item.AnrScreensKt;
import app.ui.itemdetail.ItemDetailSections;

import X.V_2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextActionLambda implements Function2 {
    /**
     * Values other than 0, e.g. 1 or -1, take the default branch.
     */
    public final int kind;
    public final String text;
    public final Function1 onClick;
    public final int changed;

    public TextActionLambda(String text, Function1 onClick, int changed, int kind) {
        this.kind = kind;
        this.text = text;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Function1 onClick = this.onClick;
        String text = this.text;
        int changed = this.changed;
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The cast on the second parameter throws for non-Integers; changed | 1 then sets bit 0,
        // e.g. 2 becomes 3, before V_2.O0.
        int dirty = V_2.O0(changed | 1);
        // Both targets get the same text, handler and flags, in the same order.
        switch (kind) {
            case 0:
                ItemDetailSections.LinkText(text, onClick, composer, dirty);
                return Unit.INSTANCE;
            default:
                AnrScreensKt.showLinkText(text, onClick, composer, dirty);
                return Unit.INSTANCE;
        }
    }
}
