package navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

/**
 * Asks the activity to start [activityClass] with [extras]. [newTask] starts it on a cleared task,
 * so Back cannot return to the screens before it; [singleTop] reuses an open instance. The asking
 * screen then plays the backward animation if [reverseAnimation], and closes its task's screens
 * ([finishAffinity]) or its task ([removeTask]).
 */
class ActivityLaunchRequest @JvmOverloads constructor(
    val activityClass: Class<out Activity>,
    val extras: Bundle? = null,
    val newTask: Boolean = false,
    val singleTop: Boolean = false,
    val animate: Boolean = true,
    val reverseAnimation: Boolean = false,
    val finishAffinity: Boolean = false,
    val removeTask: Boolean = false,
) : ActivityResult() {

    /** The lowered call with a default-argument mask: each set bit (1 shl index) takes that parameter's default. */
    constructor(
        activityClass: Class<out Activity>,
        extras: Bundle?,
        newTask: Boolean,
        singleTop: Boolean,
        animate: Boolean,
        defaults: Int,
    ) : this(
        activityClass,
        if (defaults and 2 != 0) null else extras,
        if (defaults and 4 != 0) false else newTask,
        if (defaults and 8 != 0) false else singleTop,
        if (defaults and 16 != 0) true else animate,
    )

    fun createIntent(context: Context): Intent {
        val intent = Intent(context, activityClass)
        extras?.let { intent.putExtras(it) }
        if (newTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        if (singleTop) intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        if (!animate) intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        return intent
    }

    fun toIntent(context: Context): Intent = createIntent(context)

    val shouldFinish: Boolean get() = finishAffinity
}
