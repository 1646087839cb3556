/*
 * Fills a lazy list scope with a fixed sequence of sections: header, title with click handler,
 * summary, a block built from the summary state, three item lists and the activity, then
 * ItemType2.itemContent, then either the item rows or an empty-state block, then a bottom title
 * and the bottom entries. Each fixed section is wrapped with b_2 and passed to p_2.p. The two
 * repeating sections go through i_2.d with the list size, two ListItemMapper instances over that
 * list and a per-row content block. The states are only read here, so their values at invocation
 * decide what appears.
 */
package app.actions

import A.p_2
import G.d
import G.i_2
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import android.app.Activity
import app.core.ComposeContentBlock
import app.core.ListItemMapper
import app.core.MonthlyOrdersContent
import app.lambda.LambdaDispatcher
import f0.b_2

class LazyListContent(
    val headerState: MutableState<*>,
    val titleState: MutableState<*>,
    val onTitleClick: () -> Unit,
    val summaryState: MutableState<*>,
    val firstItems: ArrayList<*>,
    val secondItems: ArrayList<*>,
    val thirdItems: ArrayList<*>,
    val activity: Activity,
    val itemsState: MutableState<*>,
    val emptyState: MutableState<*>,
    val onItemClick: (Any?) -> Unit,
    val bottomState: MutableState<*>,
    val onBottomClick: () -> Unit
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListMpc: LazyListScope) {

        p_2.p(lazyListMpc, b_2(true, 425551546, CharityOrdersContinuation(headerState, 0)))
        p_2.p(lazyListMpc, b_2(true, 322096177, CharityOrderContinuation(titleState, onTitleClick, 0)))
        p_2.p(lazyListMpc, b_2(true, 1248850930, CharityOrdersContinuation(summaryState, 2)))
        p_2.p(
            lazyListMpc,
            b_2(true, -2119361613, ComposeContentBlock(summaryState, firstItems, secondItems, thirdItems, activity))
        )
        p_2.p(lazyListMpc, ItemType2.itemContent)
        // itemsState must hold a List; any other value makes this cast throw ClassCastException.
        val list = itemsState.value as List<*>
        if (list.isEmpty()) {
            p_2.p(lazyListMpc, b_2(true, -649392811, CharityOrdersContinuation(emptyState, 3)))
        } else {
            val finalList = itemsState.value as List<*>
            (lazyListMpc as i_2).d(
                finalList.size,
                ListItemMapper(2, finalList, LambdaDispatcher(11)),
                ListItemMapper(3, finalList, NullLambda.DEFAULT),
                b_2(true, -632812321, ItemRowContent(0, finalList, onItemClick))
            )
        }
        p_2.p(lazyListMpc, b_2(true, -265852107, CharityOrderContinuation(bottomState, onBottomClick, 1)))
        run {
            // The bottomState passed to the bottom CharityOrderContinuation above is read again
            // here as the row source, so it must hold a List; an empty list gives d a size of
            // zero.
            val finalList = bottomState.value as List<*>
            (lazyListMpc as i_2).d(
                finalList.size,
                ListItemMapper(4, finalList, LambdaDispatcher(12)),
                ListItemMapper(5, finalList, NullLambda.ALTERNATE),
                b_2(true, -632812321, MonthlyOrdersContent(finalList, 1, activity))
            )
        }
        return
    }
}
