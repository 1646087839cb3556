/*
 * Room column converters plus a helper that runs a DAO query callable, all as static companion
 * functions. Enums are read back with valueOf, which throws for a stored name the enum does not
 * declare. The nullable converters turn null into null.
 */
package app.local.converters

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import com.app.tgtg.model.remote.item.response.CancellingEntity
import com.app.tgtg.model.remote.item.response.PackagingOptions
import com.app.tgtg.model.remote.item.response.PaymentState
import com.app.tgtg.model.remote.order.OrderState
import java.util.concurrent.Callable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/** The local database's column conversions; enums are stored by name, URL lists as a JSON array. */
class Converters {
    companion object {
        /**
         * One serializer serves both directions, so a list ["a","b"] is written as that JSON array
         * text and read back as the same two-element list.
         */
        private val urlList = ListSerializer(String.serializer())

        /** Runs a DAO's query [callable] on Room's query dispatcher. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        suspend fun <R> executeQuery(db: RoomDatabase, cancellationSignal: CancellationSignal, callable: Callable<*>): R =
            CoroutinesRoom.execute(db, false, cancellationSignal, callable) as R

        /**
         * Ids are stored as plain text, so both id converters return the value unchanged.
         */
        @JvmStatic
        fun toOrderId(value: String): String = value

        @JvmStatic
        fun toItemId(value: String): String = value

        @JvmStatic
        fun toOrderState(value: String): OrderState = OrderState.valueOf(value)

        @JvmStatic
        fun toPackagingOptions(value: String): PackagingOptions = PackagingOptions.valueOf(value)

        /**
         * A NULL column stays null instead of reaching valueOf.
         */
        @JvmStatic
        fun toPaymentState(value: String?): PaymentState? = value?.let { PaymentState.valueOf(it) }

        @JvmStatic
        fun toCancellingEntity(value: String?): CancellingEntity? = value?.let { CancellingEntity.valueOf(it) }

        /**
         * Throws if the stored text is not a JSON array of strings.
         */
        @JvmStatic
        fun toUrlList(value: String?): List<String>? = value?.let { Json.decodeFromString(urlList, it) }

        @JvmStatic
        fun trackAndTraceUrlsToString(urls: List<String>?): String? = urls?.let { Json.encodeToString(urlList, it) }
    }
}
