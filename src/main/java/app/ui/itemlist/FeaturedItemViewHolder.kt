/*
 * Holds the views of a featured item card, each looked up by id once when the holder is built. It
 * also keeps a coroutine scope and the current countdown job. FeaturedItemAdapterItem starts that
 * job in the scope, cancels it before starting a new one, and cancels it on unbind.
 */
package app.ui.itemlist

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.app.tgtg.customview.FavoriteIconView

import kotlinx.coroutines.Dispatchers
import concurrent.BackgroundFlagWriter as TimerJob

import kotlinx.coroutines.CoroutineScope as CoroutineScopeHolder

import app.compose.ComposeError

class FeaturedItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val rootView: View = view
    val storeName: TextView = view.findViewById(2131363556)
    val itemName: TextView = view.findViewById(2131361962)
    val priceText: TextView = view.findViewById(2131363282)
    val coverImage: ImageView = view.findViewById(2131363564)

    init {
        // Looked up but not kept
        val layout: LinearLayout = view.findViewById(2131362660)
    }

    val logoImage: ImageView = view.findViewById(2131362877)
    val favoriteIcon: FavoriteIconView = view.findViewById(2131362569)
    val distanceText: TextView = view.findViewById(2131362436)
    val soldOutOverlay: View = view.findViewById(2131363510)
    val priceContainer: LinearLayout = view.findViewById(2131362189)
    val unavailableLabelA: TextView = view.findViewById(2131362190)
    val unavailableLabelB: TextView = view.findViewById(2131362188)
    val statusText: TextView = view.findViewById(2131363213)
    val statusContainer: LinearLayout = view.findViewById(2131362751)
    val cardContainer: CardView = view.findViewById(2131362163)

    val statusIconLeft: ImageView = view.findViewById(2131362874)
    val statusIconRight: ImageView = view.findViewById(2131362876)

    /**
     * A separate scope is created for each holder on Dispatchers.Default; countdown jobs for this
     * card are launched in it.
     */
    val scope: CoroutineScopeHolder = ComposeError.createScope(
        Dispatchers.Default
    )

    /**
     * Null when no countdown has been started, or after unbind or a restart cancelled an active
     * one.
     */
    var countdownJob: TimerJob? = null
}
