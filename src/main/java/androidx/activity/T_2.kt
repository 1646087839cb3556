package androidx.activity

import android.content.res.Configuration
import android.content.res.Resources
import android.view.View
import kotlin.jvm.internal.Lambda
import androidx.activity.OnBackPressedDispatcherOwner

class T_2(
    @JvmField val a: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> { 
    /**
     * a selects the result. Case 0 returns a Boolean for night mode, case 1 the parent view, and
     * case 2 the tagged OnBackPressedDispatcherOwner or null.
     */
    override fun invoke(p0: Any?): Any? = when (a) { 
        // night mode check
        0 -> ((p0 as Resources)
            .configuration
            .uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        // Null when the parent is not a View, as for a view root.
        1 -> (p0 as View).parent as? View
        else -> (p0 as View).getTag(2131363955) as? OnBackPressedDispatcherOwner
    } 
    
    /**
     * Shared instances, one per case.
     */
    companion object { 
        @JvmField val b: T_2 = T_2(0)
        @JvmField val c: T_2 = T_2(1)
        @JvmField val d: T_2 = T_2(2)
    } 
}
