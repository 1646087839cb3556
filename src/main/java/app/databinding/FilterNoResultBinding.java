/*
 * Holds two FilterNoResultView references and returns the first as the ViewBinding root; the
 * second is only stored for callers to read.
 */
package app.databinding;

import android.view.View;

import com.app.tgtg.activities.tabdiscover.discoverbuckets.quickFilters.FilterNoResultView;

import androidx.viewbinding.ViewBinding;

public final class FilterNoResultBinding implements ViewBinding {
    public final FilterNoResultView rootView;
    /**
     * Kept apart from the root; getRoot never returns it.
     */
    public final FilterNoResultView secondView;
    
    public FilterNoResultBinding(FilterNoResultView filterNoResultView, FilterNoResultView filterNoResultView2) {
        this.rootView = filterNoResultView;
        this.secondView = filterNoResultView2;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
