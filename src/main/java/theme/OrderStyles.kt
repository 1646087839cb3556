/*
 * Top-level colours and text styles for order screens. Each colour is taken from AppColors, and
 * each text style but one copies an AppTypography style with only its colour replaced. They are
 * read once, when the file's values are first used.
 */
package theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

val Accent: Color = AppColors.accent
val TextPrimary: Color = AppColors.TextPrimary
val TextSecondary: Color = AppColors.TextSecondary
val TextDisabled: Color = AppColors.textDisabled
val SurfaceWhite: Color = AppColors.surface
val DividerColor: Color = AppColors.dividerColor
val BadgeBackground: Color = AppColors.badgeBackground
val BadgeDot: Color = AppColors.accentText
val BadgeSpacerColor: Color = AppColors.surfaceVariant
val StateBackground: Color = AppColors.availableBadge
val CollectedBackground: Color = AppColors.success
val CancelledBackground: Color = AppColors.alert

val BodyStyle: TextStyle = AppTypography.body.copy(color = TextPrimary)
val BodyStrongStyle: TextStyle = AppTypography.bodyStrong.copy(color = TextPrimary)
val LabelStyle: TextStyle = AppTypography.label.copy(color = TextSecondary)
val CaptionStyle: TextStyle = AppTypography.caption.copy(color = TextSecondary)
val TitleStyle: TextStyle = AppTypography.title.copy(color = TextPrimary)
val LinkStyle: TextStyle = AppTypography.link.copy(color = AppColors.accentText)
val StateStyle: TextStyle = AppTypography.labelStrong.copy(color = Color.White)
/**
 * This is the only text style here built from scratch, so it gets size, weight and line height but
 * no font family from AppTypography.
 */
val CountdownStyle: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold, lineHeight = 22.sp)
/**
 * This span sets only the weight. Everything else comes from the text it is applied to within an
 * annotated string.
 */
val BoldSpan: SpanStyle = SpanStyle(fontWeight = FontWeight.Bold)
