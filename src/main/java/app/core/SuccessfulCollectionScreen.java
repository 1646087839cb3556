/*
 * Defines a stateless singleton screen. Its serializer comes from a PUBLICATION lazy that runs
 * SerializersProvider tag 0 on the first serializer() call and keeps that result for later calls.
 * equals accepts any SuccessfulCollectionScreen, and hashCode is a constant to match. toString
 * returns the plain type name.
 */
package app.core;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

@kotlinx.serialization.Serializable
public final class SuccessfulCollectionScreen extends LazyHolder {

    @NotNull
    public static final SuccessfulCollectionScreen INSTANCE;
    public static final kotlin.Lazy serializerLazy;

    static {
        SuccessfulCollectionScreen successfulCollectionScreen = new SuccessfulCollectionScreen();
        INSTANCE = successfulCollectionScreen;
        // Tag 0 runs only when serializer() first calls getValue, after this block has set
        // INSTANCE. Case 0 of the provider reads INSTANCE at that point.
        serializerLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new SerializersProvider(0));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SuccessfulCollectionScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant so that hashCode agrees with equals, which treats every instance of this type
        // as equal.
        return -325743977;
    }

    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "SuccessfulCollectionScreen";
    }
}
