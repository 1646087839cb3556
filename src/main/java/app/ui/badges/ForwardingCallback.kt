/*
 * Adapts an untyped one-argument callback. kind decides the type the argument is cast to and
 * whether it is forwarded as it is, reduced to one field, turned into a string or filtered out.
 * Every branch returns Unit except the fallback, which treats the argument as a Throwable and
 * returns the callback's result or null. Any kind not listed reaches that fallback.
 */
package app.ui.badges

import app.actions.SelectedValue
import app.options.OptionItem
import com.app.tgtg.model.local.RatingReasons
import com.app.tgtg.model.remote.badge.BadgeCTADestination
import com.app.tgtg.model.remote.item.StoreInformation
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.torlania.SpecialReward
import com.app.tgtg.model.remote.torlania.SpecialRewardV1
import com.app.tgtg.model.remote.user.response.charity.CharityDayScheduleStore

internal class ForwardingCallback(private val kind: Int, callback: Function1<*, *>) : (Any?) -> Any? {
    /**
     * The cast is unchecked and type arguments are erased, so it never fails here. A mismatched
     * callback fails only inside its own body.
     */
    @Suppress("UNCHECKED_CAST")
    val callback = callback as (Any?) -> Any?

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                callback(p1 as OptionItem)
            }
            1, 2, 9, 12 -> {
                val i = p1 as Int
                callback(i)
            }
            3 -> {
                callback(p1 as BadgeCTADestination)
            }
            4 -> {
                callback(p1 as CharityDayScheduleStore)
            }
            5, 6 -> {
                callback(p1 as StoreInformation)
            }
            7 -> {
                // Forwards only the item's store, not the item itself.
                val item = p1 as BasicItem
                callback(item.store)
            }
            8 -> {
                val b = p1 as Boolean
                callback(b)
            }
            10 -> {
                callback(p1 as RatingReasons)
            }
            11 -> {
                // Text of 1024 characters or more is not forwarded
                val s = p1 as String
                // A 1023-character string is forwarded. One of 1024 characters or more is dropped,
                // and Unit is still returned.
                if (s.length < 1024) {
                    callback(s)
                }
            }
            13, 14, 19 -> {
                val s = p1 as String
                callback(s)
            }
            15, 16 -> {
                callback(p1 as SpecialReward)
            }
            17 -> {
                callback(p1 as SpecialRewardV1)
            }
            18 -> {
                val selected = p1 as SelectedValue
                // Forwards the text form of the selected value rather than the value itself.
                callback(selected.value.toString())
            }
            else -> {
                // Keeps the copied exception only if it carries the original message
                val e = p1 as Throwable
                // Any failure, including a callback result that is not a Throwable, becomes null
                // through getOrNull.
                return runCatching {
                    val result = callback(e) as Throwable
                    if (e.message == result.message || result.message == e.toString()) result else null
                }.getOrNull()
            }
        }
        return Unit
    }
}
