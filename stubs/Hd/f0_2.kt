package Hd

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

/** kotlinx.serialization.internal.NullableSerializer. */
@Suppress("FunctionName")
fun <T : Any> f0_2(serializer: KSerializer<T>): KSerializer<T?> = serializer.nullable
