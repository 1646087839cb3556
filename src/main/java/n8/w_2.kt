package n8

import theme.AppTypography

/**
 * The app's text styles under their shrunk name: r card titles, e body, m small body, k button
 * labels, c captions, l labels.
 */
object w_2 {
    val r = AppTypography.cardTitle
    val e = AppTypography.body
    val m = AppTypography.bodySmall
    val k = AppTypography.actionLabel
    val c = AppTypography.caption
    val l = AppTypography.label
}
