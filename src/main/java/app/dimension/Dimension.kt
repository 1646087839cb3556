package app.dimension

/** One side of an image request's size: a pixel count (app.layout.Pixels) or undefined (app.layout.UndefinedDimension). */
abstract class Dimension
