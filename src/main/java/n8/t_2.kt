package n8

import theme.AppColors

/**
 * The app's colours under their shrunk name: H the sheet/card background, b the primary text, A the
 * secondary text, o captions, z the screen background, E borders.
 */
object t_2 {
    val H = AppColors.SHEET_COLOR
    val b = AppColors.TextPrimary
    val A = AppColors.TextSecondary
    val o = AppColors.captionColor
    val z = AppColors.BACKGROUND
    val E = AppColors.Border
}
