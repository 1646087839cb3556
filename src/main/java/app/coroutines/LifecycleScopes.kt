/*
 * Returns a lifecycle owner's lifecycleScope through three identical static methods; that scope is
 * cancelled when the owner's lifecycle is destroyed.
 */
package app.coroutines

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

object LifecycleScopes {
    @JvmStatic fun of(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope
    @JvmStatic fun scopeOf(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope
    @JvmStatic fun scopeFor(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope
}
