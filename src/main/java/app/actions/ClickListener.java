/*
 * A two-argument callback that re-runs one of sixteen composable renderers, chosen by kind, with
 * the Composer it receives plus the stored target and flags. Kind and target are fixed together at
 * construction. Each branch casts target to the type its renderer needs, so a mismatched pair
 * fails with ClassCastException only when invoked. Seven branches hand target to a static function
 * as its first argument, and the other nine call a method on target itself. Every branch returns
 * Unit.INSTANCE.
 */
package app.actions;

import runtime.ComposeUtils;

import androidx.compose.runtime.Composer;

import app.ui.components2.ErrorInfo;

import app.ui.item.AnrScreensKt;

import app.ui.itemdetail.ItemDetailSections;

import app.ui.util.ButtonComposable;

import com.app.tgtg.activities.demographics.thanks.DemographicsThanksFragment;
import com.app.tgtg.activities.main.fragments.browse.map.bottomSheet.MapBottomSheet;
import com.app.tgtg.activities.rating.v1.thanks.RatingThanksFragment;
import com.app.tgtg.activities.tabdiscover.discoverbuckets.favoritesV2.FavoriteV2CardView;
import com.app.tgtg.activities.tabdiscover.discoverbuckets.quickFilters.FilterNoResultView;
import com.app.tgtg.activities.tabdiscover.discoverbuckets.quickFilters.QuickFilterListView;
import com.app.tgtg.activities.tabmepage.settings.paymentoptions.PaymentOptionsActivity;
import com.app.tgtg.customview.TagContainerView;
import com.app.tgtg.customview.compose.buttons.previews.ButtonPreviewActivity;
import com.app.tgtg.model.remote.item.ItemTagInfo;
import com.app.tgtg.model.remote.order.UpdateNotificationType;
import com.app.tgtg.model.remote.payment.PaymentMethods;
import com.app.tgtg.model.remote.voucher.CountryBasedVoucher;
import com.app.tgtg.model.remote.voucher.CurrencyBasedVoucher;

import common.ComposeUtilsKt;

import finder.ViewFinder;

import input.InputSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ClickListener implements Function2 {
    /**
     * Selects the branch in invoke: values 0 to 14 each have a case, and any other value,
     * negatives included, takes the default branch.
     */
    public final int kind;
    /**
     * Object handed to the renderer, either as its argument or as the receiver whose method is
     * called; its runtime type must match kind.
     */
    public final Object target;
    /**
     * Base flags given to every renderer after invoke sets their lowest bit.
     */
    public final int flags;

    /**
     * Arguments come in the order target, flags, kind, and the fields are set as flags = i and
     * kind = i2, so callers must not swap the two ints.
     */
    public ClickListener(Object obj, int i, int i2) {
        this.kind = i2;
        this.target = obj;
        this.flags = i;
    }

    /**
     * obj must be the Composer and obj2 an Integer; the Integer's value is never used, only
     * checked.
     */
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // flags | 1 forces the lowest bit on before ComposeUtils.adjustFlags sees it, so
                // stored flags 4 become 5 while 5 stays 5; every branch does the same.
                AnrScreensKt.UpdateNotificationBanner((UpdateNotificationType) this.target, composer, ComposeUtils.adjustFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                ButtonComposable.PaymentMethodsList((PaymentMethods) this.target, composer2, ComposeUtils.adjustFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 2:
                // This branch and several later ones use target as the receiver: the fragment,
                // view or activity renders its own content into the given Composer.
                DemographicsThanksFragment demographicsFragment = (DemographicsThanksFragment) this.target;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int demographicsDefault = DemographicsThanksFragment.DEFAULT_VALUE;
                demographicsFragment.renderThanks(composer3, ComposeUtils.adjustFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                ItemDetailSections.ErrorInfoContent((ErrorInfo) this.target, composer4, ComposeUtils.adjustFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 4:
                MapBottomSheet sheet = (MapBottomSheet) this.target;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                int sheetDefault = MapBottomSheet.DEFAULT_VALUE;
                sheet.Content(composer5, ComposeUtils.adjustFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 5:
                RatingThanksFragment ratingFragment = (RatingThanksFragment) this.target;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                int ratingDefault = RatingThanksFragment.DEFAULT_VALUE;
                ratingFragment.renderThanks(composer6, ComposeUtils.adjustFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 6:
                FavoriteV2CardView cardView = (FavoriteV2CardView) this.target;
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                int cardDefault = FavoriteV2CardView.DEFAULT_VALUE;
                cardView.Content(composer7, ComposeUtils.adjustFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 7:
                FilterNoResultView noResultView = (FilterNoResultView) this.target;
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).getClass();
                int noResultDefault = FilterNoResultView.DEFAULT_VALUE;
                noResultView.Content(composer8, ComposeUtils.adjustFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 8:
                QuickFilterListView filterListView = (QuickFilterListView) this.target;
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).getClass();
                int filterListDefault = QuickFilterListView.DEFAULT_VALUE;
                filterListView.Content(composer9, ComposeUtils.adjustFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 9:
                PaymentOptionsActivity paymentActivity = (PaymentOptionsActivity) this.target;
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).getClass();
                int paymentUnset = PaymentOptionsActivity.UNSET;
                paymentActivity.PaymentOptionsContent(composer10, ComposeUtils.adjustFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).getClass();
                ComposeUtilsKt.CountryVoucherDetails((CountryBasedVoucher) this.target, composer11, ComposeUtils.adjustFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).getClass();
                ComposeUtilsKt.CurrencyVoucherDetails((CurrencyBasedVoucher) this.target, composer12, ComposeUtils.adjustFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).getClass();
                ViewFinder.FinderContent((InputSource) this.target, composer13, ComposeUtils.adjustFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).getClass();
                AnrScreensKt.ItemTagLabel((ItemTagInfo) this.target, composer14, ComposeUtils.adjustFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 14:
                TagContainerView tagContainerView = (TagContainerView) this.target;
                Composer composer15 = (Composer) obj;
                ((Integer) obj2).getClass();
                int tagDefaultIndex = TagContainerView.DEFAULT_INDEX;
                tagContainerView.Content(composer15, ComposeUtils.adjustFlags(this.flags | 1));
                return Unit.INSTANCE;
            // Reached for kind 15 and for every value no case lists, so a stray kind still tries
            // to treat target as a ButtonPreviewActivity.
            default:
                ButtonPreviewActivity previewActivity = (ButtonPreviewActivity) this.target;
                Composer composer16 = (Composer) obj;
                ((Integer) obj2).getClass();
                int previewDefault = ButtonPreviewActivity.DEFAULT_VALUE;
                previewActivity.PreviewContent(composer16, ComposeUtils.adjustFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
