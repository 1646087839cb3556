package n8

import theme.Dimens

/** The app's spacing under its shrunk name: b extra small, c small, d medium. */
object u_2 {
    val b = Dimens.lineSpacing
    val c = Dimens.Small
    val d = Dimens.Medium
}
