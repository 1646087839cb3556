/*
 * Fixed dp values for Compose spacing, padding and sizes. Many names hold the same value, such as
 * Normal, defaultPadding and contentPadding at 16 dp, so changing one leaves the others as they
 * are.
 */
package theme

import androidx.compose.ui.unit.dp

/** The app's spacing scale for Compose screens. */
object Dimens {
    val Large = 24.dp
    val Medium = 12.dp
    val Normal = 16.dp
    val Small = 8.dp
    val XLarge = 32.dp
    val XXLarge = 48.dp
    val actionEndPadding = 16.dp
    val buttonHeight = 48.dp
    val buttonSpacing = 12.dp
    val cardBottomPadding = 16.dp
    val cardPadding = 16.dp
    val chipSpacing = 8.dp
    val contentBottomPadding = 24.dp
    val contentPadding = 16.dp
    val contentSpacing = 16.dp
    val cornerRadius = 12.dp
    val dayCellPadding = 4.dp
    val defaultPadding = 16.dp
    val dotRadius = 4.dp
    val endSpacing = 16.dp
    val extraPadding = 24.dp
    val extraSpacing = 40.dp
    val headerHeight = 56.dp
    val headerSpacing = 20.dp
    val horizontalPadding = 16.dp
    val itemPadding = 12.dp
    val itemSpacing = 8.dp
    /**
     * On the JVM, this property and Large would both get the getter name getLarge, so this getter
     * is renamed and Java reads it as getLargeSize.
     */
    @get:JvmName("getLargeSize") val large = 24.dp
    val largeSpacing = 32.dp
    val lineSpacing = 4.dp
    val linkStartPadding = 4.dp
    val linkTopPadding = 8.dp
    /**
     * This getter is renamed for the same reason as large's, because it would clash with Medium's
     * getMedium; Java reads it as getMediumSize.
     */
    @get:JvmName("getMediumSize") val medium = 12.dp
    val screenPadding = 16.dp
    val sectionSpacing = 24.dp
    val sheetBottomPadding = 32.dp
    val sheetCornerRadius = 16.dp
    val sheetTopPadding = 12.dp
    val sheetTopSpacing = 24.dp
    val spacing = 16.dp
    val spacingLarge = 24.dp
    val spacingMedium = 12.dp
    val spacingSmall = 8.dp
    val spacingXLarge = 32.dp
    val spacingXSmall = 4.dp
    val textVerticalPadding = 4.dp
    val textWidth = 240.dp
    val titleSpacing = 8.dp
    val tooltipGap = 8.dp
    val versionTopPadding = 24.dp
    val verticalPadding = 12.dp
}
