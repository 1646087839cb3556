package com.app.tgtg.activities.postpurchase.success.purchase

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.databinding.ShapeImageBindingBase
import com.app.tgtg.model.remote.item.response.BaseItemMnuV2
import com.google.android.material.imageview.ShapeableImageView
import navigation.ErrorEvent

/** The success card's title. */
val ShapeImageBindingBase.tvTitle: TextView
    get() = titleView

/** The success card's picture (the bag, or the parcel for manufacturer items). */
val ShapeImageBindingBase.image: ImageView
    get() = imageView

/** The store's cover picture in the card's shaped frame. */
val ShapeImageBindingBase.ivStoreCoverImage: ShapeableImageView
    get() = shapeImageView

/** Hands each list of recommended items that arrives on these one-shot events to [observer], while [owner] is active. */
fun LiveData<ErrorEvent<Any>>.observeLifecycleEvents(owner: LifecycleOwner, observer: (List<BaseItemMnuV2>) -> Unit) =
    observe(owner) { event -> (event?.d() as? List<*>)?.filterIsInstance<BaseItemMnuV2>()?.let(observer) }

/** Hands each share Intent sent on this event to [observer] (other values, such as flags, are not for it). */
@Suppress("UNCHECKED_CAST")
fun LiveData<*>.observeEvent(owner: LifecycleOwner, observer: Observer<Intent>) =
    (this as LiveData<Any?>).observe(owner) { value -> if (value is Intent) observer.onChanged(value) }
