/*
 * Keeps the current Identity behind a fair read-write lock. Registered listeners are called after
 * a replacement that differs from the previous value.
 */
package app.identity

import kotlin.concurrent.write
import java.util.concurrent.locks.ReentrantReadWriteLock

class IdentityStore {
    private val lock = ReentrantReadWriteLock(true)

    private var identity: Identity = Identity()

    private val listenersLock = Any()
    val listeners = mutableSetOf<(Identity) -> Unit>()

    fun setIdentity(identity: Identity) {
        // Swaps the identity and captures the old one inside one write-locked step.
        val previous = lock.write {
            val old = this.identity
            this.identity = identity
            old
        }
        // Listeners are only notified when the identity actually changed.
        if (identity != previous) {
            // The listener set is copied under listenersLock, and the callbacks run on that copy
            // outside the lock.
            synchronized(listenersLock) { listeners.toSet() }.forEach { notify -> notify(identity) }
        }
    }
}
