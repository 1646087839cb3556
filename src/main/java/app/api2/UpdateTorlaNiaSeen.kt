/*
 * Writes enabled into the seen store through TorlaNiaSeenWriter. It can be called as a plain
 * suspend call or run as a coroutine block that receives a CoroutineScope, and both paths make the
 * same edit.
 */
package app.api2

import androidx.datastore.preferences.core.edit

class UpdateTorlaNiaSeen(
    private val store: BadgeSeenRepository,
    private val enabled: Boolean
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** As a coroutine block (the launcher hands the continuation separately). */
    constructor(store: BadgeSeenRepository, enabled: Boolean, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
        this(store, enabled)

    /**
     * The scope is ignored and the call goes to the no-argument invoke.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        store.seenStore.edit(TorlaNiaSeenWriter(enabled))
    }
}
