/*
 * Binding for two fragment containers in which the first doubles as the root, so getRoot returns
 * primaryContainer and never secondaryContainer.
 */
package app.databinding;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;

public final class FragmentHostBinding implements androidx.viewbinding.ViewBinding {
    public final FragmentContainerView primaryContainer;
    public final FragmentContainerView secondaryContainer;

    /**
     * Order matters: the first argument becomes the root.
     */
    public FragmentHostBinding(FragmentContainerView contentFragment, FragmentContainerView bottomFragment) {
        this.primaryContainer = contentFragment;
        this.secondaryContainer = bottomFragment;
    }

    @Override
    public final View getRoot() {
        return this.primaryContainer;
    }
}
