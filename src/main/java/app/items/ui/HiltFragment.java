/*
 * Base fragment that lazily builds a component manager, wraps its context and layout inflater in
 * Oc.l_2, and injects an ImpressionTracker on the first attach. Both onAttach overloads call
 * ensureContext before injectOnce, so the wrapper exists before injection. injectOnce reads its
 * component through b().
 */
package app.items.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.FragmentComponent;
import app.util.ImpressionTracker;

public abstract class HiltFragment extends androidx.fragment.app.Fragment implements Qc.b_2 {
   /**
    * Marked volatile so the double-checked creation in b() publishes a fully built instance to
    * other threads.
    */
   public volatile Oc.g_2 componentManager;

   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   @Override
   public final Object b() {
      // The field is checked once without the lock and again inside it, so concurrent callers
      // create at most one Oc.g_2.
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = new Oc.g_2(this);
            }
         }
      }

      return this.componentManager.b();
   }

   @Override
   public final Context getContext() {
      // Returns null before attach, when there is no base context and wrapperFlag is still false.
      if (super.getContext() == null && !this.wrapperFlag) {
         return null;
      } else {
         this.ensureContext();
         return this.contextWrapper;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
      return La.J_2.l(this, factory);
   }

   public final void ensureContext() {
      // Builds the wrapper only once, so later calls keep the first wrapper even if the base
      // context changes.
      if (this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = new Oc.l_2(context, this);
         this.wrapperFlag = P9.g_2.t(super.getContext());
      }

   }

   public boolean wrapperFlag;
   public Oc.l_2 contextWrapper;

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      Oc.l_2 wrapper = this.contextWrapper;
      // Throws IllegalStateException when an existing wrapper's context differs from the newly
      // attached activity.
      dagger.hilt.internal.Preconditions.checkState(wrapper == null || Oc.g_2.c(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContext();
      this.injectOnce();
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContext();
      this.injectOnce();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      return inflater.cloneInContext(new Oc.l_2(inflater, this));
   }

   public final void injectOnce() {
      if (!this.injected) {
         // The flag is set before the lookup, so a second onAttach does not inject again. The cast
         // requires this object to be a ManufacturerFragment.
         this.injected = true;
         CharityOrderDetailContinuation entryPoint = (CharityOrderDetailContinuation) this.b();
         ((ManufacturerFragment) this).impressionTracker =
               (ImpressionTracker) ((FragmentComponent) entryPoint).component.impressionTrackerProvider.get();
      }

   }
}
