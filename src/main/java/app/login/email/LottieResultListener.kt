/*
 * Receives a finished composition load, and resultKind decides what target is cast to. The target
 * can be the code-access activity, the opt-in activity, a menu item, one of three bindings, or a
 * loading view. A target whose type does not match the kind throws a ClassCastException. Looping
 * differs by kind: kinds 2 and the fallback loop forever, kind 0 plays twice, and the others keep
 * the view's own repeat settings. Only kind 5 changes visibility, and only the fallback sets a
 * background.
 */
package app.login.email

import android.view.MenuItem
import android.view.View
import androidx.core.content.res.ResourcesCompat
import app.databinding.FragmentTermsBinding
import app.databinding.ListItemBinding
import app.databinding.MapOverlayBinding
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieListener
import com.app.tgtg.R
import com.app.tgtg.activities.login.email.EmailCodeAccessActivity
import com.app.tgtg.activities.login.optin.OptInActivity
import com.app.tgtg.customview.TGTGLoadingView

// Plays a loaded composition on the view that belongs to the given target
class LottieResultListener(
    val target: Any,
    val resultKind: Int
) : LottieListener<LottieComposition> {
    override fun onResult(result: LottieComposition) {
        when (resultKind) {
            0 -> {
                val activity =
                    target as EmailCodeAccessActivity
                val composition = result as LottieComposition
                val n = checkNotNull(activity.binding)
                val animationView = n.animationView
                animationView.setComposition(composition)
                // A repeatCount of 1 repeats once after the first run, so the animation plays
                // through twice and then stops.
                animationView.repeatCount = 1
                animationView.playAnimation()
            }

            1 -> {
                val activity = target as OptInActivity
                val composition = result as LottieComposition
                val o = checkNotNull(activity.binding)
                val animationView = o.animationView
                animationView.setComposition(composition)
                animationView.playAnimation()
            }

            2 -> {
                val item = target as MenuItem
                val composition = result as LottieComposition
                // The menu icon must already be a LottieDrawable, or this cast throws.
                val drawable = item.icon as LottieDrawable
                drawable.setComposition(composition)
                // RESTART with INFINITE loops from the first frame forever until something stops
                // the drawable.
                drawable.repeatMode = LottieDrawable.RESTART
                drawable.repeatCount = LottieDrawable.INFINITE
                drawable.playAnimation()
            }

            3 -> {
                val h0 = target as MapOverlayBinding
                val composition = result as LottieComposition
                val animationView = h0.animationView
                animationView.setComposition(composition)
                animationView.playAnimation()

            }

            4 -> {
                val u0 = target as FragmentTermsBinding
                val composition = result as LottieComposition
                val animationView = u0.animationView
                animationView.setComposition(composition)
                animationView.playAnimation()
            }

            5 -> {
                val c = target as ListItemBinding
                val composition = result as LottieComposition
                val animationView = c.animationView
                // The view is made visible before the composition is set and played.
                animationView.visibility = View.VISIBLE
                animationView.setComposition(composition)
                animationView.playAnimation()
            }

            else -> {
                // Any kind above 5 or below 0 lands here and treats the target as the loading
                // view.
                val view = target as TGTGLoadingView
                val composition = result as LottieComposition
                view.setComposition(composition)
                view.setRepeatMode(LottieDrawable.RESTART)
                view.setRepeatCount(LottieDrawable.INFINITE)
                val resources = view.context.resources
                // The bg_shopping drawable is set as the background, and the animation then loops
                // without end.
                view.background = ResourcesCompat.getDrawable(
                    resources, R.drawable.bg_shopping, null
                )
                view.playAnimation()
            }
        }
    }
}
