/*
 * Base fragment that lazily builds a component holder and a wrapped context, then fills its
 * dependency once when it is attached. Both onAttach overloads call initializeComponentContext and
 * then injectOnce, in that order. getContext and onGetLayoutInflater hand out the wrapped objects
 * instead of the plain ones. componentLock guards the one-time creation of the holder.
 */
package app.fragment;

import Oc.l_2;

import app.di.FragmentComponent;

import app.util.ImpressionTracker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class HiltFragment extends Fragment implements Qc.b_2 {
    public boolean componentInjected;
    /**
     * volatile lets the unsynchronized first check in b() see a fully built holder that another
     * thread created.
     */
    public volatile Oc.g_2 componentHolder;
    public final Object componentLock;
    public l_2 componentManager;
    public boolean injected;

    public HiltFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    // Lazily creates the component holder with double-checked locking.
    @Override
    public final Object b() {
        if (componentHolder == null) {
            synchronized (this.componentLock) {
                if (componentHolder == null) {
                    componentHolder = new Oc.g_2(this);
                }
            }
        }
        return componentHolder.b();
    }

    @Override
    public final Context getContext() {
        // With no base context and componentInjected still false there is nothing to wrap, so null
        // comes back. Otherwise the wrapper is built if needed and returned.
        if (super.getContext() == null && !componentInjected) {
            return null;
        } else {
            initializeComponentContext();
            return componentManager;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return La.J_2.l(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // The wrapper is built only once; later calls, including those from getContext, keep the
        // first wrapper and its componentInjected value.
        if (componentManager == null) {
            componentManager = new l_2(super.getContext(), this);
            componentInjected = P9.g_2.t(super.getContext());
        }
    }

    public final void injectOnce() {
        if (!injected) {
            // The flag is set before the work, so a second onAttach does not inject again.
            injected = true;
            NotificationSettingsComponent entryPoint = (NotificationSettingsComponent) b();
            ((BrowseListFragment) this).impressionHelper =
                    (ImpressionTracker) ((FragmentComponent) entryPoint).component.impressionTrackerProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(new l_2(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        l_2 componentManager = this.componentManager;
        // The check passes when nothing has been wrapped yet, or when the existing wrapper's
        // Oc.g_2.c value is this same activity. Otherwise checkState throws with the message
        // below.
        boolean contextWrapperCheck = (componentManager == null)
                || (Oc.g_2.c(componentManager) == activity);

        dagger.hilt.internal.Preconditions.checkState(
                contextWrapperCheck,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");

        initializeComponentContext();
        injectOnce();
    }
}
