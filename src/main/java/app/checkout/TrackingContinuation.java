/*
 * Coroutine body that builds a list of tags describing the current item and sends it through the
 * view model as a SCREEN_NEED_TO_KNOW analytics event. Each tag check reads viewModel.getItem
 * afresh and adds nothing when the item or the part it needs is null. With no item, the event
 * carries an empty list and a null item type.
 */
package app.checkout;

import app.analytics2.AnalyticsEvent;
import app.analytics2.AnalyticsProperty;
import app.checkout2.CheckoutViewModel;
import app.util.DateFormatter;

import com.app.tgtg.model.remote.item.BasicItemInformation;
import com.app.tgtg.model.remote.item.PickupInterval;
import com.app.tgtg.model.remote.item.StoreInformation;
import com.app.tgtg.model.remote.item.response.BasicItem;
import com.app.tgtg.model.remote.item.response.PackagingOptions;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TrackingContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final PaymentOptionsFragment owner;

    public TrackingContinuation(PaymentOptionsFragment paymentOptionsFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = paymentOptionsFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new TrackingContinuation(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TrackingContinuation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        int i10 = PaymentOptionsFragment.$stable;
        CheckoutViewModel viewModel = this.owner.getViewModel();
        // getClass throws NullPointerException if the view model is null, before the list is
        // built.
        viewModel.getClass();
        ArrayList arrayList = new ArrayList();
        BasicItem basicItemG = viewModel.getItem();
        if (basicItemG != null) {
            StoreInformation storeInformation = basicItemG.getStore();
            if (storeInformation != null) {
                // Exactly one of the two store tags is added whenever the store is present.
                arrayList.add(storeInformation.getWeCare() ? "Allergens" : "Surprise");
            }
        }
        BasicItem basicItemG2 = viewModel.getItem();
        if (basicItemG2 != null) {
            BasicItemInformation information = basicItemG2.getInformation();
            if (information != null) {
                PackagingOptions packagingOption = information.getPackagingOption();
                if (packagingOption != null) {
                    // Only these three PackagingOptions values add a tag; any other value adds
                    // none.
                    switch (packagingOption) {
                        case ADDITIONAL_CHARGES_MANDATED:
                            arrayList.add("Bag_Fee_Mandated");
                            break;
                        case MUST_BRING_PACKAGING:
                            arrayList.add("Container_Required");
                            break;
                        case ADDITIONAL_CHARGES_MAY_APPLY:
                            arrayList.add("Bag_Fee");
                            break;
                    }
                }
            }
        }
        BasicItem basicItemG3 = viewModel.getItem();
        if (basicItemG3 != null) {
            PickupInterval pickupInterval = basicItemG3.getPickupInterval();
            // The tag is added only when a pickup interval exists and DateFormatter.isInFuture
            // accepts its start.
            if (pickupInterval != null && DateFormatter.isInFuture(pickupInterval.getIntervalStart())) {
                arrayList.add("Future_Item");
            }
        }
        BasicItem basicItemG4 = viewModel.getItem();
        // E.g. store weCare false, packaging MUST_BRING_PACKAGING and a future pickup start give
        // KNOW_TYPE ["Surprise", "Container_Required", "Future_Item"], sent with SOURCE
        // "Pre_Purchase_Popup" and ITEM_TYPE from itemTypeForTrackingValue.
        viewModel.trackEvent(AnalyticsEvent.SCREEN_NEED_TO_KNOW, kotlin.collections.MapsKt.mapOf(new Pair(AnalyticsProperty.SOURCE, "Pre_Purchase_Popup"), new Pair(AnalyticsProperty.KNOW_TYPE, arrayList), new Pair(AnalyticsProperty.ITEM_TYPE, basicItemG4 != null ? basicItemG4.itemTypeForTrackingValue() : null)));
        return Unit.INSTANCE;
    }
}
