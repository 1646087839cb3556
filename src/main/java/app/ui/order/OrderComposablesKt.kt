package app.ui.order

import app.dimension.Dimension

/** The base the size classes extend under this name (app.layout.Pixels, app.layout.UndefinedDimension). */
abstract class OrderComposablesKt : Dimension()
