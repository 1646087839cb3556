/*
 * Holds three unrelated Compose content functions in one class. Each constructor fixes arity and
 * fills the shared Object fields with different types, and render casts them back using the same
 * arity mapping. Arity 0 remembers a SwitchingFunction1 and passes it with HomeTab to K8.i_2.u.
 * Arity 1 passes a RowScope, the Boolean in loadingState and an AnimatedTabContent to Z2.K_2.d.
 * Arity 2 draws a ProgressHeader with the page fraction, an optional back action and a next
 * action, but draws nothing while loadingState is true. invoke only unboxes its arguments and
 * forwards them to render.
 */
package app.core;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import s2.S;

import app.actions.HomeTab;
import app.actions.RecurrenceType;
import app.actions.TabType;
import app.deferred.SwitchingFunction1;
import app.home.HomeViewModel;
import app.homestate.HomeState;
import app.pager.NextPageAction;
import app.pager.PagedFlowController;
import app.pager.PreviousPageAction;
import app.progress.ProgressHeader;
import app.tabs.AnimatedTabContent;

public final class ScreenContent implements Function2 {

    /**
     * Fixed by whichever constructor ran: 0, 1 or 2. render treats any value other than 0 or 1
     * like 2.
     */
    public final int arity;
    /**
     * Arity 0 stores the S controller here, arity 1 the RowScope, and arity 2 the MutableIntState
     * page index.
     */
    public final Object source;
    /**
     * Arity 1 and 2 read its value as a Boolean. Arity 0 only hands the state object into
     * SwitchingFunction1.
     */
    public final MutableState loadingState;
    /**
     * Arity 0 stores the HomeViewModel, arity 1 the first TabType, and arity 2 the page list whose
     * size divides the progress.
     */
    public final Object entries;
    /**
     * Arity 0 stores the HomeState, arity 1 the second TabType, and arity 2 the
     * PagedFlowController.
     */
    public final Object viewModel;
    /**
     * Arity 0 stores an extra MutableState, arity 1 the RecurrenceType, and arity 2 the Activity.
     */
    public final Object state;

    /**
     * Arity 1 constructor; each parameter goes to the field of the same name.
     */
    public ScreenContent(RowScope source, MutableState loadingState, TabType entries, TabType viewModel, RecurrenceType state) {
        this.arity = 1;
        this.source = source;
        this.loadingState = loadingState;
        this.entries = entries;
        this.viewModel = viewModel;
        this.state = state;
    }

    /**
     * Arity 0 constructor with its own mapping: the HomeViewModel goes to entries, the HomeState
     * to viewModel, highlightColor to loadingState and datePickerState to state.
     */
    public ScreenContent(S timePickerState, HomeViewModel localAuthenticationFeature, HomeState isEnabled, MutableState highlightColor, MutableState datePickerState) {
        this.arity = 0;
        this.source = timePickerState;
        this.entries = localAuthenticationFeature;
        this.viewModel = isEnabled;
        this.loadingState = highlightColor;
        this.state = datePickerState;
    }

    /**
     * Arity 2 constructor; value becomes entries and is later read as a List for its size.
     */
    public ScreenContent(MutableIntState pagerState, ArrayList value, PagedFlowController controller, Activity activity, MutableState loading) {
        this.arity = 2;
        this.source = pagerState;
        this.entries = value;
        this.viewModel = controller;
        this.state = activity;
        this.loadingState = loading;
    }

