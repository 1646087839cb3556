/*
 * Defines a stateless singleton screen whose serializer is created lazily by FactoryAction(27) on
 * the first serializer() call. equals treats every OrderViewScreen as equal, and hashCode returns
 * a constant to match. toString gives the plain type name.
 */
package app.core;

import app.deferred.FactoryAction;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

@kotlinx.serialization.Serializable
public final class OrderViewScreen extends LazyHolder {

    @NotNull
    public static final OrderViewScreen INSTANCE;
    /**
     * PUBLICATION mode may let concurrent first callers each run the factory, but only the first
     * stored result is kept and returned to everyone.
     */
    public static final kotlin.Lazy serializerLazy;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderViewScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed value keeps hashCode consistent with equals, which treats any two instances of
        // this type as equal.
        return 576458764;
    }

    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "OrderViewScreen";
    }

    static {
        OrderViewScreen orderViewScreen = new OrderViewScreen();
        INSTANCE = orderViewScreen;
        serializerLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new FactoryAction(27));
    }
}
