/*
 * serializer() reads LazyHolder.lazyValue.getValue() and casts the result to KSerializer, so the
 * first call resolves that lazy.
 */
package app.core;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class PlanSerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) LazyHolder.lazyValue.getValue();
    }
}
