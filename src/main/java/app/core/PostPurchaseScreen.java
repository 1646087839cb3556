/*
 * Defines a stateless singleton screen whose serializer comes from a lazy backed by
 * FactoryAction(28) and is resolved on the first serializer() call. Any two PostPurchaseScreen
 * objects are equal and share one constant hash code, so equality never depends on identity.
 */
package app.core;

import app.deferred.FactoryAction;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

@kotlinx.serialization.Serializable
public final class PostPurchaseScreen extends LazyHolder {

    @NotNull
    public static final PostPurchaseScreen INSTANCE;
    public static final kotlin.Lazy serializerLazy;

    static {
        PostPurchaseScreen postPurchaseScreen = new PostPurchaseScreen();
        INSTANCE = postPurchaseScreen;
        // PUBLICATION mode tolerates racing first calls: the factory may run more than once, but
        // all callers get the same stored serializer.
        serializerLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new FactoryAction(28));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PostPurchaseScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant so that hashCode agrees with equals, which returns true for every pair of
        // instances of this type.
        return 1045135296;
    }

    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "PostPurchaseScreen";
    }
}
