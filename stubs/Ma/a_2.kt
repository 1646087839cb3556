package Ma

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import lowered.AsyncImages
import lowered.Coroutines
import kotlin.coroutines.Continuation

/** R8 merged several libraries' top-level functions into this class; each member hands on to its own library. */
@Suppress("UNCHECKED_CAST")
object a_2 {
    /** The charity partner's contact-us screen (app code under this merged name); bit 1 of [defaults] leaves out [modifier]. */
    @JvmStatic fun e(modifier: Modifier?, viewModel: app.coroutine.CharitySupportViewModel, onBack: Function0<*>, composer: Composer, changed: Int, defaults: Int) =
        app.ui.components.callComposable(composer, changed) {
            app.charity.CharityContactScreen(if (defaults and 1 != 0 || modifier == null) Modifier else modifier, viewModel) { onBack.invoke() }
        }

    /** coil AsyncImage(model, contentDescription, modifier, placeholder, error, fallback, contentScale, alpha, colorFilter). */
    @JvmStatic fun a(
        model: Any?, contentDescription: String?, modifier: Modifier?, placeholder: Painter?, error: Painter?, fallback: Painter?,
        contentScale: ContentScale?, alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = AsyncImages.a(model, contentDescription, modifier, placeholder, error, fallback, contentScale, alpha, colorFilter, composer, changed, changed1, defaults)

    /** coil AsyncImage(model, contentDescription, modifier, contentScale). */
    @JvmStatic fun b(model: Any?, contentDescription: String?, modifier: Modifier?, contentScale: ContentScale?, composer: Composer, changed: Int, defaults: Int) =
        AsyncImages.b(model, contentDescription, modifier, contentScale, composer, changed, defaults)

    /** The sp unit of a Double, as its packed value. */
    @JvmStatic fun S0(value: Double): Long = AsyncImages.S0(value)

    /** navigation's navOptions { builder(this) }. */
    @JvmStatic fun l1(builder: Any): androidx.navigation.NavOptions =
        androidx.navigation.navOptions { (builder as (androidx.navigation.NavOptionsBuilder) -> Any?)(this) }

    /** Hilt's Contexts.getApplication: the Application behind a context. */
    @JvmStatic fun s0(context: android.content.Context): android.app.Application = dagger.hilt.android.internal.Contexts.getApplication(context)

    /** A nav graph step's screen (the app's own composable, merged here by R8). */
    @JvmStatic fun n(modifier: Modifier?, title: String?, viewModel: screens.ScreenViewModel, onBack: () -> Unit, onNext: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
        screens.ScreenViewModel.show(modifier, title, viewModel, onBack, onNext, composer, changed)

    @JvmStatic fun Y(owner: ViewModelStoreOwner, composer: Composer): ViewModelProvider.Factory = AsyncImages.hiltViewModelFactory(owner, composer)

    /** CoroutineScope.launch(context, start, block) with its default mask. */
    @JvmStatic fun f1(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, defaults: Int): Job =
        scope.launch(
            if (defaults and 1 != 0 || context == null) EmptyCoroutineContext else context,
            if (defaults and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
            block as suspend CoroutineScope.() -> Unit,
        )

    /** [value] sp as a packed TextUnit (unit type Sp in the high bits; the second argument is the call's unused extra). */
    @JvmStatic fun r1(value: Float, @Suppress("UNUSED_PARAMETER") unused: Long): Long =
        0x1_0000_0000L or (value.toRawBits().toLong() and 0xFFFF_FFFFL)

    /** runBlocking(block) on an empty context. */
    @JvmStatic fun I1(block: Any): Any? = runBlocking(EmptyCoroutineContext, block as suspend CoroutineScope.() -> Any?)

    /** withContext(context, block). */
    @JvmStatic suspend fun g2(context: CoroutineContext, block: Any): Any? =
        withContext(context, block as suspend CoroutineScope.() -> Any?)

    /** withContext(context, block) called with an explicit continuation (R8's argument order). */
    @JvmStatic fun g2(continuation: Continuation<*>, context: CoroutineContext, block: Any): Any? =
        Coroutines.withContext(context, block as Function2<*, *, *>, continuation)

    /** Flow.onEach(action). */
    @JvmStatic fun <T> n1(action: suspend (T) -> Unit, flow: Flow<T>): Flow<T> = flow.onEach(action)

    /** Flow.launchIn(scope). */
    @JvmStatic fun g1(scope: CoroutineScope, flow: Flow<*>): Job = flow.launchIn(scope)
}
