/*
 * Holds a shared ImageRequest companion and one lazily built value, exposed under two names.
 */
package app.core;


import app.deferred.FactoryAction;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import org.jetbrains.annotations.NotNull;

public abstract class LazyHolder {
    @NotNull
    public static final ImageRequest Companion = new ImageRequest();
    /**
     * In PUBLICATION mode, concurrent first reads may each run the factory, but only the first
     * stored result is kept.
     */
    public static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new FactoryAction(26));
    /**
     * This is the same Lazy instance as cachedSerializer, not a second one.
     */
    public static final Lazy lazyValue = cachedSerializer;
}
