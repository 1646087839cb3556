/*
 * Composer callback that renders a captured string through one of five composables chosen by kind:
 * 0 InfoText, 1 CaptionText, 2 Countdown, 3 TimeText, and anything else showLabel. Each target
 * takes the flags first and the text last, the reverse of the constructor's text-first order.
 */
package ui;

import app.ui.components2.CountdownComposables;
import app.ui.item.AnrScreensKt;
import app.ui.itemdetail.ItemDetailSections;

import shared.ScreenComposablesKt;

import X.V_2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextLambda implements Function2 {
    /**
     * Values outside 0 to 3 all take the showLabel branch.
     */
    public final int kind;
    public final String text;
    public final int changed;

    public TextLambda(String text, int changed, int kind) {
        this.kind = kind;
        this.text = text;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        String text = this.text;
        int changed = this.changed;
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The cast on the second parameter throws for non-Integers; bit 0 is then set, e.g. 0
        // becomes 1, before V_2.O0.
        int dirty = V_2.O0(changed | 1);
        switch (kind) {
            case 0:
                ItemDetailSections.InfoText(dirty, composer, text);
                return Unit.INSTANCE;
            case 1:
                ScreenComposablesKt.CaptionText(dirty, composer, text);
                return Unit.INSTANCE;
            case 2:
                CountdownComposables.Countdown(dirty, composer, text);
                return Unit.INSTANCE;
            case 3:
                ItemDetailSections.TimeText(dirty, composer, text);
                return Unit.INSTANCE;
            // Reached for kinds such as 4 or -1.
            default:
                AnrScreensKt.showLabel(dirty, composer, text);
                return Unit.INSTANCE;
        }
    }
}
