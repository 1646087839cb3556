/*
 * No-argument action that starts the collectors of the given fragment's shared post-purchase view
 * model when invoked.
 */
package app.orderconfirmation;

import com.app.tgtg.activities.postpurchase.email.AddEmailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.postpurchase.PostPurchaseViewModel;

public final class FragmentAction implements Function0 {
    public final AddEmailFragment fragment;
    public final int kind;

    public FragmentAction(AddEmailFragment addEmailFragment, int i) {
        this.kind = i;
        this.fragment = addEmailFragment;
    }

    @Override
    public final Object invoke() {
        // Each kind value takes the same path, so kind does not change the result.
        switch (this.kind) {
            case 0:
                PostPurchaseViewModel.startCollectors(this.fragment.getSharedViewModel());
                return Unit.INSTANCE;
            default:
                PostPurchaseViewModel.startCollectors(this.fragment.getSharedViewModel());
                return Unit.INSTANCE;
        }
    }
}
