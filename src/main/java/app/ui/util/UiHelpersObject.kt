/*
 * Gives each of several package-level composables a static entry on one object. Each method passes
 * its arguments, in order and unchanged, to the package-level function of the same name and
 * returns its result. The composer, change masks and defaults mask travel alongside, so callers
 * must supply them laid out for that target.
 */
package app.ui.util

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.compose.runtime.Composer
import app.badge.UserBadgeViewModel
import com.app.tgtg.model.remote.badge.response.UserBadgeDetailsResponse
import com.app.tgtg.model.remote.badge.response.UserBadgesResponse
import androidx.compose.ui.layout.ContentScale
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.RenderMode
import com.airbnb.lottie.AsyncUpdates
import androidx.compose.ui.Modifier
import app.core.OrderHistoryViewModel
import app.home.CharityHomeViewModel
import androidx.compose.ui.Alignment

/** The composables of UiHelpers.kt under the class name their callers use. */
object UiHelpers {
    /**
     * The nullable owner and composer are passed on without checks, and any handling of null is
     * left to the target.
     */
    @JvmStatic
    fun observeLifecycleEvents(owner: LifecycleOwner?, onEvent: Function2<*, *, *>, composer: Composer?, changed: Int, defaults: Int) =
        app.ui.util.observeLifecycleEvents(owner, onEvent, composer, changed, defaults)

    /**
     * The callbacks keep star-projected function types, so this entry accepts any function of the
     * matching arity and does no type checks of its own.
     */
    @JvmStatic
    fun showBadgeDetails(
        modifier: Modifier?, data: UserBadgeDetailsResponse, onDismiss: Function0<*>, onCTAClicked: Function1<*, *>,
        onFavoriteClicked: Function1<*, *>, onDisplayed: Function0<*>, composer: Composer?, changed: Int, defaults: Int,
    ) = app.ui.util.showBadgeDetails(modifier, data, onDismiss, onCTAClicked, onFavoriteClicked, onDisplayed, composer, changed, defaults)

    /**
     * data and viewModel are non-null parameters, so a null from a Java caller fails here before
     * anything is forwarded.
     */
    @JvmStatic
    fun showBadgesList(
        modifier: Modifier?, data: UserBadgesResponse, viewModel: UserBadgeViewModel, onBadgeClick: Function1<*, *>,
        onEmptyStateCardClick: Function0<*>, composer: Composer?, changed: Int, defaults: Int,
    ) = app.ui.util.showBadgesList(modifier, data, viewModel, onBadgeClick, onEmptyStateCardClick, composer, changed, defaults)

    /**
     * Every argument, including the three change masks and defaults, lines up by position with the
     * target, so adding or reordering a Lottie setting means editing both lists.
     */
    @JvmStatic
    fun showLottieAnimation(
        composition: LottieComposition?, modifier: Modifier?, isPlaying: Boolean, restartOnPlay: Boolean, speed: Float,
        iterations: Int, outlineMasksAndMattes: Boolean, applyOpacityToLayers: Boolean, enableMergePaths: Boolean,
        maintainOriginalImageBounds: Boolean, renderMode: RenderMode?, reverseOnRepeat: Boolean, applyShadows: Boolean,
        alignment: Alignment?, contentScale: ContentScale?, clipToCompositionBounds: Boolean, clipTextToBoundingBox: Boolean,
        dynamicProperties: Map<*, *>?, safeMode: Boolean, asyncUpdates: AsyncUpdates?, composer: Composer?,
        changed: Int, changedMid: Int, changedHigh: Int, defaults: Int,
    ) = app.ui.util.showLottieAnimation(
        composition, modifier, isPlaying, restartOnPlay, speed, iterations, outlineMasksAndMattes, applyOpacityToLayers,
        enableMergePaths, maintainOriginalImageBounds, renderMode, reverseOnRepeat, applyShadows, alignment, contentScale,
        clipToCompositionBounds, clipTextToBoundingBox, dynamicProperties, safeMode, asyncUpdates, composer, changed,
        changedMid, changedHigh, defaults,
    )

    /**
     * These six arguments match no two-argument showNavigationScaffold, so this call reaches an
     * overload that takes the activity, the view model and the masks.
     */
    @JvmStatic
    fun showNavigationScaffold(
        modifier: Modifier?, activity: Activity?, viewModel: OrderHistoryViewModel, composer: Composer?, changed: Int, defaults: Int,
    ) = app.ui.util.showNavigationScaffold(modifier, activity, viewModel, composer, changed, defaults)

    /**
     * updateNotification is the only callback with a concrete type, (Int) -> Unit, and the others
     * stay star-projected.
     */
    @JvmStatic
    fun showOrdersContent(
        modifier: Modifier?, activity: Activity?, viewModel: CharityHomeViewModel, navigateToItem: Function1<*, *>,
        navigateToHistory: Function0<*>, updateNotification: (Int) -> Unit, navigateToManage: Function0<*>,
        composer: Composer?, changed: Int, defaults: Int,
    ) = app.ui.util.showOrdersContent(
        modifier, activity, viewModel, navigateToItem, navigateToHistory, updateNotification, navigateToManage, composer, changed, defaults,
    )

    /**
     * There is no defaults mask here, so both callbacks, the composer and the change bits must
     * always be given.
     */
    @JvmStatic
    fun showTopBar(onBackPressed: Function0<*>, onInfoPressed: Function0<*>, composer: Composer?, changed: Int) =
        app.ui.util.showTopBar(onBackPressed, onInfoPressed, composer, changed)
}
