/*
 * Adapts a stored set of composable arguments into a Function2 of (composer, changed), so the same
 * call can be replayed later. The kind chooses the target composable. Kind 0 treats detail as a
 * UserBadgeBannerDetail and callback as a Function0 and calls FilterScreens.UserBadgeBanner. Any
 * other kind treats them as an Order and a Function1 and calls OrderComposablesKt.orderItemCard.
 * The stored flags, not the incoming changed value, decide what is passed on.
 */
package app.order.ui;

import androidx.compose.runtime.Composer;
import X.V_2;

import android.os.Parcelable;

import app.ui.order.OrderComposablesKt;

import com.app.tgtg.model.remote.badge.response.UserBadgeBannerDetail;
import com.app.tgtg.model.remote.order.Order;

import screens.FilterScreens;

import androidx.compose.ui.Modifier;

import kotlin.Function;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BadgeOrderBanner implements Function2 {
    /**
     * Passed unchanged as the first argument to whichever composable the kind selects.
     */
    public final Modifier modifier;
    public final float scale;
    /**
     * Its runtime type must match the kind. Kind 0 needs a UserBadgeBannerDetail and other kinds
     * need an Order, otherwise invoke throws ClassCastException.
     */
    public final Parcelable detail;
    /**
     * Must be a Function0 for kind 0 and a Function1 for other kinds, for the same casting reason
     * as detail.
     */
    public final Function callback;
    /**
     * The incoming changed argument is ignored. This stored value, with its lowest bit forced on,
     * is what reaches the composable.
     */
    public final int changedFlags;
    public final int otherFlags;
    // 0 renders the badge banner, anything else the order card.
    public final int kind;

    public BadgeOrderBanner(Modifier modifier, float scale, Parcelable detail, Function callback, int changedFlags, int otherFlags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.scale = scale;
        this.detail = detail;
        this.callback = callback;
        this.changedFlags = changedFlags;
        this.otherFlags = otherFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                // These casts are where a mismatched detail or callback for this kind fails.
                UserBadgeBannerDetail badgeDetail = (UserBadgeBannerDetail) this.detail;
                Function0 onClick = (Function0) this.callback;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // OR-ing with 1 sets bit 0 before the value goes to V_2.O0. For example, stored
                // flags of 6 become 7, and flags of 7 stay 7.
                int changed = V_2.O0(this.changedFlags | 1);
                // Forwarded as is, as the final argument of the composable.
                int defaults = this.otherFlags;
                FilterScreens.UserBadgeBanner(this.modifier, this.scale, badgeDetail, onClick, composer, changed, defaults);
                return Unit.INSTANCE;
            }
            default: {
                // Non-zero kinds cast to Order and Function1, so a badge detail here would throw
                // ClassCastException.
                Order order = (Order) this.detail;
                Function1 onAction = (Function1) this.callback;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed = V_2.O0(this.changedFlags | 1);
                int defaults = this.otherFlags;
                // Gets the same argument order as the badge branch: modifier, scale, item,
                // callback, composer, changed, defaults.
                OrderComposablesKt.orderItemCard(this.modifier, this.scale, order, onAction, composer, changed, defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
