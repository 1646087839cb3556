/*
 * Zero-argument function the payment sheet uses for its UI callbacks, with the action code picking
 * what to do on one PaymentOptionsFragment. Codes 1, 3, 4, 9 and the default all dismiss and then
 * notify the listener. Codes 0, 7 and 8 navigate through getCheckoutFlow and skip navigation when
 * it is null. Codes 2, 5 and 6 work through the fragment's view model, and 5 and 6 hand coroutines
 * to Ma.a_2.f1 with the view model's scope.
 */
package app.checkout;

import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import animation.ItemWrapper;

import app.checkout2.CheckoutLaunchCoroutine;
import app.checkout2.CheckoutViewModel;
import app.checkout2.CountdownTicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SheetActionFunction implements Function0 {

    public final int action;

    public final PaymentOptionsFragment fragment;

    public SheetActionFunction(PaymentOptionsFragment paymentOptionsFragment, int i10) {
        this.action = i10;
        this.fragment = paymentOptionsFragment;
    }

    @Override
    public final Object invoke() {
        PaymentOptionsFragment paymentOptionsFragment = this.fragment;
        int i10 = this.action;
        switch (i10) {
            case 0:
                int i11 = PaymentOptionsFragment.$stable;
                View view = paymentOptionsFragment.getView();
                // Animates from the current view height, or 0 with no view, to the full display
                // height; e.g. a 600 px sheet on a 2400 px display goes 600→2400 over 400 ms, each
                // frame handled by ItemWrapper.
                ValueAnimator valueAnimatorOfInt = ValueAnimator.ofInt(view != null ? view.getHeight() : 0, Resources.getSystem().getDisplayMetrics().heightPixels);
                valueAnimatorOfInt.setDuration(400L);
                valueAnimatorOfInt.addUpdateListener(new ItemWrapper(paymentOptionsFragment, 1));
                // start does not block, so navigation to the checkout route begins while the
                // animation is still running.
                valueAnimatorOfInt.start();
                androidx.navigation.NavHostController navController = paymentOptionsFragment.getCheckoutFlow();
                if (navController != null) {
                    navController.navigate(OrderRoute.CHECKOUT.getRoute());
                }
                return Unit.INSTANCE;
            case 1:
                // Dismisses first, then notifies; a null listener just skips the callback.
                paymentOptionsFragment.dismiss();
                DismissCallback dismissCallback = paymentOptionsFragment.listener;
                if (dismissCallback != null) {
                    dismissCallback.onDismiss();
                }
                return Unit.INSTANCE;
            case 2:
                int i12 = PaymentOptionsFragment.$stable;
                // The fragment is bound before continueCheckout runs, so the view model already
                // holds it during that call.
                paymentOptionsFragment.getViewModel().bindFragment(paymentOptionsFragment);
                paymentOptionsFragment.getViewModel().continueCheckout();
                return Unit.INSTANCE;
            case 3:
                paymentOptionsFragment.dismiss();
                DismissCallback dismissCallback2 = paymentOptionsFragment.listener;
                if (dismissCallback2 != null) {
                    dismissCallback2.onDismiss();
                }
                return Unit.INSTANCE;
            case 4:
                paymentOptionsFragment.dismiss();
                DismissCallback dismissCallback3 = paymentOptionsFragment.listener;
                if (dismissCallback3 != null) {
                    dismissCallback3.onDismiss();
                }
                return Unit.INSTANCE;
            case 5:
                int i13 = PaymentOptionsFragment.$stable;
                CheckoutViewModel viewModel2 = paymentOptionsFragment.getViewModel();
                // getClass here throws NullPointerException early if the view model is null.
                viewModel2.getClass();
                // viewModelScope is cancelled when the view model is cleared, which does not
                // depend on the sheet's own lifecycle.
                Ma.a_2.f1(ViewModelKt.getViewModelScope(viewModel2), null, null, new CheckoutLaunchCoroutine(viewModel2, null), 3);
                return Unit.INSTANCE;
            case 6:
                int i14 = PaymentOptionsFragment.$stable;
                CheckoutViewModel viewModel3 = paymentOptionsFragment.getViewModel();
                viewModel3.getClass();
                Ma.a_2.f1(ViewModelKt.getViewModelScope(viewModel3), null, null, new CountdownTicker(viewModel3, null), 3);
                return Unit.INSTANCE;
            case 7:
                androidx.navigation.NavHostController navController2 = paymentOptionsFragment.getCheckoutFlow();
                if (navController2 != null) {
                    navController2.navigate(OrderRoute.PARCEL_ADDRESS_ENTRY.getRoute());
                }
                return Unit.INSTANCE;
            case 8:
                int i15 = PaymentOptionsFragment.$stable;
                // The flag is set before navigating, so the parcel address destination finds edit
                // mode already on; case 7 navigates there without setting it.
                paymentOptionsFragment.getViewModel().isEditingParcelAddress = true;
                androidx.navigation.NavHostController navController3 = paymentOptionsFragment.getCheckoutFlow();
                if (navController3 != null) {
                    navController3.navigate(OrderRoute.PARCEL_ADDRESS_ENTRY.getRoute());
                }
                return Unit.INSTANCE;
            case 9:
                paymentOptionsFragment.dismiss();
                DismissCallback dismissCallback4 = paymentOptionsFragment.listener;
                if (dismissCallback4 != null) {
                    dismissCallback4.onDismiss();
                }
                return Unit.INSTANCE;
            default:
                // Covers any code above 9 or below 0.
                paymentOptionsFragment.dismiss();
                DismissCallback dismissCallback5 = paymentOptionsFragment.listener;
                if (dismissCallback5 != null) {
                    dismissCallback5.onDismiss();
                }
                return Unit.INSTANCE;
        }
    }
}
