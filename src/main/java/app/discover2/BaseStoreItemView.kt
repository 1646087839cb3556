/*
 * Base card view that holds a store card's display item, its extra card and a favourite-tap
 * callback, and sets its container to a fixed card width. setWidthToCalculatedWidth works the
 * width out once per instance, caches it, then writes it into the container's layout params;
 * experimentManager must be set before the first call.
 */
package app.discover2

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.discover.BaseCustomView
import app.parcel.DisplayParameters
import app.util.AppUtils
import app.util.FeatureExperimentChecker
import app.util.screenBounds
import com.app.tgtg.model.remote.item.response.ExtraCard

abstract class BaseStoreItemView : BaseCustomView {
    var itemContainer: View? = null
    /**
     * -1 means not yet worked out; once set, the width is reused unchanged on later calls.
     */
    private var calculatedWidth = -1

    open var extraCard: ExtraCard? = null
    open var item: DisplayParameters? = null
    var favoriteOnClickLister: (() -> Unit)? = null
    lateinit var experimentManager: FeatureExperimentChecker


    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * A null container still gets the width worked out and cached; nothing is applied.
     */
    fun setWidthToCalculatedWidth(context: Context, itemContainer: View?) {
        if (calculatedWidth == -1) {
            val bestFit = if (experimentManager.isBigDiscoverCardsTreatment()) {
                Pair(
                    first = AppUtils.dpToPx(327),
                    second = (screenBounds().width() * 0.85).toInt()
                )
            } else {
                Pair(
                    first = AppUtils.dpToPx(250),
                    second = (screenBounds().width() * 0.75).toInt()
                )
            }

            // Phones always get the dp cap; elsewhere, with 1000px width, 750 is used if at most
            // the 250dp cap in pixels.
            val maxWidth = bestFit.first
            val percentWidth = bestFit.second
            calculatedWidth =
                if (percentWidth <= maxWidth && !AppUtils.isPhoneDevice(context)) percentWidth else maxWidth
        }
        val width = calculatedWidth
        val layoutParams = itemContainer?.layoutParams
        if (layoutParams != null) {
            layoutParams.width = width
        }
        // Assigning layoutParams again, not just mutating them, makes the view lay itself out
        // anew.
        itemContainer?.layoutParams = layoutParams
    }
}
