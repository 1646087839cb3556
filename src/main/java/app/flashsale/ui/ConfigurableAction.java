/*
 * Captures the arguments of an item composable so that a later call with a Composer repeats it
 * with the same modifier, item and flags. It implements Function2 over a Composer and an Integer,
 * and every field is set once in the constructor.
 */
package app.flashsale.ui;

import app.ui.itemdetail.ItemDetailSections;
import app.ui.util.ButtonComposable;

import X.V_2;
import androidx.compose.runtime.Composer;

import com.app.tgtg.model.remote.item.response.SeltaRiaItem;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Mode 0 renders SeltaRiaButton and any other mode SeltaRiaDetails, both with the same
 * arguments.
 */
public final class ConfigurableAction implements Function2 {

    public final int mode;
    public final Modifier modifier;
    public final SeltaRiaItem item;
    /**
     * Sent on with bit 0 forced on and then run through V_2.O0, so a stored 4 becomes 5 before
     * that call and a stored 5 stays 5.
     */
    public final int changedFlags;
    /**
     * Passed to both targets unchanged.
     */
    public final int defaultFlags;

    public ConfigurableAction(Modifier modifier, SeltaRiaItem item, int changedFlags, int defaultFlags, int mode) {
        this.mode = mode;
        this.modifier = modifier;
        this.item = item;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int condition = this.mode;
        int defaultFlags = this.defaultFlags;
        SeltaRiaItem item = this.item;
        Modifier modifier = this.modifier;
        int flags = this.changedFlags;
        Composer composer = (Composer) p1;
        ((Integer)p2).intValue();

        switch (condition) {
            case 0: {
                ButtonComposable.SeltaRiaButton(modifier, item, composer, V_2.O0(flags | 1), defaultFlags);
                return Unit.INSTANCE;
            }
            default: {
                ItemDetailSections.SeltaRiaDetails(modifier, item, composer, V_2.O0(flags | 1), defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
