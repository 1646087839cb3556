/*
 * Deferred composable call that renders one of six screens, chosen by classId, when Compose
 * invokes it with a Composer and flags. Four generic Object fields plus $onBack are filled by one
 * of four constructors. invoke casts them back to the types the chosen screen expects and forwards
 * them with both changed flags. Because each slot holds a different type per variant, a classId
 * that does not match what the constructor stored shows up only later, as a ClassCastException
 * inside invoke.
 */
package app.ui.badges;

import android.app.Activity;

import com.app.tgtg.model.remote.badge.response.UserBadgesResponse;
import com.app.tgtg.model.remote.item.response.CharityItem;
import com.app.tgtg.model.remote.voucher.response.AddNewVoucherResponse;

import app.ui.CharityPlanViewModel;
import app.badge.UserBadgeViewModel;
import app.manageaccount.ManageAccountViewModel;
import app.charity.collectiondays.AppUtils;
import app.ui.item.AnrScreensKt;
import app.ui.util.UiHelpers;
import app.ui.util.WidgetUtils;

import insets.PaddingValues2;

import androidx.compose.material3.SheetState;

import androidx.compose.runtime.Composer;
import runtime.ComposeUtils;

import app.coroutines.CoroutineLauncher;
import finder.ViewFinder;

import uimodifier.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContent implements Function2 {
    public final int $$changedOne;
    public final int $$changedTwo;
    /**
     * Slot roles by case: $modifier is the Modifier, except in the default case where it holds the
     * SheetState. $data holds the tab, response, Activity, CharityItem, view model or Function1.
     * $state and $onAction likewise change type from case to case.
     */
    public final Object $data;
    public final int classId;
    public final Object $state;
    public final Object $onAction;
    public final Function0 $onBack;
    public final Object $modifier;

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // All fields are read into locals once, so each case only has to cast.
        int classId = this.classId;
        int changed = this.$$changedOne;
        Object state = this.$state;
        Object action = this.$onAction;
        Object data = this.$data;
        Object target = this.$modifier;
        switch (classId) {
            case 0: {
                Modifier modifier = (Modifier) target;
                BadgeTab badgeTab = (BadgeTab) data;
                String label = (String) state;
                Function0 onAction = (Function0) action;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                // Case 0 passes $onBack before the Function0 action. As in every case, only
                // changedOne gets the lowest bit set and goes through updateChangedFlags, while
                // changedTwo is passed as stored.
                AnrScreensKt.EarnedRewardDialog(modifier, badgeTab, label, this.$onBack, onAction, composer, ComposeUtils.updateChangedFlags(changed | 1), this.$$changedTwo);
                return Unit.INSTANCE;
            }
            case 1: {
                Modifier modifier = (Modifier) target;
                UserBadgesResponse userBadgesResponse = (UserBadgesResponse) data;
                UserBadgeViewModel userBadgeViewModel = (UserBadgeViewModel) state;
                Function1 onAction = (Function1) action;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                // Unlike case 0, the Function1 action comes before $onBack.
                UiHelpers.showBadgesList(modifier, userBadgesResponse, userBadgeViewModel, onAction, this.$onBack, composer, ComposeUtils.updateChangedFlags(changed | 1), this.$$changedTwo);
                return Unit.INSTANCE;
            }
            case 2: {
                Modifier modifier = (Modifier) target;
                Activity activity = (Activity) data;
                ManageAccountViewModel manageAccountViewModel = (ManageAccountViewModel) state;
                Function0 onAction = (Function0) action;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                // The Activity and ManageAccountViewModel sit in the same argument positions that
                // case 0 gives its tab and label.
                CoroutineLauncher.ManageAccountContent(modifier, activity, manageAccountViewModel, this.$onBack, onAction, composer, ComposeUtils.updateChangedFlags(changed | 1), this.$$changedTwo);
                return Unit.INSTANCE;
            }
            case 3: {
                Modifier modifier = (Modifier) target;
                CharityItem charityItem = (CharityItem) data;
                Function0 onAction = (Function0) action;
                Function0 onState = (Function0) state;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                // $state here is a second Function0, passed after the action.
                ViewFinder.CharityItemContent(modifier, charityItem, this.$onBack, onAction, onState, composer, ComposeUtils.updateChangedFlags(changed | 1), this.$$changedTwo);
                return Unit.INSTANCE;
            }
            case 4: {
                Modifier modifier = (Modifier) target;
                CharityPlanViewModel charityPlanViewModel = (CharityPlanViewModel) data;
                PaddingValues2 paddingValues2 = (PaddingValues2) state;
                Function0 onAction = (Function0) action;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                // $onBack sits between the view model and the padding values in this call.
                AppUtils.CollectionDaysContent(modifier, charityPlanViewModel, this.$onBack, paddingValues2, onAction, composer, ComposeUtils.updateChangedFlags(changed | 1), this.$$changedTwo);
                return Unit.INSTANCE;
            }
            // Reached by any classId outside 0 to 4. Here $onAction carries the voucher response
            // and $modifier carries the sheet state.
            default: {
                SheetState drawerState = (SheetState) target;
                Function1 onData = (Function1) data;
                AddNewVoucherResponse addNewVoucherResponse = (AddNewVoucherResponse) action;
                String label = (String) state;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                WidgetUtils.AddVoucherSheet(drawerState, onData, this.$onBack, addNewVoucherResponse, label, composer, ComposeUtils.updateChangedFlags(changed | 1), this.$$changedTwo);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * General constructor with argument order target, data, onBack, action, state. classId must
     * name a case whose casts fit these types, for example 5 with a SheetState target and an
     * AddNewVoucherResponse action.
     */
    public ScreenContent(Object target, Object data, Function0 onBack, Object action, Object state, int changedOne, int changedTwo, int classId) {
        this.classId = classId;
        this.$modifier = target;
        this.$data = data;
        this.$onBack = onBack;
        this.$onAction = action;
        this.$state = state;
        this.$$changedOne = changedOne;
        this.$$changedTwo = changedTwo;
    }

    /**
     * Fixes classId 1, so the badges-list case always receives a UserBadgesResponse and a
     * UserBadgeViewModel.
     */
    public ScreenContent(Modifier modifier, UserBadgesResponse userBadgesResponse, UserBadgeViewModel userBadgeViewModel, Function1 onAction, Function0 onBack, int changedOne, int changedTwo) {
        this.classId = 1;
        this.$modifier = modifier;
        this.$data = userBadgesResponse;
        this.$state = userBadgeViewModel;
        this.$onAction = onAction;
        this.$onBack = onBack;
        this.$$changedOne = changedOne;
        this.$$changedTwo = changedTwo;
    }

    /**
     * Fills the same fields as the first constructor, but in the order modifier, data, state,
     * onBack, onAction. classId still decides how the fields are cast later.
     */
    public ScreenContent(Modifier modifier, Object data, Object state, Function0 onBack, Function0 onAction, int changedOne, int changedTwo, int classId) {
        this.classId = classId;
        this.$modifier = modifier;
        this.$data = data;
        this.$state = state;
        this.$onBack = onBack;
        this.$onAction = onAction;
        this.$$changedOne = changedOne;
        this.$$changedTwo = changedTwo;
    }

    /**
     * Fixes classId 4 and takes $onBack before the padding values, in the same order that
     * CollectionDaysContent receives them.
     */
    public ScreenContent(Modifier modifier, CharityPlanViewModel charityPlanViewModel, Function0 onBack, PaddingValues2 paddingValues2, Function0 onAction, int changedOne, int changedTwo) {
        this.classId = 4;
        this.$modifier = modifier;
        this.$data = charityPlanViewModel;
        this.$onBack = onBack;
        this.$state = paddingValues2;
        this.$onAction = onAction;
        this.$$changedOne = changedOne;
        this.$$changedTwo = changedTwo;
    }
}
