/*
 * Builds MainActivity's view tree in code and exposes its parts. inflate stacks four children in a
 * full-size CoordinatorLayout: the fragment container filling it, the bottom navigation pinned to
 * the bottom, a hidden full-size overlay and a hidden message bar pinned to the top. mainView is
 * not set here; it stays null until a caller assigns it, and the two banner getters read through
 * it.
 */
package app.databinding;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.app.tgtg.R;
import com.app.tgtg.customview.MessageBarView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/** MainActivity's views: the screen container above the bottom navigation. */
public final class MainBinding {
    public final CoordinatorLayout root;
    public final CoordinatorLayout coordinatorLayout;
    public final FrameLayout fragmentContainer;
    public final BottomNavigationView bottomNavigationBar;
    public final BottomNavigationView bottomNavigation;
    public final View animationOverlay;
    public final MessageBarView messageView;
    /** The main screen's overlay (alert banner, tooltips), once the screen has built it. */
    public MainViewBinding mainView;

    /**
     * root and coordinatorLayout name the same view, as do bottomNavigationBar and
     * bottomNavigation, so either name of a pair reaches one object.
     */
    private MainBinding(CoordinatorLayout root, FrameLayout fragmentContainer, BottomNavigationView bottomNavigation, View animationOverlay, MessageBarView messageView) {
        this.messageView = messageView;
        this.root = root;
        this.coordinatorLayout = root;
        this.fragmentContainer = fragmentContainer;
        this.bottomNavigationBar = bottomNavigation;
        this.bottomNavigation = bottomNavigation;
        this.animationOverlay = animationOverlay;
    }

    public CoordinatorLayout getRoot() {
        return root;
    }

    public static MainBinding inflate(LayoutInflater inflater) {
        Context context = inflater.getContext();
        CoordinatorLayout root = new CoordinatorLayout(context);
        // The root has no parent yet, so it carries its own full-screen layout params for whatever
        // it is later attached to.
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        FrameLayout container = new FrameLayout(context);
        // Giving the container an id lets it be found by id, for example as the target of a
        // fragment transaction.
        container.setId(R.id.main_fragment_container);
        root.addView(container, new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        BottomNavigationView navigation = new BottomNavigationView(context);
        navigation.setId(R.id.main_bottom_navigation);
        CoordinatorLayout.LayoutParams navigationParams = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        navigationParams.gravity = Gravity.BOTTOM;
        root.addView(navigation, navigationParams);

        View overlay = new View(context);
        // The overlay and message bar are added after the navigation, so they come later in the
        // child order; both start GONE.
        overlay.setVisibility(View.GONE);
        root.addView(overlay, new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        MessageBarView messageView = new MessageBarView(context);
        messageView.setVisibility(View.GONE);
        CoordinatorLayout.LayoutParams messageParams = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        messageParams.gravity = Gravity.TOP;
        root.addView(messageView, messageParams);
        return new MainBinding(root, container, navigation, overlay, messageView);
    }

    /** The alert banner (Kotlin's binding.alertBanner); the overlay must have been built. */
    public com.app.tgtg.customview.AlertBanner getAlertBanner() {
        // Reads mainView without a check, so calling this while mainView is null throws
        // NullPointerException.
        return mainView.getAlertBanner();
    }

    /** The main screen's alert banner; the overlay ({@link #mainView}) must have been built. */
    public com.app.tgtg.customview.AlertBanner getBannerLayout() {
        // Makes the same call as getAlertBanner, so both getters return the same banner.
        return mainView.getAlertBanner();
    }
}
