/*
 * Captures the twelve arguments of one ParcelPickupComposablesKt.renderPickupAddressSection call
 * and replays it with a Composer on invoke. The arguments are two strings, a country, two
 * addresses, a parcel response, a note, four Function0 callbacks and a Function1, plus two flag
 * words. The constructor and invoke use the same order, so adding a parameter means changing both.
 */
package app.address2;

import X.V_2;
import androidx.compose.runtime.Composer;

import app.address.CountryCode;
import com.app.tgtg.model.remote.manufacturer.response.ParcelMdoResponse;
import com.app.tgtg.model.remote.user.requests.UserAddress;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ParcelLambda implements Function2 {

    public final String name;
    public final String code;
    public final CountryCode country;
    public final UserAddress pickupAddress;
    public final UserAddress deliveryAddress;
    public final ParcelMdoResponse parcel;
    public final String note;

    public final Function0 onA;
    public final Function0 onB;
    public final Function0 onC;
    public final Function0 onD;
    public final Function1 onSelect;

    /**
     * The first flag word; bit 0 is set before conversion.
     */
    public final int flags;
    /**
     * The second flag word, converted as it is stored.
     */
    public final int extraFlags;

    public ParcelLambda(String str, String str2, CountryCode countryCode, UserAddress userAddress,
            UserAddress userAddress2, ParcelMdoResponse parcelMdoResponse, String str3, Function0 function0,
            Function0 function02, Function0 function03, Function0 function04, Function1 function1, int i,
            int i2) {
        this.name = str;
        this.code = str2;
        this.country = countryCode;
        this.pickupAddress = userAddress;
        this.deliveryAddress = userAddress2;
        this.parcel = parcelMdoResponse;
        this.note = str3;
        this.onA = function0;
        this.onB = function02;
        this.onC = function03;
        this.onD = function04;
        this.onSelect = function1;
        this.flags = i;
        this.extraFlags = i2;
    }

    @Override
    public Object invoke(Object obj1, Object obj2) {
        Composer composer = (Composer) obj1;
        ((Integer) obj2).intValue();
        int O0 = V_2.O0(this.flags | 1);
        // Unlike flags, extraFlags is not ORed with 1; for example, flags 4 become 5 but
        // extraFlags 4 stays 4 before V_2.O0.
        int O02 = V_2.O0(this.extraFlags);
        // Both converted words go last, after the Composer: O0 first, then O02.
        ParcelPickupComposablesKt.renderPickupAddressSection(this.name, this.code, this.country, this.pickupAddress,
                this.deliveryAddress, this.parcel, this.note, this.onA, this.onB, this.onC, this.onD, this.onSelect,
                composer, O0, O02);
        return Unit.INSTANCE;
    }
}
