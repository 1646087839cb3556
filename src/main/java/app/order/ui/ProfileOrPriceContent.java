/*
 * Replays one of two composables as a Function2 of (composer, changed) using stored arguments.
 * Kind 0 casts item to ProfilePageCO2Saved and calls OrderComposablesKt.co2SavedCard. Any other
 * kind casts item to Price and calls AnrScreensKt.PriceButton. Both receive the same modifier,
 * scale, index, onClick and defaults. In both, the incoming changed value is ignored and the
 * stored flags with bit 0 set are passed instead.
 */
package app.order.ui;

import androidx.compose.runtime.Composer;
import X.V_2;

import android.os.Parcelable;

import app.ui.item.AnrScreensKt;
import app.ui.order.OrderComposablesKt;

import com.app.tgtg.model.remote.payment.Price;
import com.app.tgtg.model.remote.profile.ProfilePageCO2Saved;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProfileOrPriceContent implements Function2 {
    public final Modifier modifier;
    public final float scale;
    /**
     * Forwarded unchanged as the third argument of either composable.
     */
    public final int index;
    public final Parcelable item;
    public final Function0 onClick;
    public final int changedFlags;
    public final int otherFlags;
    // 0 renders the CO2 saved card, anything else the price button.
    public final int kind;

    public ProfileOrPriceContent(Modifier modifier, float scale, int index, Parcelable item, Function0 onClick, int changedFlags, int otherFlags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.scale = scale;
        this.index = index;
        this.item = item;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.otherFlags = otherFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The kind must match item's runtime type, otherwise the cast in the chosen branch throws
        // ClassCastException.
        switch (this.kind) {
            case 0: {
                // changedArg is cast to Integer only to fail fast on a wrong or null value. Its
                // number is not used.
                ProfilePageCO2Saved saved = (ProfilePageCO2Saved) this.item;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // For example, stored flags of 0 become 1 before being handed to V_2.O0.
                int changed = V_2.O0(this.changedFlags | 1);
                float scale = this.scale;
                int index = this.index;
                int defaults = this.otherFlags;
                OrderComposablesKt.co2SavedCard(this.modifier, scale, index, saved, this.onClick, composer, changed, defaults);
                return Unit.INSTANCE;
            }
            default: {
                // Any non-zero kind expects a Price.
                Price price = (Price) this.item;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed = V_2.O0(this.changedFlags | 1);
                float scale = this.scale;
                int index = this.index;
                int defaults = this.otherFlags;
                AnrScreensKt.PriceButton(this.modifier, scale, index, price, this.onClick, composer, changed, defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
