package app.filter

import com.app.tgtg.model.local.CollectionTimeModel
import com.google.android.material.slider.RangeSlider

/** The pick-up time range the slider's two thumbs mark, in hours of the day. */
internal fun RangeSlider.toModel(): CollectionTimeModel = CollectionTimeModel(values.sorted())
