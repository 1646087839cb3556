package androidx.fragment.app;

import androidx.activity.BackEventCompat;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;

/**
 * R8 inlined FragmentManager's predictive-back callback into a shared back callback, reading the manager's
 * package-private members. This adapter lives in the manager's package and hands each gesture step to them.
 */
public final class FragmentBackGestures {
    private FragmentBackGestures() {}

    /** The back stack record of the gesture in progress, or null. */
    public static Object transitioningOp(FragmentManager fragmentManager) {
        return fragmentManager.mTransitioningOp;
    }

    public static void started(FragmentManager fragmentManager) {
        try {
            Method end = FragmentManager.class.getDeclaredMethod("endAnimatingAwayFragments");
            end.setAccessible(true);
            end.invoke(fragmentManager);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        fragmentManager.prepareBackStackTransition();
    }

    public static void progressed(FragmentManager fragmentManager, BackEventCompat backEvent) {
        if (fragmentManager.mTransitioningOp == null) {
            return;
        }
        for (SpecialEffectsController controller : fragmentManager.collectChangedControllers(
                new ArrayList<>(Collections.singletonList(fragmentManager.mTransitioningOp)), 0, 1)) {
            controller.processProgress(backEvent);
        }
        for (FragmentManager.OnBackStackChangedListener listener : fragmentManager.mBackStackChangeListeners) {
            listener.onBackStackChangeProgressed(backEvent);
        }
    }

    public static void pressed(FragmentManager fragmentManager) {
        fragmentManager.handleOnBackPressed();
    }

    public static void cancelled(FragmentManager fragmentManager) {
        fragmentManager.cancelBackStackTransition();
    }
}
