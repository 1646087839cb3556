/*
 * Runs one of several small callbacks behind a single untyped Function1. The callback is picked by
 * the index given at construction, and that choice never changes. Each call casts the input to the
 * type its case expects. It then either returns a value (an id, a label, a month-plus-year key, a
 * transition from b_2) or acts on the input: setting navigation pop-up options, drawing a centred
 * circle, or starting a screen from an Activity. Case 6 creates its own LambdaDispatcher(7), so
 * those two cases must stay in step.
 */
package app.lambda

import app.analytics2.TrackingSource

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.widget.Toast

import androidx.compose.animation.b_2
import androidx.fragment.app.Fragment

import bo.app.rd

import com.app.tgtg.R
import com.app.tgtg.activities.tabmepage.settings.accountdetails.profile.AccountDetailsActivity
import com.app.tgtg.activities.tabprofile.c2creferral.InviteFriendsActivity
import com.app.tgtg.activities.tabprofile.impact.dranonia.DranoNiaActivity
import com.app.tgtg.model.remote.item.response.CharityItem
import com.app.tgtg.model.remote.order.MonthlyOrders
import com.app.tgtg.model.remote.user.response.charity.ProductCategory

import dagger.hilt.components.SingletonComponent

import runtime.ComposeUtils

import app.databinding.FragmentHostBinding

import drawing.Drawing
import androidx.compose.ui.graphics.drawscope.DrawScope

import app.calendar.CustomDaysClosedEvent

import geometry.Sizes

import java.io.File

import data.Flags
import data.Session
import data.SlotState

import app.di.Navigator

import app.referral2.OpenedFrom

import app.core.PostPurchaseScreen

import scopes.ItemsScope

import screens.CategoryPicker
import screens.NavigationGraph

import sheets.StateChangeTarget

import theme.AppColors
import theme.Dimens

import app.animation.AnimationSpec2

import app.util.ActivityTransitions
import app.util.AppUtils
import app.util.MainActivityLauncher
import app.util.NavigationTab
import app.util.StartupDestination

/**
 * A single [Function1] that runs one of several small callbacks, chosen by [caseIndex].
 */
class LambdaDispatcher(val caseIndex: Int) : Function1<Any?, Any?> {

