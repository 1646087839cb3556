package app.ui.item

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.common.ListPlaceholder
import app.ui.components.callComposable
import app.ui.loading.LoadingOverlay
import loading.LoadingIndicator as RowLoadingIndicator

/** Shared composables for callers that pass the composer and changed/default flags themselves. */
object AnrScreensKt {
    @JvmStatic
    fun showTitledSection(
        title: String, titleColor: Long, iconColor: Long, onDismiss: Function0<*>?, modifier: Modifier?, subtitle: String?,
        trailing: Function2<Composer, Int, Unit>?, composer: Composer, changed: Int, defaults: Int,
    ) = callComposable(composer, changed) {
        showTitledSection(
            title = title,
            titleColor = if (defaults and 2 != 0) Color.Unspecified else Color(titleColor.toULong()),
            iconColor = if (defaults and 4 != 0) Color.Unspecified else Color(iconColor.toULong()),
            onDismiss = if (defaults and 8 != 0 || onDismiss == null) null else ({ onDismiss.invoke() }),
            modifier = if (defaults and 16 != 0 || modifier == null) Modifier else modifier,
            subtitle = if (defaults and 32 != 0) null else subtitle,
            trailing = if (defaults and 64 != 0 || trailing == null) null else ({ trailing.invoke(currentComposer, 0) }),
        )
    }

    @JvmStatic
    fun showLoader(composer: Composer, changed: Int) = callComposable(composer, changed) { LoadingOverlay() }

    @JvmStatic
    fun LoadingIndicator(composer: Composer, changed: Int) = callComposable(composer, changed) { RowLoadingIndicator() }

    @JvmStatic
    fun showPlaceholder(composer: Composer, changed: Int) = callComposable(composer, changed) { ListPlaceholder() }

    @JvmStatic
    fun showLoadingState(composer: Composer, changed: Int) = callComposable(composer, changed) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(color = Color(0xFF00615F))
        }
    }
}
