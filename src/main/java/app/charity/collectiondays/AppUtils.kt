package app.charity.collectiondays

import theme.AppColors
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import app.util.groupConsecutiveDays
import com.app.tgtg.model.remote.user.response.charity.LocalDivergenceDay
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/** The collection days screens' helpers. */
object AppUtils {
    /** The grey block a collection day shows while its data loads. */
    @JvmStatic
    @Composable
    fun Placeholder(modifier: Modifier = Modifier) {
        Box(
            modifier = modifier
                .fillMaxWidth()
                .height(72.dp)
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .background(AppColors.borderInactive, RoundedCornerShape(8.dp))
        )
    }

    /** [days] in runs of consecutive dates. */
    @JvmStatic
    fun groupConsecutiveDays(days: List<LocalDivergenceDay>): List<List<LocalDivergenceDay>> = days.groupConsecutiveDays()

    /** [date] written with [pattern] (e.g. "MMM dd") in the user's language. */
    @JvmStatic
    fun formatDate(date: LocalDate, pattern: String): String = DateTimeFormatter.ofPattern(pattern, Locale.getDefault()).format(date)

    /** Throws NullPointerException when [value] is null. */
    @JvmStatic
    fun checkNotNull(value: Any?) {
        if (value == null) throw NullPointerException()
    }

    /** The map sheet listing the items of [sheetData] (see [mapsheetui.MapSheetContent]). */
    @JvmStatic
    fun showItemList(sheetData: app.ui.components2.MapBottomSheetData?, onItemClick: Function1<Any?, Unit>, onSwipeUp: Function1<Any?, Unit>, composer: androidx.compose.runtime.Composer, changed: Int) =
        mapsheetui.MapSheetContent.show(sheetData, onItemClick, onSwipeUp, composer, changed)

    /** A full-width row ending in a chevron; a tap runs [onClick]. */
    @JvmStatic
    fun ChevronActionRow(onClick: Function0<Unit>, composer: androidx.compose.runtime.Composer, changed: Int) = app.ui.components.callComposable(composer, changed) {
        androidx.compose.foundation.layout.Row(
            Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = androidx.compose.foundation.layout.Arrangement.End,
        ) {
            androidx.compose.material3.Icon(
                androidx.compose.material.icons.Icons.AutoMirrored.Filled.KeyboardArrowRight,
                contentDescription = null,
                tint = AppColors.textSecondary,
            )
        }
    }

    /** An inventory category's name above its products; bit 1 of [defaults] leaves out [modifier]. */
    @JvmStatic
    fun CategoryLabel(changed: Int, defaults: Int, composer: androidx.compose.runtime.Composer, modifier: Modifier?, text: String) =
        app.ui.components.callComposable(composer, changed) {
            androidx.compose.material3.Text(text, (if (defaults and 1 != 0) null else modifier) ?: Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                style = theme.AppTypography.bodyStrong, color = AppColors.textDark)
        }

    /** A product's description under its name; bit 1 of [defaults] leaves out [modifier]. */
    @JvmStatic
    fun ProductDescription(changed: Int, defaults: Int, composer: androidx.compose.runtime.Composer, modifier: Modifier?, text: String) =
        app.ui.components.callComposable(composer, changed) {
            androidx.compose.material3.Text(text, (if (defaults and 1 != 0) null else modifier) ?: Modifier,
                style = theme.AppTypography.body, color = AppColors.textSecondary)
        }
}
