/*
 * Zero-argument function whose behaviour is fixed by the constructor that built it: (voucher,
 * callback) sets kind 0, and (callback, voucher) sets kind 1. invoke returns Unit on both paths.
 */
package app.voucher.ui;

import com.app.tgtg.model.remote.voucher.BasicVoucher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0 hands the voucher itself to the callback, kind 1 hands it the voucher's terms link.
 */
public final class VoucherCallback implements Function0 {
    public final int kind;
    public final BasicVoucher voucher;
    public final Function1 callback;

    public VoucherCallback(BasicVoucher voucher, Function1 function1) {
        this.kind = 0;
        this.voucher = voucher;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Any kind other than 0 lands here and still calls the callback when voucher is null,
            // passing null as the link.
            default: {
                BasicVoucher basicVoucher = this.voucher;
                this.callback.invoke(basicVoucher != null ? basicVoucher.getTermsLink() : null);
                return Unit.INSTANCE;
            }
            // Case 0 falls out of the switch to the code below, where a null voucher skips the
            // callback entirely.
            case 0: 
        }
        BasicVoucher basicVoucher = this.voucher;
        if (basicVoucher != null) {
            this.callback.invoke(basicVoucher);
        }
        return Unit.INSTANCE;
    }

    public VoucherCallback(Function1 function1, BasicVoucher voucher) {
        this.kind = 1;
        this.callback = function1;
        this.voucher = voucher;
    }
}
