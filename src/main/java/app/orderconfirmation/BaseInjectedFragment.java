/*
 * Base fragment that supplies a dependency-injection component and a wrapped context. The
 * component manager is created lazily and guarded by a lock. Either onAttach overload wraps the
 * host context in a ThemedContext once and then injects once. getContext and the layout inflater
 * both hand out the wrapped context, and the view-model factory is routed through
 * EntryPointAccessor.
 */
package app.orderconfirmation;

import managers.ContextUtils;
import managers.ThemedContext;

import generated.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.app.tgtg.activities.postpurchase.email.AddEmailFragment;

import factories.EntryPointAccessor;
import fragments.NullChecks;
import preconditions.Checks;

public abstract class BaseInjectedFragment extends Fragment implements GeneratedComponentManager {
    public ThemedContext componentContext;
    public boolean componentManaged;
    public volatile ContextUtils componentManager;
    /**
     * Monitor used only to serialize the first creation of componentManager.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets threads skip the lock once the manager
        // exists, and the second null check keeps two racing threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ContextUtils(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null before the fragment is attached, unless componentManaged is already set.
        if (super.getContext() != null || this.componentManaged) {
            initComponentContext();
            return this.componentContext;
        }
        return null;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return EntryPointAccessor.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Builds the wrapper only once, so later calls keep the first host context.
     */
    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new ThemedContext(super.getContext(), this);
            this.componentManaged = NullChecks.isDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // The injected flag limits injection to one pass even if both onAttach overloads run. The
        // cast means a subclass that is not AddEmailFragment throws ClassCastException here.
        if (!this.injected) {
            this.injected = true;
            LocationPickerFragment component = (LocationPickerFragment) generatedComponent();
            AddEmailFragment addEmailFragment = (AddEmailFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the wrapped context gives views inflated by this fragment that
        // context.
        return onGetLayoutInflater.cloneInContext(new ThemedContext(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ThemedContext themedContext = this.componentContext;
        // Fails when the fragment is reattached to a different activity than the one its wrapped
        // context came from.
        Checks.check(themedContext == null || ContextUtils.getActivity(themedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            LocationPickerFragment component = (LocationPickerFragment) generatedComponent();
            AddEmailFragment addEmailFragment = (AddEmailFragment) this;
            component.getClass();
        }
    }
}
