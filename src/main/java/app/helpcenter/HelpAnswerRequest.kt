package app.helpcenter

import android.os.Parcelable
import androidx.annotation.StringRes
import com.app.tgtg.model.remote.order.Order
import kotlinx.parcelize.Parcelize

/** Opens the help center on [category]'s answers from [sections], about [order] when there is one. */
@Parcelize
data class HelpAnswerRequest(
    @StringRes val titleRes: Int,
    val category: HelpCategory,
    val sections: ArrayList<String>,
    val order: Order?,
) : Parcelable {
    /** The help sections this request lists, one answer row each. */
    val answers: List<String> get() = sections

    /** The kind of help this request offers, which names its button. */
    val option: HelpCategory get() = category
}
