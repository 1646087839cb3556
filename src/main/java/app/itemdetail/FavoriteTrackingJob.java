/*
 * Coroutine body that reports a favorite toggle to analytics through the item-detail view model.
 * create copies the captured view model, flag and item onto a new continuation. invoke builds that
 * copy and runs invokeSuspend with Unit. invokeSuspend never suspends: it rethrows a failed
 * result, then sends a single event.
 */
package app.itemdetail;

import app.analytics2.AnalyticsEvent;
import app.analytics2.AnalyticsProperty;
import com.app.tgtg.model.remote.item.response.BasicItem;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import collections.MapUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class FavoriteTrackingJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BasicItem item;
    public final boolean isFavorite;
    public final ItemDetailViewModel tracker;

    public FavoriteTrackingJob(ItemDetailViewModel itemDetailViewModel, boolean z, BasicItem basicItem, Continuation continuation) {
        super(2, continuation);
        this.tracker = itemDetailViewModel;
        this.isFavorite = z;
        this.item = basicItem;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FavoriteTrackingJob(this.tracker, this.isFavorite, this.item, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FavoriteTrackingJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AnalyticsEvent analyticsEvent = AnalyticsEvent.ACTION_ADD_TO_FAVORITES;
        // ACTION carries the new favorite state, so adding and removing are both sent as
        // ACTION_ADD_TO_FAVORITES with true or false. SOURCE is always the literal "Item".
        Map map = MapUtils.mapOf(new Pair(AnalyticsProperty.ACTION, Boolean.valueOf(this.isFavorite)), new Pair(AnalyticsProperty.ITEM_TYPE, this.item.itemTypeForTrackingValue()), new Pair(AnalyticsProperty.SOURCE, "Item"));
        this.tracker.trackEvent(analyticsEvent, map);
        return Unit.INSTANCE;
    }
}
