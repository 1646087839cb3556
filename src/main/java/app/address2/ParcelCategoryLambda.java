/*
 * Captures the arguments of one ParcelPickupComposablesKt.renderPickupOptions call and replays it
 * with a Composer on invoke. The arguments are a category, an item list, a label and two
 * callbacks. The kind from the last constructor argument is stored, but both switch branches make
 * the identical call, so its value does not change the result.
 */
package app.address2;

import X.V_2;
import androidx.compose.runtime.Composer;

import com.app.tgtg.model.remote.manufacturer.response.ParcelMdoCategoryType;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ParcelCategoryLambda implements Function2 {

    public final int kind;
    public final ParcelMdoCategoryType category;
    public final List items;
    public final String label;

    public final Function0 onClick;
    public final Function1 onSelect;

    public final int flags;

    public ParcelCategoryLambda(
            ParcelMdoCategoryType category, List items, String str1, Function0 function0,
            Function1 function1, final int i, int listKind) {
        // listKind becomes kind; for example, 0 and 3 both end in the same renderPickupOptions
        // call.
        this.kind = listKind;
        this.category = category;
        this.items = items;
        this.label = str1;
        this.onClick = function0;
        this.onSelect = function1;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj1, Object obj2) {
        Composer composer = (Composer) obj1;
        ((Integer) obj2).intValue();
        // The stored flags with bit 0 set, so 2 becomes 3 before conversion.
        final int O0 = V_2.O0(this.flags | 1);
        switch (this.kind) {
            case 0:
                // The fields are passed in the same order the constructor took them: category,
                // items, label, onClick, onSelect.
                ParcelPickupComposablesKt.renderPickupOptions(category, items, label, onClick, onSelect, composer, O0);
                break;
            default:
                ParcelPickupComposablesKt.renderPickupOptions(category, items, label, onClick, onSelect, composer, O0);
                break;
        }
        return Unit.INSTANCE;
    }
}
