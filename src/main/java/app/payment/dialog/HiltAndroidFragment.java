/*
 * Base DialogFragment that lazily creates an Oc.g_2 component manager, wraps its context and
 * layout inflater in Oc.l_2, and injects once on attach. Both onAttach overloads call
 * ensureContext before injectFragment, so the wrapper exists before the component is requested.
 * injectFragment reads the EventTrackingManager from the singleton component's provider and stores
 * it in PaymentDialog's viewModel field. It needs this instance to be a PaymentDialog and the
 * component to cast to both StoredCreditCard and FragmentComponent, or it throws
 * ClassCastException.
 */
package app.payment.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import app.analytics2.EventTrackingManager;
import app.di.FragmentComponent;

public abstract class HiltAndroidFragment extends DialogFragment implements Qc.b_2 {
    public Oc.l_2 contextWrapper;
    public boolean contextInjected;
    /**
     * Declared volatile so that the double-checked lock in b() hands other threads a fully built
     * Oc.g_2.
     */
    public volatile Oc.g_2 componentManagerRef;
    public final Object componentLock = new Object();
    public boolean fragmentInjected = false;

    @Override
    public final Object b() {
        if (this.componentManagerRef == null) {
            synchronized (this.componentLock) {
                // The second null check inside the lock stops two racing threads from each
                // creating a manager, so only one instance is ever stored.
                if (this.componentManagerRef == null) {
                    this.componentManagerRef = new Oc.g_2(this);
                }
            }
        }
        return this.componentManagerRef.b();
    }

    @Override
    public final Context getContext() {
        // Before attach, and with no recorded injected flag, this returns null instead of a
        // wrapper around a null base context.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureContext();
        return this.contextWrapper;
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return La.J_2.l(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new Oc.l_2(super.getContext(), this);
            // contextInjected is recorded once, from the base context. When it is true, getContext
            // keeps returning the wrapper even after super.getContext() becomes null.
            this.contextInjected = P9.g_2.t(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each call builds a new Oc.l_2 around this inflater and fragment and clones the inflater
        // onto it, instead of reusing contextWrapper.
        return inflater.cloneInContext(new Oc.l_2(inflater, this));
    }

    public final void injectFragment() {
        // The flag makes injection run once, although each onAttach overload calls this method.
        if (!this.fragmentInjected) {
            this.fragmentInjected = true;
            StoredCreditCard component = (StoredCreditCard) b();
            ((PaymentDialog) this).viewModel = (EventTrackingManager) ((FragmentComponent) component).singletonComponent.eventTrackingManagerProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Oc.l_2 themedContext = this.contextWrapper;
        // Fails when an existing wrapper's base context, obtained through Oc.g_2.c, is not this
        // activity, which happens when a retained fragment is reattached elsewhere.
        dagger.hilt.internal.Preconditions.checkState(themedContext == null || Oc.g_2.c(themedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectFragment();
    }
}
