package N

/** R8's outlined stdlib sequences and the composer outlines the app's hubs call. */
object k_2 {
    /** String.format(template, *args.copyOf(count)), checked non-null as "format(...)". */
    @JvmStatic fun s(args: Array<Any?>, count: Int, template: String, description: String): String {
        val result = String.format(template, *args.copyOf(count))
        checkNotNull(result) { description }
        return result
    }

    /** builder.append(value).append(suffix).toString(). */
    @JvmStatic fun p(builder: StringBuilder, value: Any?, suffix: String): String = builder.append(value).append(suffix).toString()

    /** parcel.writeInt(flag); parcel.writeInt(value): a present nullable int. */
    @JvmStatic fun A(parcel: android.os.Parcel, flag: Int, value: Int) {
        parcel.writeInt(flag)
        parcel.writeInt(value)
    }

    /** Closes the current group (a node when isNode), opens replace group key and reads state. */
    @JvmStatic fun i(composer: androidx.compose.runtime.Composer, isNode: Boolean, key: Int, state: androidx.compose.runtime.State<*>): Any? {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return state.value
    }

    /**
     * Remembers the dismiss action of a sheet shown from state: kind 22 clears a (shown, value) pair
     * selection, the other kinds set the shown flag to false.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun w(state: Any?, kind: Int, composer: androidx.compose.runtime.Composer): () -> Unit {
        val holder = state as androidx.compose.runtime.MutableState<Any?>
        val action: () -> Unit = { holder.value = if (kind == 22) Pair(false, null) else false }
        composer.updateRememberedValue(action)
        return action
    }

    /** Opens replace groups [outer] and [inner] and reads the slot: the start of a remembered value inside a composed modifier. */
    @JvmStatic fun h(composer: androidx.compose.runtime.Composer, outer: Int, inner: Int): Any? {
        composer.startReplaceGroup(outer)
        composer.startReplaceGroup(inner)
        return composer.rememberedValue()
    }

    /** Three group ends in a row; each flag ends a node when true, else a replace group. */
    @JvmStatic fun z(composer: androidx.compose.runtime.Composer, first: Boolean, second: Boolean, third: Boolean) {
        for (isNode in booleanArrayOf(first, second, third)) {
            if (isNode) composer.endNode() else composer.endReplaceGroup()
        }
    }

    /** Remembers the callback that runs [action]: the [kind]-th R8 lambda wrapping a caller's callback. */
    @JvmStatic fun f(kind: Int, action: Function0<*>, composer: androidx.compose.runtime.Composer): () -> Unit {
        val callback: () -> Unit = { action.invoke() }
        composer.updateRememberedValue(callback)
        return callback
    }

    /** The same remembered wrapper as [f], under R8's other name for it. */
    @JvmStatic fun u(kind: Int, action: Function0<*>, composer: androidx.compose.runtime.Composer): () -> Unit = f(kind, action, composer)

    @JvmStatic fun g(kind: Int, action: Function0<*>, composer: androidx.compose.runtime.Composer): () -> Unit = f(kind, action, composer)
}
