// R8-shrunk member names that app.badge reads from served library types.
package app.badge

import androidx.compose.ui.text.font.FontWeight

/** FontWeight.W700 (Bold), the companion's seventh weight. */
internal val FontWeight.Companion.g: FontWeight get() = FontWeight.W700

/** PagerState.getCurrentPage */
internal fun androidx.compose.foundation.pager.PagerState.j(): Int = currentPage

/** PagerState's current page as a state, read each time its value is. */
internal val androidx.compose.foundation.pager.PagerState.t: androidx.compose.runtime.State<Int>
    get() = object : androidx.compose.runtime.State<Int> {
        override val value: Int get() = currentPage
    }

/** NavController.setLifecycleOwner */
internal fun androidx.navigation.NavHostController.F(owner: androidx.lifecycle.LifecycleOwner) = setLifecycleOwner(owner)

private fun navControllerField(name: String): java.lang.reflect.Field =
    androidx.navigation.NavController::class.java.getDeclaredField(name).apply { isAccessible = true }

/** NavController's onBackPressedDispatcher field (private in the library). */
internal var androidx.navigation.NavHostController.p: androidx.activity.OnBackPressedDispatcher?
    get() = navControllerField("onBackPressedDispatcher").get(this) as androidx.activity.OnBackPressedDispatcher?
    set(value) = navControllerField("onBackPressedDispatcher").set(this, value)

/** NavController's lifecycleOwner field (private in the library). */
internal val androidx.navigation.NavHostController.o: androidx.lifecycle.LifecycleOwner?
    get() = navControllerField("lifecycleOwner").get(this) as androidx.lifecycle.LifecycleOwner?

/** NavController's onBackPressedCallback field (private in the library). */
internal val androidx.navigation.NavHostController.u: androidx.activity.OnBackPressedCallback
    get() = navControllerField("onBackPressedCallback").get(this) as androidx.activity.OnBackPressedCallback

/** NavController's lifecycleObserver field (private in the library). */
internal val androidx.navigation.NavHostController.t: androidx.lifecycle.LifecycleObserver
    get() = navControllerField("lifecycleObserver").get(this) as androidx.lifecycle.LifecycleObserver

/** OnBackPressedCallback.remove */
internal fun androidx.activity.OnBackPressedCallback.e() = remove()

/** OnBackPressedDispatcher.addCallback(owner, callback) */
internal fun androidx.activity.OnBackPressedDispatcher.b(
    owner: androidx.lifecycle.LifecycleOwner,
    callback: androidx.activity.OnBackPressedCallback,
) = addCallback(owner, callback)

/** Lifecycle.removeObserver */
internal fun androidx.lifecycle.Lifecycle.c(observer: androidx.lifecycle.LifecycleObserver) = removeObserver(observer)

/** Lifecycle.addObserver */
internal fun androidx.lifecycle.Lifecycle.a(observer: androidx.lifecycle.LifecycleObserver) = addObserver(observer)

/** Modifier.then */
internal fun androidx.compose.ui.Modifier.a(other: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier = then(other)

/** SavedStateHandle.get */
internal fun androidx.lifecycle.SavedStateHandle.b(key: String): Any? = get<Any?>(key)
