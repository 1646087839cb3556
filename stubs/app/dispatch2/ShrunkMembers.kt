// The R8-shrunk member names that CallbackDispatcher's inset roles use on served library classes. The
// fields are private in the served artifacts, so they are reached by their real names through reflection.
package app.dispatch2

import android.graphics.Rect
import android.graphics.drawable.Drawable
import androidx.appcompat.app.AppCompatDelegate
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

private fun field(owner: Class<*>, name: String) = owner.getDeclaredField(name).apply { isAccessible = true }

/** getSystemWindowInsetBottom */
fun WindowInsetsCompat.i(): Int = systemWindowInsetBottom
/** getSystemWindowInsetLeft */
fun WindowInsetsCompat.j(): Int = systemWindowInsetLeft
/** getSystemWindowInsetRight */
fun WindowInsetsCompat.k(): Int = systemWindowInsetRight
/** getSystemWindowInsetTop */
fun WindowInsetsCompat.l(): Int = systemWindowInsetTop
/** hasSystemWindowInsets */
fun WindowInsetsCompat.m(): Boolean = hasSystemWindowInsets()
/** isConsumed */
fun WindowInsetsCompat.p(): Boolean = isConsumed
/** consumeSystemWindowInsets */
fun WindowInsetsCompat.c(): WindowInsetsCompat = consumeSystemWindowInsets()
/** replaceSystemWindowInsets */
fun WindowInsetsCompat.r(left: Int, top: Int, right: Int, bottom: Int): WindowInsetsCompat =
    replaceSystemWindowInsets(left, top, right, bottom)

/** updateStatusGuard: the top inset left after the status guard view took its share. */
fun AppCompatDelegate.g0(insets: WindowInsetsCompat?, rect: Rect?): Int {
    val method = Class.forName("androidx.appcompat.app.AppCompatDelegateImpl").getDeclaredMethod(
        "updateStatusGuard", WindowInsetsCompat::class.java, Rect::class.java
    )
    method.isAccessible = true
    return method.invoke(this, insets, rect) as Int
}

/** mLastInsets */
var CoordinatorLayout.n: WindowInsetsCompat?
    get() = field(CoordinatorLayout::class.java, "mLastInsets").get(this) as WindowInsetsCompat?
    set(value) = field(CoordinatorLayout::class.java, "mLastInsets").set(this, value)

/** mDrawStatusBarBackground */
var CoordinatorLayout.o: Boolean
    get() = field(CoordinatorLayout::class.java, "mDrawStatusBarBackground").getBoolean(this)
    set(value) = field(CoordinatorLayout::class.java, "mDrawStatusBarBackground").setBoolean(this, value)

/** lastInsets */
var AppBarLayout.g: WindowInsetsCompat?
    get() = field(AppBarLayout::class.java, "lastInsets").get(this) as WindowInsetsCompat?
    set(value) = field(AppBarLayout::class.java, "lastInsets").set(this, value)

/** statusBarForeground */
val AppBarLayout.v: Drawable?
    get() = statusBarForeground

/** getTopInset, package-private in the served artifact. */
fun AppBarLayout.getTopInset(): Int {
    val method = AppBarLayout::class.java.getDeclaredMethod("getTopInset")
    method.isAccessible = true
    return method.invoke(this) as Int
}

/** callbacks */
@Suppress("UNCHECKED_CAST")
val BottomSheetBehavior<*>.h0: ArrayList<Any?>
    get() = field(BottomSheetBehavior::class.java, "callbacks").get(this) as ArrayList<Any?>

/** IntIterator.hasNext */
val IntIterator.hasMore: Boolean
    get() = hasNext()

/** A continuation resumed with a plain value (the value a Result wraps). */
fun kotlin.coroutines.Continuation<Any?>.resumeWith(value: Any?) = resumeWith(Result.success(value))
