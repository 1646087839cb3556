package O3

import android.content.Context
import coil.request.Options

/** coil.key.Keyer for any data under its shrunk name: [a] is key(). */
interface b_2 : coil.key.Keyer<Any> {
    fun a(data: Any, options: Options): String

    override fun key(data: Any, options: Options): String? = a(data, options)
}

/** Options.context under its shrunk field name. */
internal val Options.a: Context get() = context
