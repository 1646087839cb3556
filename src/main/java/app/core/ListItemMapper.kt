/*
 * Turns a position into a mapped list element. invoke converts its argument, which must be a
 * Number, to Int and passes it to mapAt, which reads items at that index and returns mapper's
 * result. kind selects a when branch in both methods, but every branch, else included, runs the
 * same call, so kind does not change the result.
 */
package app.core

import kotlin.jvm.internal.Lambda

class ListItemMapper(
    @JvmField val kind: Int,
    @JvmField val items: List<*>,
    @JvmField val mapper: Function1<Any?, Any?>
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * For items [a, b, c], mapAt(1) returns mapper(b); an index outside 0 until items.size throws
     * from List.get, and null elements reach mapper unchanged.
     */
    fun mapAt(i: Int): Any? {
        val kind = this.kind
        val mapper = this.mapper
        val items = this.items
        when (kind) {
            0 -> return mapper.invoke(items[i])
            1 -> return mapper.invoke(items[i])
            2 -> return mapper.invoke(items[i])
            3 -> return mapper.invoke(items[i])
            4 -> return mapper.invoke(items[i])
            5 -> return mapper.invoke(items[i])
            6 -> return mapper.invoke(items[i])
            7 -> return mapper.invoke(items[i])
            8 -> return mapper.invoke(items[i])
            9 -> return mapper.invoke(items[i])
            10 -> return mapper.invoke(items[i])
            11 -> return mapper.invoke(items[i])
            12 -> return mapper.invoke(items[i])
            else -> return mapper.invoke(items[i])
        }
    }

    /**
     * toInt truncates non-integer numbers toward zero, so invoke(2.7) maps items[2].
     */
    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> return mapAt((o as Number).toInt())
            1 -> return mapAt((o as Number).toInt())
            2 -> return mapAt((o as Number).toInt())
            3 -> return mapAt((o as Number).toInt())
            4 -> return mapAt((o as Number).toInt())
            5 -> return mapAt((o as Number).toInt())
            6 -> return mapAt((o as Number).toInt())
            7 -> return mapAt((o as Number).toInt())
            8 -> return mapAt((o as Number).toInt())
            9 -> return mapAt((o as Number).toInt())
            10 -> return mapAt((o as Number).toInt())
            11 -> return mapAt((o as Number).toInt())
            12 -> return mapAt((o as Number).toInt())
            else -> return mapAt((o as Number).toInt())
        }
    }
}
