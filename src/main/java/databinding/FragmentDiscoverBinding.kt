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
    val bottomPanel: AppBarLayout get() = appBarLayout
    val recyclerView: RecyclerView get() = recyclerStores
    val loadingIndicator: TGTGLoadingView get() = loadingView
    val searchPlusFilterView: SearchAndFilterView get() = searchAndFilterView
    val searchBottomView: FrameLayout get() = bottomContainer
    val contentContainer: AppBarLayout get() = appBarLayout
    val headerContainer: ConstraintLayout get() = headerLayout
    val verifyEmailBanner: BannerBinding get() = verifyEmailLayout
    val loyaltyBanner: RootBinding<FrameLayout> get() = RootBinding(loyaltyCardBanner)
}

/** One view under the `root` name its callers use. */
class RootBinding<V : android.view.View>(val root: V)
