/*
 * Base bottom sheet fragment following the same pattern as the dialog base: an Oc.g_2 component
 * manager created lazily under double-checked locking, a context and inflater wrapped in Oc.l_2,
 * and a once-only step on attach. Each onAttach overload calls ensureContext first, then runs that
 * step behind the fragmentInjected flag. The step requires the component to be a ComponentMarker
 * and this fragment a SortingBottomSheet, or attaching throws ClassCastException.
 */
package app.payment.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import app.bottomsheet.BottomSheetFragment;

public abstract class HiltFragment extends BottomSheetFragment implements Qc.b_2 {
    public Oc.l_2 contextWrapper;
    public boolean contextInjected;
    /**
     * Declared volatile so the double-checked lock in b() publishes a fully constructed manager to
     * other threads.
     */
    public volatile Oc.g_2 componentManagerRef;
    public final Object componentLock = new Object();
    public boolean fragmentInjected = false;

    @Override
    public final Object b() {
        if (this.componentManagerRef == null) {
            synchronized (this.componentLock) {
                // Rechecked under the lock so only the first thread to enter creates the manager.
                if (this.componentManagerRef == null) {
                    this.componentManagerRef = new Oc.g_2(this);
                }
            }
        }
        return this.componentManagerRef.b();
    }

    @Override
    public final Context getContext() {
        // Returns null before attach unless the injected flag was already recorded, so callers
        // must handle a missing context.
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

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        if (!this.fragmentInjected) {
            this.fragmentInjected = true;
            // Nothing is injected here; the casts only check the component and fragment types.
            ComponentMarker componentMarker = (ComponentMarker) b();
            SortingBottomSheet bottomSheet = (SortingBottomSheet) this;
            // getClass() throws NullPointerException if b() returned null, so a missing component
            // fails here instead of later.
            componentMarker.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // A new Oc.l_2 wraps each inflater together with this fragment; contextWrapper is not
        // reused.
        return inflater.cloneInContext(new Oc.l_2(inflater, this));
    }

    public final void ensureContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new Oc.l_2(super.getContext(), this);
            // Recorded from the base context on the first call only, because the wrapper is then
            // non-null and the block is skipped.
            this.contextInjected = P9.g_2.t(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Oc.l_2 themedContext = this.contextWrapper;
        // Throws IllegalStateException when the wrapper already exists but its base context is a
        // different activity.
        dagger.hilt.internal.Preconditions.checkState(themedContext == null || Oc.g_2.c(themedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        // Same guard as the Context overload, so if both overloads run, the type checks happen
        // once.
        if (!this.fragmentInjected) {
            this.fragmentInjected = true;
            ComponentMarker componentMarker = (ComponentMarker) b();
            SortingBottomSheet bottomSheet = (SortingBottomSheet) this;
            componentMarker.getClass();
        }
    }
}
