package app.compose

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.IconButtonColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/** Coroutine helpers that the shrunk code reaches as statics. */
object ComposeError {
    /** Cancels [scope]'s job, with [cause] when given. */
    @JvmStatic
    fun cancel(scope: CoroutineScope, cause: CancellationException?) = scope.cancel(cause)

    @JvmStatic
    fun cancelScope(scope: CoroutineScope, cause: CancellationException?) = scope.cancel(cause)

    /** The entries of an enum class, built from its values() as the Kotlin compiler does. */
    @JvmStatic
    fun <E : Enum<E>> enumEntries(values: Array<E>): kotlin.enums.EnumEntries<E> = EnumEntriesCompat.of(values)

    /** Material's IconButton, called with an explicit composer. */
    @JvmStatic
    fun iconButton(
        onClick: Function0<Unit>, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?, interactionSource: MutableInteractionSource?,
        content: Function2<Composer, Int, Unit>, composer: Composer, changed: Int, defaults: Int,
    ) = h3.f_2.d(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults)

    /** Opens a safe-parcel object header; [finishHeader] closes it at the returned position. */
    @JvmStatic
    fun beginHeader(parcel: Parcel, headerId: Int): Int = SafeParcelWriter.beginObjectHeader(parcel)

    @JvmStatic
    fun writeParcelable(parcel: Parcel, id: Int, value: Parcelable, flags: Int) = SafeParcelWriter.writeParcelable(parcel, id, value, flags, false)

    @JvmStatic
    fun finishHeader(parcel: Parcel, header: Int) = SafeParcelWriter.finishObjectHeader(parcel, header)

    /** The drawable of [resId], themed by [context]. */
    @JvmStatic
    fun getDrawable(context: Context, @DrawableRes resId: Int): Drawable? = AppCompatResources.getDrawable(context, resId)

    /** A scope of its own on [context]; one failing child does not cancel the others. */
    @JvmStatic
    fun createScope(context: CoroutineContext): CoroutineScope = CoroutineScope(SupervisorJob() + context)
}
