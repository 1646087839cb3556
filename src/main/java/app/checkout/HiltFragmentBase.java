/*
 * Bottom-sheet fragment base for PaymentOptionsFragment that wires Hilt injection. It wraps the
 * attach context once in an Oc.l_2 and lazily creates a single Oc.g_2 component manager. On first
 * attach it casts the component to HomeScreens and this to PaymentOptionsFragment. getContext and
 * onGetLayoutInflater both hand out the wrapper.
 */
package app.checkout;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

public abstract class HiltFragmentBase extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements Qc.b_2 {
    public Oc.l_2 componentContext;
    public boolean contextInjected;
    public volatile Oc.g_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injectedFlag = false;

    @Override
    public final Object b() {
        // The volatile field lets calls skip the lock once set; the second check inside the lock
        // stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new Oc.g_2(this);
                }
            }
        }
        return this.componentManager.b();
    }

    @Override
    public final Context getContext() {
        // Null comes back only when the base context is gone and the flag saved by injectContext
        // is false; otherwise the wrapper is returned, created first if needed.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        injectContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return La.J_2.l(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectContext();
        // The cast-and-inject step runs once per instance; a repeated onAttach returns here.
        if (this.injectedFlag) {
            return;
        }
        this.injectedFlag = true;
        HomeScreens homeScreens = (HomeScreens) b();
        PaymentOptionsFragment paymentOptionsFragment = (PaymentOptionsFragment) this;
        homeScreens.getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new Oc.l_2(onGetLayoutInflater, this));
    }

    public final void injectContext() {
        // The wrapper and its flag are set only on the first call; later calls keep them even if
        // the base context changes.
        if (this.componentContext == null) {
            this.componentContext = new Oc.l_2(super.getContext(), this);
            this.contextInjected = P9.g_2.t(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Oc.l_2 contextWrapper = this.componentContext;
        // Throws with this message if an earlier wrapper exists and Oc.g_2.c on it is a different
        // activity than the one now attaching.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || Oc.g_2.c(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContext();
        if (this.injectedFlag) {
            return;
        }
        this.injectedFlag = true;
        HomeScreens homeScreens = (HomeScreens) b();
        PaymentOptionsFragment paymentOptionsFragment = (PaymentOptionsFragment) this;
        homeScreens.getClass();
    }
}
