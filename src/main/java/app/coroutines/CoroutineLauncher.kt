package app.coroutines

import android.graphics.Path
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.core.graphics.PathParser
import androidx.core.view.WindowCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Starts and runs coroutine blocks and a few view helpers. A block may be a Kotlin suspend lambda or any
 * object implementing the compiled form of one (a Function2 taking the receiver and a Continuation).
 */
object CoroutineLauncher {
    /** The application-wide component (the module) that the app's entry points are read from. */
    @JvmStatic
    fun generatedComponent(context: android.content.Context): Any = app.di.Components.application(context).component

    @Suppress("UNCHECKED_CAST")
    private fun <R> scopeBlock(block: Any): suspend CoroutineScope.() -> R = block as suspend CoroutineScope.() -> R

    @Suppress("UNCHECKED_CAST")
    private fun <T> valueBlock(block: Any): suspend (T) -> Unit = block as suspend (T) -> Unit

    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job {
        val ctx = if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context
        val mode = if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start
        return scope.launch(ctx, mode, scopeBlock<Unit>(block))
    }

    /** A short link built by [service] from the parameters that [init] sets. */
    @JvmStatic
    fun buildShortLink(service: links.ShortLinkService, init: (links.ShortLinkService.Builder) -> Unit) =
        service.createDynamicLink().also(init).buildShortDynamicLink()

    /** The same launch for a suspend lambda written at the call site. */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        launch(scope, context, start, block as Any, mask)

    @JvmStatic
    @Suppress("FunctionName")
    fun `launchCoroutine$default`(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        launch(scope, context, start, block, mask)

    @JvmStatic
    fun launch(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job =
        scope.launch(EmptyCoroutineContext, CoroutineStart.DEFAULT, block)

    /** Runs [block] on the calling thread until it completes. */
    @JvmStatic
    fun launch(block: Any): Any? = runBlocking(block)

    @JvmStatic
    fun runBlocking(block: Any): Any? = kotlinx.coroutines.runBlocking(EmptyCoroutineContext, scopeBlock<Any?>(block))

    @JvmStatic
    fun runCoroutine(block: Any): Any? = runBlocking(block)

    @JvmStatic
    fun <T> runBlocking(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.runBlocking(context, block)

    suspend fun <T> withContext(context: CoroutineContext, block: Any): T =
        kotlinx.coroutines.withContext(context, scopeBlock<T>(block))

    suspend fun <T> runWith(context: CoroutineContext, block: Any): T = withContext(context, block)

    /** Runs [block] in [context] for the suspended caller behind [continuation]. */
    @JvmStatic
    fun switchContext(continuation: Continuation<Any?>, context: CoroutineContext, block: Any): Any? {
        val call: suspend () -> Any? = { kotlinx.coroutines.withContext(context, scopeBlock<Any?>(block)) }
        return call.startCoroutineUninterceptedOrReturn(continuation)
    }

    /** Collects [flow], cancelling the previous [action] when a newer value arrives. */
    suspend fun launch(flow: Flow<*>, action: Any) {
        val act = valueBlock<Any?>(action)
        flow.collectLatest { act(it) }
    }

    suspend fun <T> collect(flow: Flow<T>, action: suspend (T) -> Unit) = flow.collect { action(it) }

    suspend fun <T> collectFlow(flow: Flow<T>, action: suspend (T) -> Unit) = flow.collect { action(it) }

    suspend fun collectWith(flow: Flow<*>, action: Any) {
        val act = valueBlock<Any?>(action)
        flow.collect { act(it) }
    }

    @JvmStatic
    fun setTextAppearance(view: TextView, resId: Int) = TextViewCompat.setTextAppearance(view, resId)

    /** A picture loaded from [model] (a URL), with [placeholder] while it loads; an [alpha] of 0 means fully opaque. */
    @androidx.compose.runtime.Composable
    fun RemoteImage(
        model: Any?,
        contentDescription: String?,
        modifier: androidx.compose.ui.Modifier,
        placeholder: androidx.compose.ui.graphics.painter.Painter?,
        error: androidx.compose.ui.graphics.painter.Painter?,
        fallback: androidx.compose.ui.graphics.painter.Painter?,
        contentScale: androidx.compose.ui.layout.ContentScale,
        alpha: Float,
        colorFilter: androidx.compose.ui.graphics.ColorFilter?,
    ) = coil.compose.AsyncImage(
        model = model,
        contentDescription = contentDescription,
        modifier = modifier,
        placeholder = placeholder,
        error = error ?: placeholder,
        fallback = fallback ?: placeholder,
        contentScale = contentScale,
        alpha = if (alpha > 0f) alpha else 1f,
        colorFilter = colorFilter,
    )

    @JvmStatic
    fun setTextStyle(view: TextView, resId: Int) = TextViewCompat.setTextAppearance(view, resId)

    @JvmStatic
    fun setDecorFitsSystemWindows(window: Window, decorFitsSystemWindows: Boolean) =
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows)

    @JvmStatic
    fun findViewModelStoreOwner(view: View): ViewModelStoreOwner? = view.findViewTreeViewModelStoreOwner()

    @JvmStatic
    fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

    @JvmStatic
    fun createPathFromPathData(pathData: String): Path = PathParser.createPathFromPathData(pathData)

    @JvmStatic
    fun createNodesFromPathData(pathData: String?): Array<PathParser.PathDataNode>? =
        pathData?.let { PathParser.createNodesFromPathData(it) }

    @JvmStatic
    fun canMorph(from: Array<PathParser.PathDataNode>?, to: Array<PathParser.PathDataNode>?): Boolean =
        PathParser.canMorph(from, to)

    /** The newest badge's banner ([app.ui.badge.BadgeBanner]); bit 0 of [defaults] leaves the modifier at its default. */
    @JvmStatic
    fun BadgeBanner(
        modifier: androidx.compose.ui.Modifier?, banner: com.app.tgtg.model.remote.badge.response.UserBadgeBannerDetail, onClose: Function0<*>,
        composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) = app.ui.components.callComposable(composer, changed) {
        app.ui.badge.BadgeBanner(if (defaults and 1 != 0) androidx.compose.ui.Modifier else modifier ?: androidx.compose.ui.Modifier, banner) { onClose.invoke() }
    }

    /** A charity item's inventory screen ([viewModel] is its InventoryViewModel); back runs [onBack]. */
    @JvmStatic
    fun InventoryScreen(viewModel: androidx.lifecycle.ViewModel, onBack: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.ui.components.callComposable(composer, changed) {
            app.charity.inventory.InventoryContent(viewModel as app.charity.inventory.InventoryViewModel, onBack)
        }
}
