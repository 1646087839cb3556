package n8

import theme.Dimens

/** The app's spacing under its shrunk name: b extra small, c small, d medium, f normal, g large. */
object u_2 {
    val b = Dimens.lineSpacing
    val c = Dimens.Small
    val d = Dimens.Medium
    val f = Dimens.Normal
    val g = Dimens.Large
}
