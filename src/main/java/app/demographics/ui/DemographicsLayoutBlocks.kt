/*
 * Builds the pieces of a demographics questions screen laid out in a ConstraintLayout, a header, a
 * progress box and a pager, from callable classes and two wrapper functions. The constrain lambdas
 * place the header at the top and the progress box right under it. The box stretches to the bottom
 * while loading and otherwise stops at the pager's top. The box content draws a progress bar for
 * the pager's position and, when flagged, a saved snackbar. The Box and HorizontalPager wrappers
 * take a composer, a changed value and a defaults bitmask, and use the library default for every
 * argument whose bit is set.
 */
package app.demographics.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Snackbar
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import app.ui.components.callComposable
import com.app.tgtg.R

// The demographics questions layout's blocks and the library composables it calls in their lowered
// form (explicit composer, changed flags and default mask).

/** The header: across the top of the layout. */
class HeaderConstrainLambda : (ConstrainScope) -> Unit {
    /**
     * Pins the header's top, start and end to the parent; fillToConstraints makes its width span
     * start to end instead of wrapping its content.
     */
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        scope.width = Dimension.fillToConstraints
    }

    /**
     * One shared instance is kept in INSTANCE because the lambda holds no state.
     */
    companion object {
        @JvmField
        val INSTANCE = HeaderConstrainLambda()
    }
}

/**
 * The progress box under [header], across the layout; while [loading] (after the last answer) it
 * covers the questions ([pager]) down to the bottom.
 */
class BodyConstrainLambda(
    private val kind: Int,
    private val loading: MutableState<Boolean>,
    private val pager: ConstrainedLayoutReference,
    private val header: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    /**
     * The top is linked to the header's bottom, so the progress box always sits directly under the
     * header, whichever branch runs below.
     */
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(header.bottom)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        scope.width = Dimension.fillToConstraints
        // The loading value is read when the constraints are built, so the choice between the two
        // bottoms follows whatever it holds at that moment.
        if (loading.value) {
            // Linking to the parent's bottom with fillToConstraints height makes the box reach
            // down over the area the pager would take.
            scope.bottom.linkTo(scope.parent.bottom)
            scope.height = Dimension.fillToConstraints
        } else {
            // When not loading, the bottom is linked to the pager's top and the height is left
            // unset, so the box stays between the header and the pager.
            scope.bottom.linkTo(pager.top)
        }
    }
}

/** The progress box's content: how far through the [pageCount] questions [pager] is, and the saved message once [snackShown]. */
class BoxContentLambda(
    private val snackShown: MutableState<Boolean>,
    private val pager: PagerState,
    private val pageCount: Int,
    private val kind: Int,
) : (BoxScope, Composer, Int) -> Unit {
    /**
     * Runs Content with the box's scope as receiver, which gives Content access to align().
     */
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) =
        callComposable(composer, changed) { with(scope) { Content() } }

    @Composable
    private fun BoxScope.Content() {
        // currentPage counts from zero, so one is added: with pageCount 4, page 0 shows 0.25 and
        // page 3 shows 1.0. When pageCount is 0 the bar shows 0 rather than dividing by zero.
        LinearProgressIndicator(
            progress = { if (pageCount > 0) (pager.currentPage + 1f) / pageCount else 0f },
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).align(Alignment.TopCenter),
        )
        // The snackbar is only composed while snackShown is true and sits at the bottom centre of
        // the box, under the progress bar at the top.
        if (snackShown.value) {
            Snackbar(modifier = Modifier.padding(16.dp).align(Alignment.BottomCenter)) {
                Text(stringResource(R.string.demographics_saved))
            }
        }
    }
}

/** Box(modifier, contentAlignment, propagateMinConstraints, content); bit 1 of [defaults]: default alignment. */
@Suppress("UNCHECKED_CAST")
fun Box(
    modifier: Modifier,
    contentAlignment: Alignment?,
    propagateMinConstraints: Boolean,
    content: Any,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = callComposable(composer, changed) {
    // Bit value 2 (bit 1) or a null alignment falls back to TopStart. For example, defaults 2 with
    // CenterStart passed still gives TopStart.
    val alignment = if (defaults and 2 != 0 || contentAlignment == null) Alignment.TopStart else contentAlignment
    // Bit value 4 (bit 2) forces propagateMinConstraints to false. The content is cast to a
    // (BoxScope, Composer, Int) function and called with the current composer and changed value 0.
    Box(modifier, alignment, if (defaults and 4 != 0) false else propagateMinConstraints) {
        (content as (BoxScope, Composer, Int) -> Unit).invoke(this, currentComposer, 0)
    }
}

/** HorizontalPager with its arguments in declaration order; a set bit of [defaults] keeps that argument's default. */
@Suppress("UNCHECKED_CAST")
fun HorizontalPager(
    state: PagerState,
    modifier: Modifier,
    contentPadding: PaddingValues?,
    pageSize: PageSize?,
    beyondViewportPageCount: Int,
    pageSpacing: Float,
    verticalAlignment: Alignment.Vertical?,
    flingBehavior: TargetedFlingBehavior?,
    userScrollEnabled: Boolean,
    reverseLayout: Boolean,
    key: ((Int) -> Any)?,
    pageNestedScrollConnection: NestedScrollConnection?,
    snapPosition: SnapPosition?,
    pageContent: Any,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) = callComposable(composer, changed) {
    // Bit n stands for the n-th argument, counting state as bit 0. A clear bit means the caller
    // gave the value. For example, defaults 0b110 makes modifier and contentPadding fall back to
    // Modifier and zero padding.
    fun given(bit: Int) = defaults and (1 shl bit) == 0
    // Any nullable argument that is given but null also falls back to its default through the
    // elvis. pageSpacing comes as a Float and is turned into dp here. The page content is cast and
    // called with the page index and changed value 0.
    HorizontalPager(
        state = state,
        modifier = if (given(1)) modifier else Modifier,
        contentPadding = contentPadding?.takeIf { given(2) } ?: PaddingValues(0.dp),
        pageSize = pageSize?.takeIf { given(3) } ?: PageSize.Fill,
        beyondViewportPageCount = if (given(4)) beyondViewportPageCount else PagerDefaults.BeyondViewportPageCount,
        pageSpacing = if (given(5)) pageSpacing.dp else 0.dp,
        verticalAlignment = verticalAlignment?.takeIf { given(6) } ?: Alignment.CenterVertically,
        flingBehavior = flingBehavior?.takeIf { given(7) } ?: PagerDefaults.flingBehavior(state),
        userScrollEnabled = if (given(8)) userScrollEnabled else true,
        reverseLayout = if (given(9)) reverseLayout else false,
        key = key?.takeIf { given(10) },
        pageNestedScrollConnection = pageNestedScrollConnection?.takeIf { given(11) }
            ?: PagerDefaults.pageNestedScrollConnection(state, androidx.compose.foundation.gestures.Orientation.Horizontal),
        snapPosition = snapPosition?.takeIf { given(12) } ?: SnapPosition.Start,
    ) { page ->
        (pageContent as (PagerScope, Int, Composer, Int) -> Unit).invoke(this, page, currentComposer, 0)
    }
}
