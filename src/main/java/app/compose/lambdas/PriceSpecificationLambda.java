/*
 * Replays a PriceSpecificationRow call for a stored price specification with a fresh Composer. It
 * passes the stored changed flags, with bit 0 set, through ComposeUtils.updateChangedFlags.
 */
package app.compose.lambdas;

import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import app.charity.collectiondays.AppUtils;
import com.app.tgtg.model.remote.payment.PriceSpecification;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PriceSpecificationLambda implements Function2 {
    public final int kind;
    public final PriceSpecification specification;
    public final int changed;

    public PriceSpecificationLambda(PriceSpecification priceSpecification, int changed, int kind) {
        this.kind = kind;
        this.specification = priceSpecification;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        PriceSpecification priceSpecification = this.specification;
        int changed = this.changed;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Both branches make the same call, so the value of kind, which comes from the
        // constructor, does not change the result.
        switch (kind) {
            case 0:
                AppUtils.PriceSpecificationRow(priceSpecification, composer, ComposeUtils.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                AppUtils.PriceSpecificationRow(priceSpecification, composer, ComposeUtils.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
