package app.map.browse

/** The map markers' round logo crop, under the name its equality check uses. */
typealias CircleTransformation = CircleCropTransformation
