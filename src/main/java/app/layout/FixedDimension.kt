package app.layout

/** A fixed side length in pixels, under the name the screen-size resolver uses. */
typealias FixedDimension = Pixels
