/*
 * Composable content that forwards nine captured values to OrderComposables.OrderSummaryContent.
 * It skips the call when the composer can reuse the previous result.
 */
package app.order.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;

import com.app.tgtg.model.remote.order.Order;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OrderDetailLambda implements Function2 {
    public final Long itemId;
    public final Boolean isFavorite;
    public final Order order;
    public final Function0 onClick;
    public final Function0 onDismiss;
    public final MutableState state;
    public final Function0 onRetry;
    /**
     * A primitive boolean, so unlike isFavorite it can never be null.
     */
    public final boolean showBanner;
    public final MutableState errorState;

    /**
     * Values are stored as given without null checks. The boxed itemId and isFavorite may be null
     * and are passed on unchanged.
     */
    public OrderDetailLambda(Long l, Boolean bl, Order order, Function0 function0, Function0 function02, MutableState mutableState, Function0 function03, boolean bl2, MutableState mutableState2) {
        this.itemId = l;
        this.isFavorite = bl;
        this.order = order;
        this.onClick = function0;
        this.onDismiss = function02;
        this.state = mutableState;
        this.onRetry = function03;
        this.showBanner = bl2;
        this.errorState = mutableState2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        // Skip when the composer reports that nothing changed
        if ((((Number) object2).intValue() & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
            ((ComposerImpl) composer).skipToGroupEnd();
        } else {
            // Arguments follow constructor order, with null filled in the sixth, eleventh and
            // twelfth places. The composer comes just before the fixed trailing 0, 0 and 3104.
            OrderComposables.OrderSummaryContent(
                    itemId,
                    isFavorite,
                    order,
                    onClick,
                    onDismiss,
                    null,
                    state,
                    onRetry,
                    showBanner,
                    errorState,
                    null,
                    null,
                    composer,
                    0, 0, 3104
            );
        }
        // Unit is returned on both the skip path and the render path.
        return Unit.INSTANCE;
    }
}