    /**
     * The Composer arrives as viewModel and the change flags as state. Each branch tests those
     * flags before doing any work.
     */
    public final void render(androidx.compose.runtime.Composer viewModel, int state) {
        // Composer.Empty marks a slot with nothing remembered yet. Each remember step below
        // compares rememberedValue against it by identity.
        Ub.e_2 empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        // Assigned only in the arity 2 branch, inside the inner group. Otherwise it reaches
        // ProgressHeader.show as null.
        Function0 backAction = null;
        switch (arity) {
            case 0: {
                // Skip when the composer reports that nothing changed.
                if ((state & 3) == 2) {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) viewModel;
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                HomeTab homeTab = HomeTab.INSTANCE;
                S navController = (S) this.source;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) viewModel;
                // Each startReplaceGroup must be matched by endReplaceGroup on the same path. No
                // return sits between them here, so the pair always closes.
                composer.startReplaceGroup(1210423335);
                boolean controllerChanged = composer.changedInstance(navController);
                HomeViewModel homeViewModel = (HomeViewModel) this.entries;
                // The bitwise | makes all three changedInstance calls run on every pass. With || a
                // true result would skip recording the later instances.
                boolean modelChanged = controllerChanged | composer.changedInstance(homeViewModel);
                HomeState homeState = (HomeState) this.viewModel;
                boolean invalid = modelChanged | composer.changedInstance(homeState);
                MutableState extraState = (MutableState) this.state;
                Object remembered = composer.rememberedValue();
                // A new SwitchingFunction1 is built only when a composer.i check returned true or
                // the value read back equals Composer.Empty; otherwise the earlier object is passed on.
                if (invalid || remembered == empty) {
                    remembered = new SwitchingFunction1(navController, this.loadingState, homeViewModel, extraState, homeState, 1);
                    composer.updateRememberedValue(remembered);
                }
                Function1 builder = (Function1) remembered;
                composer.endReplaceGroup();
                // The remembered builder, rather than a new one each pass, is what K8.i_2.u
                // receives, together with HomeTab, Modifier.Companion and the constants 432, 0 and
                // 2040.
                K8.i_2.u(navController, homeTab, modifier, null, null, null, null, null, null, null, null, builder, composer, 432, 0, 2040);
                return;
            }
            case 1: {
                if ((state & 3) == 2) {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) viewModel;
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                // The two transitions and the AnimatedTabContent, tagged 2 and holding both
                // TabTypes, the RecurrenceType and loadingState, are built anew on every pass that
                // is not skipped. Nothing in this branch is remembered.
                Z2.K_2.d((RowScope) this.source, (Boolean) this.loadingState.getValue(), null,
                        androidx.compose.animation.b_2.d(null, 3).b(androidx.compose.animation.b_2.c()),
                        androidx.compose.animation.b_2.e(null, 3), null,
                        f0.g_2.b(1508174781, new AnimatedTabContent(2, (TabType) this.entries, (TabType) this.viewModel, (RecurrenceType) this.state, this.loadingState), viewModel),
                        viewModel, 1600512, 18);
                return;
            }
            default: {
                if ((state & 3) == 2) {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) viewModel;
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                // loadingState must hold a non-null Boolean here, or unboxing throws. While it is
                // true, this branch opens no groups and draws nothing.
                if (!(Boolean) this.loadingState.getValue()) {
                    MutableIntState pagerState = (MutableIntState) this.source;
                    // Float division, for example page 2 of a 5-entry list gives 0.4 and page 0
                    // gives 0.0. An empty list gives NaN on page 0 and Infinity on a later page,
                    // not an exception.
                    float progress = (float) pagerState.getIntValue() / ((List) this.entries).size();
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) viewModel;
                    // This outer group wraps the optional back-action group, so the slots that
                    // follow keep the same position whether or not the inner group ran.
                    composer.startReplaceGroup(403768818);
                    // Going back is only offered past the first page.
                    if (pagerState.getIntValue() > 0) {
                        composer.startReplaceGroup(403770474);
                        PagedFlowController controller = (PagedFlowController) this.viewModel;
                        boolean controllerChanged = composer.changedInstance(controller);
                        Object remembered = composer.rememberedValue();
                        // A new PreviousPageAction is made only when the controller instance
                        // changed or nothing is remembered yet; otherwise the earlier one is
                        // passed on.
                        if (controllerChanged || remembered == empty) {
                            remembered = new PreviousPageAction(controller, 0);
                            composer.updateRememberedValue(remembered);
                        }
                        backAction = (Function0) remembered;
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(403775352);
                    PagedFlowController controller = (PagedFlowController) this.viewModel;
                    boolean controllerChanged = composer.changedInstance(controller);
                    Activity activity = (Activity) this.state;
                    // The bitwise | again runs both changedInstance checks on every pass.
                    boolean invalid = controllerChanged | composer.changedInstance(activity);
                    Object remembered = composer.rememberedValue();
                    // NextPageAction is rebuilt when either composer.i check returns true or the
                    // value read back equals Composer.Empty.
                    if (invalid || remembered == empty) {
                        remembered = new NextPageAction(controller, activity, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 nextAction = (Function0) remembered;
                    composer.endReplaceGroup();
                    // The header always receives a next action, while backAction is null on page
                    // 0.
                    ProgressHeader.show(progress, backAction, nextAction, composer, 0);
                }
                return;
            }
        }
    }

    /**
     * All three branches unbox the same way and call render, which selects behaviour by arity. The
     * result is always Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object viewModel, Object expr2) {
        switch (arity) {
            case 0: {
                androidx.compose.runtime.Composer p1 = (androidx.compose.runtime.Composer) viewModel;
                int p2 = ((Number) expr2).intValue();
                render(p1, p2);
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer p1 = (androidx.compose.runtime.Composer) viewModel;
                int i = ((Number) expr2).intValue();
                render(p1, i);
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer p1 = (androidx.compose.runtime.Composer) viewModel;
                int i = ((Number) expr2).intValue();
                render(p1, i);
                return Unit.INSTANCE;
            }
        }
    }
}
