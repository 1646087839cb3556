package app.discover3

import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.recyclerview.widget.RecyclerView
import com.app.tgtg.activities.main.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The first load of the feed once the Discover view exists; the first screen of the activity forces it. */
class DiscoverStartupTask(
    private val activity: MainActivity?,
    private val fragment: DiscoverFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.discoverViewModel
        if (!viewModel.hasLoadedOnce) {
            viewModel.hasLoadedOnce = true
            viewModel.loadItems(viewModel.isFirstOpen || activity == null, false)
        }
    }
}

/** The Discover tab chosen again: the feed goes back to the row [position] (0, the top). */
class TabSelectionTask(
    private val position: Int,
    private val activity: MainActivity,
    private val fragment: DiscoverFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (activity.isFinishing) return
        fragment.binding?.recyclerStores?.scrollToPosition(position)
    }
}

/** The panic banner's own clicks; it takes them so that they don't reach the feed below (kind 0). */
class PanicBannerClickListener(private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) = Unit
}

/** The app's Compose theme for Discover's popups, light or dark. */
@Composable
fun AppTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    MaterialTheme(colorScheme = if (darkTheme) darkColorScheme() else lightColorScheme(), content = content)
}

fun DiscoverFragment.isDarkTheme(): Boolean =
    AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES ||
        (resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK) ==
        android.content.res.Configuration.UI_MODE_NIGHT_YES

// RecyclerView's shrunk member names as the Discover screen calls them.

/** addItemDecoration */
internal fun RecyclerView.i(decoration: RecyclerView.ItemDecoration) = addItemDecoration(decoration)

/** addOnItemTouchListener */
internal fun RecyclerView.j(listener: RecyclerView.OnItemTouchListener) = addOnItemTouchListener(listener)

/** addOnScrollListener */
internal fun RecyclerView.k(listener: RecyclerView.OnScrollListener) = addOnScrollListener(listener)

/** scrollToPosition */
internal fun RecyclerView.i0(position: Int) = scrollToPosition(position)

/** LayoutManager.scrollToPosition */
internal fun RecyclerView.LayoutManager.t0(position: Int) = scrollToPosition(position)
