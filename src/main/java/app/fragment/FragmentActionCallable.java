/*
 * Packs three fragment actions into one Function0, chosen by the kind given at construction. On
 * invoke, kind 0 builds a LoadingPopupWindow on the fragment's context. Kind 1 notifies the parent
 * fragment when it is an ItemFragmentHost. Any other kind refreshes the list.
 */
package app.fragment;

import app.payment.dialog.LoadingPopupWindow;

import app.browse.main.ItemFragmentHost;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FragmentActionCallable implements Function0 {
    public final int kind;
    public final BrowseListFragment fragment;

    public FragmentActionCallable(BrowseListFragment browseListFragment, int kind) {
        this.kind = kind;
        this.fragment = browseListFragment;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        BrowseListFragment browseListFragment = this.fragment;
        switch (kind) {
            case 0: {
                int firstPage = BrowseListFragment.FIRST_PAGE;
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so kind 0 must only run while it is attached.
                return new LoadingPopupWindow(browseListFragment.requireContext());
            }
            case 1: {
                int firstPage = BrowseListFragment.FIRST_PAGE;
                Fragment parentFragment = browseListFragment.getParentFragment();
                ItemFragmentHost host = null;
                if (parentFragment instanceof ItemFragmentHost) {
                    host = (ItemFragmentHost) parentFragment;
                }
                // A missing parent, or one that is not an ItemFragmentHost, is skipped without
                // error and the call still yields Unit.
                if (host != null) {
                    host.onHostReady();
                }
                return Unit.INSTANCE;
            }
            default: {
                int firstPage = BrowseListFragment.FIRST_PAGE;
                browseListFragment.refreshList();
                return Unit.INSTANCE;
            }
        }
    }
}
