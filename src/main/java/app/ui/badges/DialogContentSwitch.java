/*
 * Deferred composable call for five screens that each take two callbacks and the changed flags.
 * classId selects the screen. Every branch forwards first and second in that order, plus the
 * stored flags with the lowest bit set and passed through updateChangedFlags.
 */
package app.ui.badges;

import app.charity.collectiondays.AppUtils;
import app.ui.item.AnrScreensKt;
import app.ui.itemdetail.ItemDetailSections;
import app.ui.util.UiHelpers;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import shared.ScreenComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogContentSwitch implements Function2 {
    public final int $$changedOne;
    /**
     * Case 0 calls UiHelpers.showTopBar, cases 1 and 2 call two different ConfirmDialog functions,
     * and case 3 calls showKeepCancelDialog. Any other value goes to SmileyResultScreen.
     */
    public final int classId;
    public final Function0 first;
    public final Function0 second;

    public DialogContentSwitch(Function0 first, Function0 second, int changed, int classId) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.$$changedOne = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).getClass();
        switch (this.classId) {
            case 0: {
                Function0 first = this.first;
                Function0 second = this.second;
                // With $$changedOne 0, the call passes updateChangedFlags(1). With 1 it stays 1,
                // because OR-ing a bit that is already set changes nothing.
                UiHelpers.showTopBar(first, second, composer, ComposeUtils.updateChangedFlags(this.$$changedOne | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Function0 first = this.first;
                Function0 second = this.second;
                ItemDetailSections.ConfirmDialog(first, second, composer, ComposeUtils.updateChangedFlags(this.$$changedOne | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                Function0 first = this.first;
                Function0 second = this.second;
                ScreenComposablesKt.ConfirmDialog(first, second, composer, ComposeUtils.updateChangedFlags(this.$$changedOne | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                Function0 first = this.first;
                Function0 second = this.second;
                AppUtils.showKeepCancelDialog(first, second, composer, ComposeUtils.updateChangedFlags(this.$$changedOne | 1));
                return Unit.INSTANCE;
            }
            // Reached by any classId outside 0 to 3, including negative values.
            default: {
                Function0 first = this.first;
                Function0 second = this.second;
                AnrScreensKt.SmileyResultScreen(first, second, composer, ComposeUtils.updateChangedFlags(this.$$changedOne | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
