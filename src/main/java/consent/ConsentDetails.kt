package consent

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A section's introduction: a heading, its text and a closing note (string resources). */
@Parcelize
data class ConsentDescription(val titleRes: Int, val bodyRes: Int, val noteRes: Int) : Parcelable

/** A label and its text, shown as "**label** text". */
@Parcelize
data class DetailsRow(val labelRes: Int, val textRes: Int) : Parcelable {
    val valueRes: Int get() = textRes
}

/**
 * A partner that receives data: its name, what it does, its privacy policy, and the purpose and
 * data shared ([extraRes] adds a note where there is one).
 */
@Parcelize
data class ConsentContent(
    val nameRes: Int,
    val descriptionRes: Int,
    val policyUrl: String,
    val purposeRes: Int,
    val dataRes: Int,
    val extraRes: Int?,
) : Parcelable

/**
 * One section of the consent details: a title, then an introduction, a list of points, the
 * partners, and labelled texts, each where present.
 */
@Parcelize
data class DetailsItem(
    val title: Int,
    val description: ConsentDescription? = null,
    val topics: ArrayList<DetailsRow>? = null,
    val items: ArrayList<Int>? = null,
    val consentItems: ArrayList<ConsentContent>? = null,
) : Parcelable {
    val titleRes: Int get() = title
    val titles: List<Int>? get() = items
    val bullets: List<Int>? get() = items
    val contentDetails: List<ConsentContent>? get() = consentItems
    val contents: List<ConsentContent>? get() = consentItems
    val labeledTexts: List<DetailsRow>? get() = topics
    val rows: List<DetailsRow>? get() = topics
}
