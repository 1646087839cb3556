package app.charity.collectiondays

import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel

/** Builds a material shape with all four corners rounded; [kind] tells the merged builders apart. */
class ShapeBuilder(val kind: Int) {
    private val builder = ShapeAppearanceModel.builder()

    fun setCornerRadius(radius: Float): ShapeBuilder {
        builder.setAllCorners(CornerFamily.ROUNDED, radius)
        return this
    }

    fun build(): ShapeAppearanceModel = builder.build()
}
