package app.charity.collectiondays

import android.view.View
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.android.material.navigation.NavigationView

/** SwipeDismissBehavior.canSwipeDismissView under its R8 name. */
internal fun SwipeDismissBehavior<*>.w(view: View?): Boolean = canSwipeDismissView(view!!)

/** SwipeDismissBehavior's swipe direction (R8 name e); the library keeps the field package-private. */
internal val SwipeDismissBehavior<*>.e: Int
    get() = SwipeDismissBehavior::class.java.getDeclaredField("swipeDirection").let {
        it.isAccessible = true
        it.getInt(this)
    }

/** SwipeDismissBehavior's dismiss listener under its R8 name. */
internal val SwipeDismissBehavior<*>.b: SwipeDismissBehavior.OnDismissListener?
    get() = listener

/** OnDismissListener.onDismiss: the swiped view is gone. */
internal fun SwipeDismissBehavior.OnDismissListener.hideView(view: View) = onDismiss(view)

/** NavigationView's item-selected listener (R8 name j); the library keeps the field package-private. */
internal val NavigationView.j: NavigationView.OnNavigationItemSelectedListener?
    get() = NavigationView::class.java.getDeclaredField("listener").let {
        it.isAccessible = true
        it.get(this) as NavigationView.OnNavigationItemSelectedListener?
    }

/** WindowInsetsCompat's system-window insets under their R8 names: i bottom, j left, k right. */
internal fun WindowInsetsCompat.i(): Int = systemWindowInsetBottom

internal fun WindowInsetsCompat.j(): Int = systemWindowInsetLeft

internal fun WindowInsetsCompat.k(): Int = systemWindowInsetRight
