/*
 * Button sizes, each setting height, side padding and label font size; MEDIUM and LARGE share 16
 * sp text.
 */
package theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

enum class ButtonSize(val height: Dp, val horizontalPadding: Dp, val fontSize: TextUnit) {
    SMALL(36.dp, 16.dp, 14.sp),
    MEDIUM(48.dp, 20.dp, 16.sp),
    LARGE(56.dp, 24.dp, 16.sp),
}
