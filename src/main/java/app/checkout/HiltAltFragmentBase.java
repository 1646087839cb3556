/*
 * Bottom-sheet fragment base that wires Hilt injection. It wraps the attach context in one Oc.l_2
 * and lazily builds a single Oc.g_2 component manager. On first attach it runs the one-time
 * injection step, where the component must be a HiltAltFragmentInjector and this a
 * HiltAltFragment. getContext and onGetLayoutInflater both expose the wrapper.
 */
package app.checkout;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

public abstract class HiltAltFragmentBase extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements Qc.b_2 {
    public Oc.l_2 componentContext;
    public boolean contextInjected;
    public volatile Oc.g_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injectedFlag = false;

    @Override
    public final Object b() {
        // Double-checked locking: once the volatile field is set, later reads skip the lock, and
        // the inner check stops two threads from each building a manager.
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
        // Returns null only when the base context is absent and the flag stored by injectContext
        // is false; otherwise returns the wrapper, built now if missing.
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
        // injectedFlag limits the cast-and-inject step to the first attach of this instance, even
        // if onAttach runs again.
        if (this.injectedFlag) {
            return;
        }
        this.injectedFlag = true;
        HiltAltFragmentInjector injector = (HiltAltFragmentInjector) b();
        HiltAltFragment fragment = (HiltAltFragment) this;
        injector.getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment receive the Oc.l_2 built around the inflater rather than
        // the plain base context.
        return onGetLayoutInflater.cloneInContext(new Oc.l_2(onGetLayoutInflater, this));
    }

    public final void injectContext() {
        if (this.componentContext == null) {
            this.componentContext = new Oc.l_2(super.getContext(), this);
            this.contextInjected = P9.g_2.t(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Oc.l_2 contextWrapper = this.componentContext;
        // Fails with this message when a wrapper already exists and Oc.g_2.c on it is not this
        // same activity.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || Oc.g_2.c(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContext();
        if (this.injectedFlag) {
            return;
        }
        this.injectedFlag = true;
        HiltAltFragmentInjector injector = (HiltAltFragmentInjector) b();
        HiltAltFragment fragment = (HiltAltFragment) this;
        injector.getClass();
    }
}
