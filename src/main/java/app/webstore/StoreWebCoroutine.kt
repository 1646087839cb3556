package app.webstore

import android.view.ViewGroup
import com.app.tgtg.activities.main.MainActivity
import kotlinx.coroutines.CoroutineScope

/** Keeps the store page clear of the status bar and the bottom navigation as the insets change. */
class StoreWebCoroutine(
    private val activity: MainActivity,
    private val fragment: StoreWebFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.insetsFlow.collect { insets ->
            val webView = fragment.binding?.webView ?: return@collect
            val params = webView.layoutParams as? ViewGroup.MarginLayoutParams ?: return@collect
            params.topMargin = insets.top
            params.bottomMargin = activity.statusBarMargin(false)
            webView.layoutParams = params
        }
    }
}