    override fun invoke(
        input: Any?,
    ): Any? {
        // Each branch begins with an unchecked as cast, so an input of another type throws
        // ClassCastException before any side effect. Branches that only cast return Unit. Any
        // index outside 0 to 28 falls to else and needs an Activity.
        return when (caseIndex) {
            0 -> ChallengeResult.fromLocation(input as Location)
            1 -> ChallengeResultCompleted.fromLocation(input as Location)
            2 -> rd.a(input as File)
            3 -> {
                input as ItemsScope
                Unit
            }

            4 -> (input as SingletonComponent)
            5 -> {
                val deepLink = input as Session
                deepLink.uriPattern = "https://charity.shop.example/post_purchase"
                Unit
            }

            // Fills pop-up options on the SlotState. If PostPurchaseScreen.INSTANCE is non-null it
            // becomes popUpToRoute. The later steps run either way.
            6 -> {
                val navOptions = input as SlotState
                val route = PostPurchaseScreen.INSTANCE
                val popUpToBuilder = LambdaDispatcher(7)
                if (route != null) {
                    navOptions.popUpToRoute = route
                    navOptions.inclusive = false
                }
                // Whether or not a route was set, popUpToId is then set to -1 and inclusive is
                // reset to false. After that, inclusive takes whatever the nested Flags carries.
                navOptions.popUpToId = -1
                navOptions.inclusive = false
                val flags = Flags()
                // Case 7 sets inclusive to true on this fresh Flags, so the SlotState ends with
                // inclusive true. saveState is copied from the Flags as constructed, because case
                // 7 leaves it alone.
                popUpToBuilder.invoke(flags)
                navOptions.inclusive = flags.inclusive
                navOptions.saveState = flags.saveState
                Unit
            }

            7 -> {
                (input as Flags).inclusive = true
                Unit
            }

            // Builds a key from month plus year, with a null part counting as 0. For example,
            // month 5 with a null year gives 5. Case 12 computes the same key.
            8 -> {
                val month2 = input as MonthlyOrders
                (month2.month ?: 0) + (month2.year ?: 0)
            }

            9 -> {
                input as String
                Unit
            }

            10 -> {
                (input as Flags).saveState = true
                Unit
            }

            11 -> (input as CharityItem).information.itemId
            12 -> {
                val monthlyOrder = input as MonthlyOrders
                (monthlyOrder.month ?: 0) + (monthlyOrder.year ?: 0)
            }

            13 -> (input as ProductCategory).label
            14 -> {
                input as Int
                Unit
            }

            15 -> {
                input as CustomDaysClosedEvent
                Unit
            }

            16 -> {
                // Centres the circle at half the draw size. For a 200 by 100 area, the centre is
                // at (100, 50). The radius is Dimens.dotRadius converted to pixels.
                val scope = input as DrawScope
                val color = AppColors.accent
                val radius = scope.toPx(Dimens.dotRadius)
                val width = Sizes.width(scope.size())
                val divisor = 2f
                Drawing.circle(
                    scope,
                    color,
                    radius,
                    ComposeUtils.offset(width / divisor, Sizes.height(scope.size()) / divisor),
                    null,
                    120,
                )
                Unit
            }

            17 -> {
                input as StateChangeTarget
                false
            }

            // Cases 18 and 20 are identical, and so are 19 and 21. In each, the cast and the read
            // of NavigationGraph.initState leave the result unchanged; the result comes from b_2.d
            // or b_2.e.
            18 -> {
                input as AnimationSpec2
                NavigationGraph.initState
                b_2.d(null, 3)
            }

            19 -> {
                input as AnimationSpec2
                NavigationGraph.initState
                b_2.e(null, 3)
            }

            20 -> {
                input as AnimationSpec2
                NavigationGraph.initState
                b_2.d(null, 3)
            }

            21 -> {
                input as AnimationSpec2
                NavigationGraph.initState
                b_2.e(null, 3)
            }

            22 -> {
                (input as FragmentHostBinding).secondaryContainer.getFragment<Fragment>()
                Unit
            }

            23 -> {
                val category = input as ProductCategory
                CategoryPicker.initState
                category.label
            }

            24 -> with(input as Activity) {
                startActivity(
                    Intent(this, AccountDetailsActivity::class.java),
                    ActivityTransitions.transitionOptions(this),
                )
                Unit
            }

            25 -> with(input as Activity) {
                // With a connection it opens the web view titled by the blog footer string.
                // Otherwise it only shows a short generic error toast.
                if (AppUtils.isNetworkConnected(this)) {
                    Navigator.openWebViewWithTitle(
                        this,
                        "blog",
                        null,
                        R.string.tab_me_blog_footer,
                        false,
                        52,
                    )
                } else {
                    Toast.makeText(
                        this,
                        R.string.AppError_GenericTitle_NB_015,
                        Toast.LENGTH_SHORT,
                    )
                        .show()
                }
                Unit
            }

            26 -> with(input as Activity) {
                // The InviteFriendsActivity screen receives the deep-link tracking value under the
                // "openedFrom" extra.
                val openedFrom = OpenedFrom.DEEPLINK.trackingValue()
                val intent = Intent(this, InviteFriendsActivity::class.java)
                    .apply {
                        putExtra(
                            "openedFrom",
                            openedFrom,
                        )
                    }
                startActivity(intent, ActivityTransitions.transitionOptions(this))
                Unit
            }

            27 -> with(input as Activity) {
                startActivity(
                    Intent(this, DranoNiaActivity::class.java),
                    ActivityTransitions.transitionOptions(this),
                )
                Unit
            }

            28 -> with(input as Activity) {
                // Opens the MANUFACTURER tab and tags the navigation with the deep-link tracking
                // value.
                Navigator.navigate(
                    this,
                    NavigationTab.MANUFACTURER,
                    false,
                    TrackingSource.DEEP_LINK.trackingValue(),
                    null,
                    null,
                    null,
                    null,
                    244,
                )
                Unit
            }

            else -> with(input as Activity) {
                // Relaunches the main activity with the FORCE_SHOW_DISCOVER startup action.
                val action = StartupDestination.FORCE_SHOW_DISCOVER
                val launcher = MainActivityLauncher(this)
                launcher.setAction(action)
                launcher.launch()
                Unit
            }
        }
    }

}
