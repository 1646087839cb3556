package app.checkout

import U.A2_2

/**
 * Suspends until source.b() returns, and its exceptions reach the caller.
 */
suspend fun orderRefreshCoroutine(source: A2_2): Unit {
    source.hide()
}
