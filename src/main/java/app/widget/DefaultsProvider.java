/*
 * A zero-argument factory whose fixed kind picks what invoke returns. The options are serializers
 * for two widget singletons, several model types and an analytics enum, the Unit value, the system
 * display metrics, or the result of one Braze call. The class stores nothing but kind, so each
 * invoke fetches or builds its value again.
 */
package app.widget;

import kotlinx.serialization.internal.ObjectSerializer;

import kotlin.Lazy;

import app.analytics2.ContextType;

import app.util.ScreenMetricsKt;

import kotlinx.serialization.internal.EnumsKt;

import android.content.res.Resources;

import com.app.tgtg.model.remote.invitation.InvitationState;
import com.app.tgtg.model.remote.item.BasicItemInformation;
import com.app.tgtg.model.remote.item.DeliveryMethod;
import com.app.tgtg.model.remote.order.OrderType;
import com.app.tgtg.model.remote.item.response.BasicItem;
import com.app.tgtg.model.remote.item.response.ElementMnuV2;
import com.app.tgtg.model.remote.item.response.ExtraCardType;
import com.app.tgtg.model.remote.item.response.ItemType;
import com.app.tgtg.model.remote.order.AbortState;
import com.app.tgtg.model.remote.order.UpdateNotificationType;
import com.app.tgtg.model.remote.user.response.C2CPopupType;
import com.app.tgtg.model.remote.user.response.C2CReferralType;
import com.app.tgtg.model.remote.user.response.charity.CharityDaySchedule;
import com.app.tgtg.model.remote.user.response.charity.CharityPlanCollectorType;
import com.app.tgtg.model.remote.voucher.BasicVoucher;
import com.braze.Braze;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultsProvider implements Function0 {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own case; every other value,
     * negative ones included, reaches the default Braze call.
     */
    public final int kind;

    public DefaultsProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 give serializers for two singleton objects under fixed serial
                // names, so decoding yields that same object instance.
                return new ObjectSerializer("com.app.tgtg.favWidget.FavouriteWidgetInfo.NoInternet", BannerPopup.INSTANCE, new Annotation[0]);
            case 1:
                return new ObjectSerializer("com.app.tgtg.favWidget.FavouriteWidgetInfo.NoUser", ImageRequest.INSTANCE, new Annotation[0]);
            case 2:
                // Kinds 2 to 17 delegate to each model type's own createSerializer.
                return InvitationState.createSerializer();
            case 3:
                return BasicItemInformation.createSerializer();
            case 4:
                return DeliveryMethod.createSerializer();
            case 5:
                return OrderType.createSerializer();
            case 6:
                return BasicItem.createSerializer();
            case 7:
                return ElementMnuV2.createSerializer();
            case 8:
                return ExtraCardType.createSerializer();
            case 9:
                return ItemType.createSerializer();
            case 10:
                return AbortState.createSerializer();
            case 11:
                return com.app.tgtg.model.remote.order.OrderType.createSerializer();
            case 12:
                return UpdateNotificationType.createSerializer();
            case 13:
                return C2CPopupType.createSerializer();
            case 14:
                return C2CReferralType.createSerializer();
            case 15:
                return CharityDaySchedule.createSerializer();
            case 16:
                return CharityPlanCollectorType.createSerializer();
            case 17:
                return BasicVoucher.createSerializer();
            case 18:
                // The nine serial names are paired by position with ContextType.values(), and the
                // annotation array holds one null per constant. Adding or reordering a constant
                // means updating both arrays in step.
                return EnumsKt.createAnnotatedEnumSerializer("com.app.tgtg.services.analytics.ImpressionContextType", ContextType.values(), new String[]{"DISCOVER", "LIST", "MAP", "FAVORITE_LIST", "DETAIL", "BUCKET", "DELIVERY_LIST", "SEARCH_LIST", "RECOMMENDATIONS"}, new Annotation[][]{null, null, null, null, null, null, null, null, null});
            case 19:
                // Kind 19 yields Unit and does nothing else.
                return Unit.INSTANCE;
            case 20:
                Lazy lazyValue = ScreenMetricsKt.displayMetrics;
                // The metrics come from Resources.getSystem(), so they describe the default
                // display rather than any app Context's configuration.
                return Resources.getSystem().getDisplayMetrics();
            case 21:
                // Kinds 21 to 28 and the default each return one Braze static call; for example,
                // kind 30 falls to the default and returns Braze.r2().
                return Braze.C();
            case 22:
                return Braze.e2();
            case 23:
                return Braze.m();
            case 24:
                return Braze.O0();
            case 25:
                return Braze.i2();
            case 26:
                return Braze.Z1();
            case 27:
                return Braze.T();
            case 28:
                return Braze.L();
            default:
                return Braze.r2();
        }
    }
}
