package app.calendar

import android.content.Context
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import com.app.tgtg.R
import java.time.LocalDate

/** Tells the charity partner how many custom days were just set available or unavailable. */
suspend fun BannerPopup(days: List<LocalDate>, isAvailable: Boolean, context: Context, hostState: SnackbarHostState) {
    val plural = if (isAvailable) R.plurals.charity_custom_days_set_available else R.plurals.charity_custom_days_set_unavailable
    hostState.showSnackbar(context.resources.getQuantityString(plural, days.size, days.size), duration = SnackbarDuration.Short)
}
