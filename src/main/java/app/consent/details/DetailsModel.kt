package app.consent.details

import android.os.Parcelable
import consent.DetailsItem
import kotlinx.parcelize.Parcelize

/** The consent details screen: its title, the text above the sections, and the sections. */
@Parcelize
data class DetailsModel(
    val title: Int,
    val headerRes: Int,
    val sections: ArrayList<DetailsItem>,
) : Parcelable {
    val items: List<DetailsItem> get() = sections
}
