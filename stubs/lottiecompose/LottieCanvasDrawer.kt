package lottiecompose

import android.content.Context
import android.graphics.Matrix
import android.graphics.Rect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ContentScale
import com.airbnb.lottie.AsyncUpdates
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.RenderMode
import com.airbnb.lottie.compose.LottieDynamicProperties

/** LottieAnimation's Canvas draw block (LottieAnimationKt$LottieAnimation$2), built by reflection; no dynamic properties. */
fun LottieCanvasDrawer(
    bounds: Rect, contentScale: Any?, alignment: Any?, matrix: Matrix, drawable: LottieDrawable,
    maintainOriginalImageBounds: Boolean, safeMode: Boolean, renderMode: Any?, asyncUpdates: Any?,
    composition: LottieComposition, fontMap: Map<*, *>?, outlineMasksAndMattes: Boolean, applyOpacityToLayers: Boolean,
    enableMergePaths: Boolean, applyShadows: Boolean, clipToCompositionBounds: Boolean, clipTextToBoundingBox: Boolean,
    context: Context, progress: Function0<*>, currentProperties: Any?,
): Function1<*, *> {
    val type = Class.forName("com.airbnb.lottie.compose.LottieAnimationKt\$LottieAnimation\$2")
    val bool = Boolean::class.javaPrimitiveType
    val constructor = type.getDeclaredConstructor(
        Rect::class.java, ContentScale::class.java, Alignment::class.java, Matrix::class.java, LottieDrawable::class.java,
        bool, bool, RenderMode::class.java, AsyncUpdates::class.java, LottieComposition::class.java, Map::class.java,
        LottieDynamicProperties::class.java, bool, bool, bool, bool, bool, bool, Context::class.java,
        Function0::class.java, MutableState::class.java,
    )
    constructor.isAccessible = true
    // The twelfth argument, the block's LottieDynamicProperties, is always null here, whereas
    // LottieAnimation hands its own dynamicProperties argument on to this block.
    return constructor.newInstance(
        bounds, contentScale, alignment, matrix, drawable, maintainOriginalImageBounds, safeMode, renderMode, asyncUpdates,
        composition, fontMap, null, outlineMasksAndMattes, applyOpacityToLayers, enableMergePaths, applyShadows,
        clipToCompositionBounds, clipTextToBoundingBox, context, progress, currentProperties,
    ) as Function1<*, *>
}
