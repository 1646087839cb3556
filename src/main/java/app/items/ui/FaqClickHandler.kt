/*
 * Packs three click or layout callbacks into one Function1, chosen by kind and fed by two untyped
 * slots whose meaning depends on kind. Kind 0 toggles a FAQ card in a manufacturer item details
 * screen between expanded and collapsed, records the unfolded FAQ's event id and fills the card's
 * answer and link rows. Kind 1 forwards the list entry at position to a callback. Kind 2, built by
 * the second constructor, records once whether a laid-out text has more lines than position.
 */
package app.items.ui

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.core.content.res.ResourcesCompat
import app.databinding.ItemCardBinding
import app.coroutines.CoroutineLauncher
import app.ui.badges.DispatchLambda
import extensions.ViewExtensions
import app.util.AppUtils
import com.app.tgtg.activities.main.fragments.manufacturers.ManufacturerItemDetailsActivity
import com.app.tgtg.model.remote.manufacturer.response.ItemDetailsFaqItem
import com.app.tgtg.model.remote.torlania.SpecialRewardV1
import androidx.compose.ui.text.TextLayoutResult

class FaqClickHandler : Function1<Any?, Any?> {
    /**
     * 0 - FAQ item click in ManufacturerItemDetailsActivity
     * 1 - special reward click, forwards the list entry at [position]
     * 2 - one-time check of a layout result against [position]
     */
    val kind: Int
    /**
     * In kind 0 first holds the FAQ item and second the activity. In kind 1 they hold the callback
     * and the list, and in kind 2 the shown and lastShown states.
     */
    val first: Any?
    val second: Any?
    val position: Int

    /**
     * @param position - position of the clicked item
     * @param kind - which of the handlers above runs
     */
    constructor(position: Int, kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
        this.position = position
    }

    /**
     * Here position serves as a line-count threshold, not a list index.
     */
    constructor(position: Int, shown: MutableState<Boolean>, lastShown: MutableState<Boolean>) {
        this.position = position
        this.kind = 2
        this.first = shown
        this.second = lastShown
    }

    override fun invoke(self: Any?): Any? {
        return when (kind) {
            0 -> { // Faq
                val item = first as ItemDetailsFaqItem
                val activity = second as ManufacturerItemDetailsActivity
                self as View

                // A collapsed item is expanded by this click, and isCollapsed is flipped at the
                // end of each path so the next click does the opposite.
                if (item.isCollapsed) {
                    // The contains check keeps an id from being added a second time when the same
                    // FAQ is opened again, and a null eventId is never recorded.
                    if (!activity.unfoldedFaqs.contains(item.eventId)) {
                        item.eventId?.let { activity.unfoldedFaqs.add(it) }
                    }
                    val view: ItemCardBinding = activity.itemHolders[position]
                    CoroutineLauncher.setTextAppearance(view.ratingText, 2132083362)
                    // The answer must be non-null at this point. A non-empty answer shows the
                    // header row with the text, while an empty one hides that row.
                    if (item.answer!!.length > 0) {
                        view.headerLayout.apply {
                            visibility = View.VISIBLE
                        }
                        view.titleText.text = item.answer
                        // Sets padding of 0 dp left, 16 dp top, 0 dp right and 12 dp bottom,
                        // converted to pixels.
                        view.footerRow.setPadding(
                            AppUtils.dpToPx(0),
                            AppUtils.dpToPx(16),
                            AppUtils.dpToPx(0),
                            AppUtils.dpToPx(12),
                        )
                    } else {
                        view.headerLayout.visibility = View.GONE
                    }
                    // The link row appears only when both linkUrl and linkText are non-empty. The
                    // click listener is attached whenever linkUrl is present, even when the row
                    // stays hidden.
                    if (!item.linkUrl.isNullOrEmpty()) {
                        view.linkLayout.apply {
                            if (item.linkText.isNullOrEmpty()) {
                                visibility = View.GONE
                            } else {
                                visibility = View.VISIBLE
                                val text4: SpannableString = SpannableString(item.linkText)
                                // The underline covers the whole link text, from index 0 to its
                                // length.
                                text4.setSpan(UnderlineSpan(), 0, text4.length, 0)
                                view.priceText.text = text4
                            }
                            ViewExtensions.setDebouncedClickListener(
                                view.linkLayout,
                                DispatchLambda(27, activity, item),
                            )

                        }
                    } else {
                        view.linkLayout.visibility = View.GONE
                    }
                    view.coverImage.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            activity.resources,
                            2131231698,
                            null,
                        ),
                    )
                    item.isCollapsed = false
                } else {
                    // Collapsing lets the activity redraw the card at position through
                    // showPlaceholder before the flag is set.
                    activity.showPlaceholder(position)
                    item.isCollapsed = true
                }
                Unit
            }

            1 -> {
                val function = first as Function1<Any?, Any?>
                val list = second as List<*>
                self as SpecialRewardV1
                // The entry at position is passed on, and self is only type-checked. A position
                // outside the list throws IndexOutOfBoundsException.
                function.invoke(list[position])
                Unit
            }

            else -> {
                val shown = first as MutableState<Boolean>
                val lastShown: MutableState<Boolean> = second as MutableState<Boolean>
                val event: TextLayoutResult = self as TextLayoutResult
                // Only the first layout result is measured, and later layouts leave lastShown as
                // it is. With position 3, a text laid out in 5 lines sets lastShown to true, while
                // 3 lines sets it to false.
                if (!(shown.value)) {
                    lastShown.value = event.multiParagraph.lineCount > position
                    shown.value = true
                }
                Unit
            }
        }
    }
}
