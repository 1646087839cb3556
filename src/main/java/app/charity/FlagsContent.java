/*
 * Re-invokes one of five composables that each take a modifier, a Composer, a flag word and an int
 * index, with kind choosing which one. The captured changedFlags gets its lowest bit set before
 * updateChangedFlags, the index is forwarded unchanged, and the second invoke argument is ignored.
 */
package app.charity;

import app.charity.collectiondays.AppUtils;
import app.ui.itemdetail.ItemDetailSections;
import app.ui.util.ButtonComposable;

import common.ComposeUtilsKt;

import androidx.compose.ui.Modifier;

import shared.ScreenComposablesKt;

import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlagsContent implements Function2 {
    public final int changedFlags;
    public final int index;
    public final int kind;
    public final Modifier modifier;

    /**
     * changedFlags comes before index here and both are ints, so swapping them still compiles but
     * sends each value to the wrong place.
     */
    public FlagsContent(Modifier modifier, int changedFlags, int index, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int kind = this.kind;
        int index = this.index;
        Modifier modifier = this.modifier;
        int changedFlags = this.changedFlags;
        Composer composer = (Composer) composerObject;
        // Kinds 0 to 3 map to fixed composables, and any other kind renders LogoCard. With
        // changedFlags 4, each branch passes updateChangedFlags(5).
        switch (kind) {
            case 0:
                ScreenComposablesKt.EmptyStateMessage(modifier, composer, ComposeUtils.updateChangedFlags(changedFlags | 1), index);
                break;
            case 1:
                ButtonComposable.Button(modifier, composer, ComposeUtils.updateChangedFlags(changedFlags | 1), index);
                break;
            case 2:
                AppUtils.Placeholder(modifier, composer, ComposeUtils.updateChangedFlags(changedFlags | 1), index);
                break;
            case 3:
                ItemDetailSections.SectionDivider(modifier, composer, ComposeUtils.updateChangedFlags(changedFlags | 1), index);
                break;
            default:
                ComposeUtilsKt.LogoCard(modifier, composer, ComposeUtils.updateChangedFlags(changedFlags | 1), index);
                break;
        }
        return Unit.INSTANCE;
    }
}
