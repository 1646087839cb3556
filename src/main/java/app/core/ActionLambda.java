/*
 * A composable callback that draws one of two screens with a NavHostController captured at
 * construction. Kind 0 renders ViewFinder, and any other kind renders FilterScreens.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.finder.ViewFinder;

import app.filters.FilterScreens;

import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionLambda implements Function2 {
    public final int kind;
    public final NavHostController composer;
    public final int flags;

    public ActionLambda(NavHostController composeContext, int flags, int kind) {
        this.kind = kind;
        this.composer = composeContext;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        NavHostController composer = this.composer;
        int flags = this.flags;
        // Only the first argument is used, as the Composer; the second argument is ignored.
        Composer composer1 = (Composer) obj;
        switch (kind) {
            case 0:
                // The captured flags get their lowest bit set, then pass through
                // updateChangedFlags. For flags 4, render receives updateChangedFlags(5).
                ViewFinder.render(composer, composer1, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            default:
                FilterScreens.render(composer, composer1, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
        }
    }
}
