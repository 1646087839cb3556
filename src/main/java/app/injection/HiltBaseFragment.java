/*
 * A Fragment base that lazily creates a component manager, wraps the host context in a
 * ThemedContext, and performs a one-time injection step when the fragment attaches. Both onAttach
 * overloads call initializeContext before inject, so the wrapper exists before the component is
 * touched. getContext and the layout inflater hand out ThemedContext instances. View models come
 * from a factory built around the default one.
 */
package app.injection;

import checks.StateChecks;
import components.ComponentHolder;
import factories.EntryPointAccessor;
import fixes.NullChecks;
import hilt.ContextUtils;
import hilt.ThemedContext;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class HiltBaseFragment extends Fragment implements ComponentHolder {

    /**
     * Written once under lock; volatile lets later readers see the finished manager without taking
     * the lock.
     */
    public volatile ContextUtils componentManager;
    public ThemedContext componentContext;
    public boolean injected;
    public final Object lock = new Object();
    public boolean injectionDone = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads from both creating one.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ContextUtils(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null only when there is no base context and the injected flag is unset;
        // otherwise the wrapper is created on demand and returned.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        initializeContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The Hilt-aware factory wraps the fragment's default factory rather than replacing it.
        return EntryPointAccessor.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new ThemedContext(context, this);
            // This flag is what getContext consults once the base context is gone.
            injected = NullChecks.isContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        // Repeat attaches return here, so the component is fetched at most once per instance.
        if (injectionDone) {
            return;
        }
        injectionDone = true;
        // The casts check the component and fragment types; the injector itself has nothing to inject.
        FragmentInjector injector = (FragmentInjector) generatedComponent();
        InjectedFragment fragment = (InjectedFragment) this;
        injector.getClass();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a new ThemedContext built from the original inflater and
        // this fragment.
        return layoutInflater.cloneInContext(new ThemedContext(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ThemedContext themedContext = componentContext;
        // If a wrapper already exists, it must unwrap to this same activity; reattaching to a
        // different activity fails this check.
        StateChecks.checkState(themedContext == null || ContextUtils.unwrapContext(themedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        inject();
    }
}
