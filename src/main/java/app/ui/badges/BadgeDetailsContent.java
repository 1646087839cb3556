/*
 * Deferred composable call that re-renders one of two screens when Compose invokes it with a
 * Composer and flags. The constructor picks the variant: the badge-details constructor stores
 * classId 0 and the order constructor stores classId 1. Both fill the same generic fields, but
 * with different types. invoke casts the fields back according to classId and forwards them, with
 * the stored changed flags, to the matching screen function.
 */
package app.ui.badges;

import androidx.compose.material3.SheetState;

import androidx.compose.runtime.Composer;
import runtime.ComposeUtils;

import uimodifier.Modifier;

import app.orderview.ui.RedeemListener;
import app.work.DetailScreens;
import app.ui.util.UiHelpers;

import android.os.Parcelable;

import com.app.tgtg.model.remote.badge.response.UserBadgeDetailsResponse;
import com.app.tgtg.model.remote.order.Order;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class BadgeDetailsContent implements Function2 {
    public final int $$changedOne;
    public final int $$changedTwo;
    /**
     * 0 selects the badge-details call and any other value selects the redeem-order call. The
     * constructor used fixes the value, so the casts in invoke match what was stored.
     */
    public final int classId;
    public final Modifier $modifier;
    public final Function0 $onClick;
    /**
     * These slots are shared between variants. In the order variant, $response holds the Order,
     * $scrollToRecipeSection the RedeemListener, $selectedTab the SheetState and $sectionLabels
     * the CoroutineScope.
     */
    public final Parcelable $response;
    public final Object $scrollToRecipeSection;
    public final Object $sectionLabels;
    public final Object $selectedTab;

    public BadgeDetailsContent(Modifier modifier, UserBadgeDetailsResponse userBadgeDetailsResponse, Function0 onClick, Function1 selectedTab, Function1 sectionLabels, Function0 scrollToRecipeSection, int changedOne, int changedTwo) {
        this.classId = 0;
        this.$modifier = modifier;
        this.$response = userBadgeDetailsResponse;
        this.$onClick = onClick;
        this.$selectedTab = selectedTab;
        this.$sectionLabels = sectionLabels;
        this.$scrollToRecipeSection = scrollToRecipeSection;
        this.$$changedOne = changedOne;
        this.$$changedTwo = changedTwo;
    }

    public BadgeDetailsContent(Order order, Modifier modifier, RedeemListener redeemListener, SheetState drawerState, CoroutineScope coroutineScope, int changedOne, Function0 onClick, int changedTwo) {
        this.classId = 1;
        this.$response = order;
        this.$modifier = modifier;
        this.$scrollToRecipeSection = redeemListener;
        this.$selectedTab = drawerState;
        this.$sectionLabels = coroutineScope;
        this.$$changedOne = changedOne;
        this.$onClick = onClick;
        this.$$changedTwo = changedTwo;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.classId) {
            case 0:
                UserBadgeDetailsResponse userBadgeDetailsResponse = (UserBadgeDetailsResponse) this.$response;
                Function1 selectedTab = (Function1) this.$selectedTab;
                Function1 sectionLabels = (Function1) this.$sectionLabels;
                Function0 scrollToRecipeSection = (Function0) this.$scrollToRecipeSection;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                // Only changedOne has its lowest bit set before updateChangedFlags (4 becomes 5,
                // and 5 stays 5). changedTwo is passed as stored.
                UiHelpers.showBadgeDetails(this.$modifier, userBadgeDetailsResponse, this.$onClick, selectedTab, sectionLabels, scrollToRecipeSection, composer, ComposeUtils.updateChangedFlags(this.$$changedOne | 1), this.$$changedTwo);
                return Unit.INSTANCE;
            default:
                Order order = (Order) this.$response;
                RedeemListener redeemListener = (RedeemListener) this.$scrollToRecipeSection;
                SheetState drawerState = (SheetState) this.$selectedTab;
                CoroutineScope coroutineScope = (CoroutineScope) this.$sectionLabels;
                Composer orderComposer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                // Here the roles flip. changedOne is passed unchanged in the middle of the
                // argument list, and changedTwo gets the lowest bit set before updateChangedFlags.
                DetailScreens.RedeemOrderContent(order, this.$modifier, redeemListener, drawerState, coroutineScope, this.$$changedOne, this.$onClick, orderComposer, ComposeUtils.updateChangedFlags(this.$$changedTwo | 1));
                return Unit.INSTANCE;
        }
    }
}
