// Scope members that the badges screen's lowered lambdas call Java-style, receiver first.
package app.ui.badges

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** BoxScope's Modifier.align(alignment) */
fun BoxScope.align(modifier: Modifier, alignment: Alignment): Modifier = with(this) { modifier.align(alignment) }

/** NavHostFragment.navController */
fun androidx.navigation.fragment.NavHostFragment.n(): androidx.navigation.NavController = navController

/** RecyclerView.LayoutManager.onSaveInstanceState */
fun androidx.recyclerview.widget.RecyclerView.LayoutManager.j0(): android.os.Parcelable? = onSaveInstanceState()

/** Lifecycle.addObserver */
fun androidx.lifecycle.Lifecycle.a(observer: androidx.lifecycle.LifecycleObserver) = addObserver(observer)

/** OnBackPressedDispatcher.onBackPressed */
fun androidx.activity.OnBackPressedDispatcher.e() = onBackPressed()

/** LazyListScope.items(count, key, contentType, itemContent) with a lowered item content lambda. */
fun androidx.compose.foundation.lazy.LazyListScope.items(
    count: Int, key: Function1<*, *>?, contentType: Function1<*, *>, itemContent: androidx.compose.runtime.internal.ComposableLambda,
) = lowered.LazyScopes.items(this, count, key, contentType, itemContent)

/** NavController.popBackStack */
fun androidx.navigation.NavController.r(): Boolean = popBackStack()
