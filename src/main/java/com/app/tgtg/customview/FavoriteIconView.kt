package com.app.tgtg.customview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.payment.dialog.FavoriteBounceRunnable
import com.app.tgtg.R

/** The heart on item cards: filled while the item is a favourite, bouncing when it changes. */
class FavoriteIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : AppCompatImageView(context, attrs, defStyle) {

    var isFavorite: Boolean = false
        private set

    init {
        setBackgroundResource(R.drawable.btn_favorite_inactive)
    }

    /**
     * Shows [favorite]. With [animate] a change bounces the icon and the new background is set when
     * the bounce ends; [force] bounces even when the state is unchanged.
     */
    @JvmOverloads
    fun setIsFavorite(favorite: Boolean, animate: Boolean, force: Boolean = false) {
        val changed = favorite != isFavorite
        isFavorite = favorite
        contentDescription = context.getString(if (favorite) R.string.ui_favourite_remove else R.string.ui_favourite_add)
        if (animate && (changed || force)) {
            post(FavoriteBounceRunnable(this, favorite))
        } else {
            setBackgroundResource(if (favorite) R.drawable.btn_favorite_active else R.drawable.btn_favorite_inactive)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
