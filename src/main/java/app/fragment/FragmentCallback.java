/*
 * Stores a fragment and an index as an ActionCallback; the class adds no behavior of its own.
 */
package app.fragment;

import androidx.fragment.app.Fragment;

import app.callback.ActionCallback;

public final class FragmentCallback implements ActionCallback {
    public final int index;
    public final Fragment fragment;

    public FragmentCallback(Fragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }
}
