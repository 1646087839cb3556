/*
 * Holds a QuickFilterListView twice, as rootView and as filterList, and returns rootView from
 * getRoot; the constructor stores both as given, so they may be the same view.
 */
package app.databinding;

import android.view.View;

import com.app.tgtg.activities.tabdiscover.discoverbuckets.quickFilters.QuickFilterListView;

import androidx.viewbinding.ViewBinding;

public final class QuickFilterBinding implements ViewBinding {
  public final QuickFilterListView rootView;

  public final QuickFilterListView filterList;

  public QuickFilterBinding(QuickFilterListView rootView, QuickFilterListView filterList) {
    this.rootView = rootView;
    this.filterList = filterList;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
