/*
 * Holds the Discover screen's views and exposes several of them under a second name, so code
 * written against either name reaches the same view. The aliases are getters, not copies: appBar,
 * bottomPanel and contentContainer all return appBarLayout, and searchPlusFilterView, overlayView
 * and listToggle all return searchAndFilterView. The only view this class creates is
 * transparentOverlay, which is built lazily and added to the root on first access.
 */
package databinding

import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BannerBinding
import com.app.tgtg.activities.tabprofile.loyaltycard.customviews.LoyaltyCardBanner
import com.app.tgtg.customview.DiscoverLocationView
import com.app.tgtg.customview.DiscoverLocationViewExp
import com.app.tgtg.customview.GenericErrorView
import com.app.tgtg.customview.SearchAndFilterView
import com.app.tgtg.customview.TGTGLoadingView
import com.google.android.material.appbar.AppBarLayout

/** The Discover tab: header (location, search and filter), the bucket list, banners and dialogs. */
class FragmentDiscoverBinding(
    val root: CoordinatorLayout,
    val appBarLayout: AppBarLayout,
    val recyclerStores: RecyclerView,
    val badgeBanner: ComposeView,
    val composeDialog: ComposeView,
    val loyaltyCardBannerContent: LoyaltyCardBanner,
    val bottomComposeView: ComposeView,
    val errorView: GenericErrorView,
    val headerLayout: ConstraintLayout,
    val loadingView: TGTGLoadingView,
    val locationView: DiscoverLocationView,
    val locationViewExp: DiscoverLocationViewExp,
    val loyaltyCardBanner: FrameLayout,
    val panicLayout: BannerBinding,
    val searchContainer: FrameLayout,
    val searchAndFilterView: SearchAndFilterView,
    val bottomContainer: FrameLayout,
    val verifyEmailLayout: BannerBinding,
) {
    /** The same views under the names the list and search callbacks use. */
    val appBar: AppBarLayout get() = appBarLayout
    /**
     * bottomPanel is the app bar itself, not a separate view.
     */
    val bottomPanel: AppBarLayout get() = appBarLayout
    val recyclerView: RecyclerView get() = recyclerStores
    /**
     * Both list names resolve to recyclerStores, so adapter or scroll changes made through either
     * name affect the same list.
     */
    val bucketListRecyclerView: RecyclerView get() = recyclerStores
    val loadingIndicator: TGTGLoadingView get() = loadingView
    val searchPlusFilterView: SearchAndFilterView get() = searchAndFilterView
    val searchBottomView: FrameLayout get() = bottomContainer
    val contentContainer: AppBarLayout get() = appBarLayout
    val headerContainer: ConstraintLayout get() = headerLayout
    val verifyEmailBanner: BannerBinding get() = verifyEmailLayout
    /**
     * overlayView and listToggle both return the search-and-filter view; the dimming layer is
     * transparentOverlay below.
     */
    val overlayView: SearchAndFilterView get() = searchAndFilterView
    val listToggle: SearchAndFilterView get() = searchAndFilterView
    val cvLoyaltyBanner: LoyaltyCardBanner get() = loyaltyCardBannerContent
    val composeView: ComposeView get() = composeDialog
    /**
     * Wraps loyaltyCardBanner in a new RootBinding on every read; only the wrapped view is shared
     * between reads.
     */
    val loyaltyBanner: RootBinding<FrameLayout> get() = RootBinding(loyaltyCardBanner)

    /** The dark layer laid over the list below the open filter row; made on first use, hidden until shown. */
    val transparentOverlay: android.view.View by lazy {
        // Runs only on the first read, and that read inserts this view into the root; later reads
        // return the same view.
        android.view.View(root.context).apply {
            setBackgroundColor(android.graphics.Color.BLACK)
            // Starts hidden in two ways, alpha 0 and GONE, so showing it needs both VISIBLE and a
            // raised alpha; either one alone still shows nothing.
            alpha = 0f
            visibility = android.view.View.GONE
            // Added after the existing children and sized to the whole root, so by child order it
            // draws over them.
            root.addView(this, CoordinatorLayout.LayoutParams(CoordinatorLayout.LayoutParams.MATCH_PARENT, CoordinatorLayout.LayoutParams.MATCH_PARENT))
        }
    }
}

/** One view under the `root` name its callers use. */
class RootBinding<V : android.view.View>(val root: V)
