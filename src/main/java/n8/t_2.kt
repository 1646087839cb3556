package n8

import theme.AppColors

/** The app's colours under their shrunk name: H the sheet/card background, b the primary text. */
object t_2 {
    val H = AppColors.SHEET_COLOR
    val b = AppColors.TextPrimary
}
