package app.badges

import androidx.compose.runtime.MutableState
import app.badge.BadgeDetailsLoader
import app.badge.UserBadgeViewModel
import com.app.tgtg.model.remote.badge.Badge
import kotlinx.coroutines.CoroutineScope

/** The id of the badge a selection holds (a tapped Badge, or its id); a number where the caller asks for an Int. */
internal inline fun <reified T : Any> MutableState<Any?>.current(): T? {
    val id = when (val selected = value) {
        null -> null
        is Badge -> selected.id
        else -> selected.toString()
    }
    return if (T::class == Int::class) id?.toIntOrNull() as T? else id as T?
}

/** Loads the details of the badge [selectedBadge] holds once one is selected; [index] is the screen's tab (-1 for none). */
class SelectedBadgeEffect(
    private val index: Int,
    private val viewModel: UserBadgeViewModel,
    private val selectedBadge: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
    /** As a coroutine block (the effect hands the continuation separately). */
    constructor(index: Int, viewModel: UserBadgeViewModel, selectedBadge: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
        this(index, viewModel, selectedBadge)

    override suspend fun invoke(scope: CoroutineScope) {
        val id = selectedBadge.current<Int>() ?: return
        BadgeDetailsLoader(viewModel, id).load()
    }
}

/** Closes the badge details by clearing the selection; [index] and [kind] tell the callers apart. */
class BadgeDetailsDismiss(private val index: Int, private val selectedBadge: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        selectedBadge.value = null
    }
}
