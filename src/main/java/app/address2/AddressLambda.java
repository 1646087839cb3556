/*
 * Captures the eight arguments and flag word of one AddressViews.AddressDialog call so that the
 * call can be replayed later with a Composer. The constructor stores each parameter in its field
 * in order, and invoke passes them back in that same order, so the two lists must change together.
 */
package app.address2;

import X.V_2;
import androidx.compose.runtime.Composer;

import app.address.CountryCode;
import com.app.tgtg.model.remote.user.requests.UserAddress;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AddressLambda implements Function2 {

    public final String name;
    public final String code;
    public final CountryCode country;
    public final UserAddress pickupAddress;
    public final UserAddress deliveryAddress;

    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final Function0 onDismiss;

    public final int flags;

    public AddressLambda(String str, String str2, CountryCode countryCode,
            UserAddress userAddress, UserAddress userAddress2, Function0 function0,
            Function0 function02, Function0 function03, int i) {
        this.name = str;
        this.code = str2;
        this.country = countryCode;
        this.pickupAddress = userAddress;
        this.deliveryAddress = userAddress2;
        this.onConfirm = function0;
        this.onCancel = function02;
        this.onDismiss = function03;
        this.flags = i;
    }

    @Override
    public Object invoke(Object obj1, Object obj2) {
        // The second argument is cast to Integer and unboxed, but its value is thrown away; a null
        // or non-Integer argument still throws there.
        Composer composer = (Composer) obj1;
        ((Integer) obj2).intValue();
        // Bit 0 of the stored flags is forced on before V_2.O0; for example, flags 4 become 5 and
        // 5 stays 5.
        int O0 = V_2.O0(this.flags | 1);
        AddressViews.AddressDialog(this.name, this.code, this.country, this.pickupAddress, this.deliveryAddress,
                this.onConfirm, this.onCancel, this.onDismiss, composer, O0);
        return Unit.INSTANCE;
    }
}
