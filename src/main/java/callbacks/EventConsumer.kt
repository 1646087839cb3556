/*
 * Routes one Consumer callback to many unrelated actions, choosing the action by the integer kind
 * given at construction. Each branch casts target and the argument to the types that branch
 * expects, so a mismatched pair throws ClassCastException when accept runs. The branches cover
 * toggling a favorite through a coroutine, ending animations by hiding views, setting up a map,
 * and posting a map-centre event. Any kind outside 0 to 9 treats target as a View and makes it
 * visible.
 */
package callbacks

import app.databinding.BannerBinding
import app.databinding.MainBinding
import app.discover.CarouselBucketView
import app.discover.SeltaRiaView
import app.discover.browsebuckets.ToggleFavoriteCoroutine
import app.events.UiEvent
import app.location.LatLngPoint
import app.item.viewmodel.ItemViewCallback
import app.itemlist.ItemListViewModel
import app.location.LocationPickerFragment
import app.map.CameraUpdateWrapper
import app.util.AnimationEndListener
import app.coroutines.CoroutineLauncher
import androidx.core.util.Consumer
import androidx.lifecycle.viewModelScope
import android.animation.Animator
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import com.app.tgtg.activities.flashsales.list.FlashSalesListActivity
import com.app.tgtg.activities.itemview.ItemViewActivity
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.model.remote.item.LatLngInfo
import com.app.tgtg.model.remote.item.response.SeltaRiaItem

/**
 * Target and kind are fixed for the instance's lifetime. The same class serves many call sites,
 * such as EventConsumer(activity, 0) as the flash-sales adapter's item click listener.
 */
class EventConsumer(val target: Any, val kind: Int) : Consumer<Any?>{
    override fun accept(arg: Any?) {
        when(kind){
            0->{
                val activity =target as FlashSalesListActivity
                val it= arg as SeltaRiaItem
                val viewModel = activity.viewModelLazy.value
                // The coroutine runs in the view model's scope, so it is cancelled when that view
                // model is cleared rather than when the activity is destroyed.
                CoroutineLauncher.launch(
                    viewModel.viewModelScope,
                    null,
                    null,
                    ToggleFavoriteCoroutine(viewModel, it, null),
                    3
                )
            }
            1->{
                val activity =target as ItemViewActivity
                val it =arg as Animator
                // The details view slides down by one and a half times its own height, so a 400 px
                // view moves 600 px.
                val offset = (1.5 * activity.binding.cljItemDetails.height).toFloat()
                val slideUp: Animation = TranslateAnimation(0F, 0F, 0F, offset)
                slideUp.duration = 1000
                // When the slide ends, the listener hands control to ItemViewCallback built with
                // kind 10.
                slideUp.setAnimationListener(AnimationEndListener(null, ItemViewCallback(activity, 10), 5))
                // fillAfter keeps the view at its end position; without it, the view snaps back
                // once the animation finishes.
                slideUp.fillAfter = true
                activity.binding.cljItemDetails.startAnimation(slideUp)
            }
            2->{
                val handler =target as LocationPickerFragment
                val it =arg as CameraUpdateWrapper
                handler.locationPickerView.setupMap(it)
                handler.locationPickerView.setupListeners()
            }
            3->{
                val activity =target as MainActivity
                val it =arg as Animator
                activity.binding!!.animationOverlay.visibility = View.GONE
            }
            4->{
                val viewModel =target as ItemListViewModel
                val it =arg as LatLngInfo
                // postValue can be called off the main thread, and LiveData delivers the value on
                // the main thread; only the latest value posted before dispatch is kept.
                viewModel.mapCenterEvent.postValue(UiEvent(LatLngPoint(it.latitude, it.longitude)))
            }
            5->{
                val bannerLayout =target as BannerBinding
                val it =arg as Animator
                bannerLayout.overlay.setVisibility(8)
            }
            6->{
                val bindings =target as MainBinding
                val it =arg as Animator
                bindings.bannerLayout.container.setVisibility(View.GONE)
            }
            7->{
                val func0 =target as () -> Unit
                val it =arg as Animator
                func0.invoke()
            }
            8->{
                val view =target as CarouselBucketView
                val it =arg as Boolean
                // The helper is static on CarouselBucketView, so the view is passed in explicitly.
                CarouselBucketView.scheduleAutoScroll(view)
            }
            9->{
                val view =target as SeltaRiaView
                val it =arg as SeltaRiaItem
                // itemClickListener is nullable, so a click does nothing while no listener is set.
                view.itemClickListener?.accept(it)
            }
            else->{
                // Kinds other than 0 to 9 land here and make the target view visible.
                val view =target as View
                val it =arg as Animator
                view.visibility = View.VISIBLE
            }
        }
    }
}
