/*
 * Builds the constraint-layout body of the demographics question screen each time Compose runs it.
 * It creates three references in order: the first anchors the GenericButton header that shows the
 * current screen's question and details strings, the second a Box with animated size drawn on top,
 * and the third a full-width HorizontalPager. Click handlers and constraint blocks are cached in
 * the composer's remembered slots and rebuilt only when their inputs change. Each
 * startReplaceGroup has a matching endReplaceGroup, opened and closed in the same nesting order.
 */
package app.demographics.ui

import actions.ScreenActionLambda
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.graphics.RectangleShape
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import callbacks.CallbackLambda
import com.app.tgtg.activities.demographics.questions.DemographicsQuestionsFragment
import com.app.tgtg.model.remote.DemographicsScreens
import components.GenericButton
import kotlin.jvm.internal.Lambda
import app.core.ScreenComposable
import theme.AppColors

/**
 * Content of the constraint layout on the demographics questions screen: a header with the question
 * and its details, a box stacked above the rest, and the question pager below the header.
 */
class DemographicsContentLambda(
    val resultState: MutableState<Unit>,
    val constraints: ConstraintLayoutScope,
    val onClose: () -> Unit,
    val pager: PagerState,
    val xContent: DemographicsQuestionsFragment,
    val yContent: DemographicsScreens,
    val onNext: () -> Unit,
    val showProgress: MutableState<Boolean>,
    val showSnack: MutableState<Boolean>,
    val pageIndex: Int,
    val onDone: () -> Unit,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    /** The form the screen renderer builds, with its states untyped and its callbacks as plain objects. */
    @Suppress("UNCHECKED_CAST")
    constructor(
        resultState: MutableState<Any?>,
        constraints: ConstraintLayoutScope,
        onClose: Function0<*>,
        pager: PagerState,
        xContent: DemographicsQuestionsFragment,
        yContent: DemographicsScreens,
        onNext: Any?,
        showProgress: MutableState<Any?>,
        showSnack: MutableState<Any?>,
        pageIndex: Int,
        onDone: Any?,
    ) : this(
        resultState as MutableState<Unit>, constraints, { onClose.invoke() }, pager, xContent, yContent,
        { (onNext as Function0<*>).invoke() }, showProgress as MutableState<Boolean>, showSnack as MutableState<Boolean>,
        pageIndex, { (onDone as Function0<*>).invoke() },
    )

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // The whole body is skipped only when the caller's change flags and the composer both
        // allow it, so the content emitted last time stays unchanged.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            resultState.value = Unit
            // Clearing the scope's references before createRefs lets each recomposition hand out
            // the same references in the same order, instead of piling up new ones.
            constraints.reset()
            composer.startReplaceGroup(-1053680989)
            // In order, these are the header reference, the box reference and the pager reference;
            // the constraint blocks below refer to one another through them.
            val (dropdownLeftRef, listOptionRef, button2Ref) = constraints.createRefs()
            val clipIntSize = Modifier

            composer.startReplaceGroup(1490035936)
            // The header block takes no inputs, so it is stored once in this slot and reused on
            // later runs.
            var headerBlock = composer.rememberedValue()
            if (headerBlock === Composer.Empty) {
                headerBlock = HeaderConstrainLambda.INSTANCE
                composer.updateRememberedValue(headerBlock)
            }
            composer.endReplaceGroup()
            val ratingLn = with(constraints) {
                clipIntSize.constrainAs(dropdownLeftRef, headerBlock as (ConstrainScope) -> Unit)
            }

            // This is true from the second page on, so currentPage 1 gives true and currentPage 0
            // gives false; the value goes to GenericButton as its first flag.
            val tryAnimateScrollBy = pager.currentPage > 0
            // Question and details are resource strings of the current screen, resolved through
            // the fragment on every run.
            val showError = xContent.getString(yContent.question)
            val showDetails = xContent.getString(yContent.details)

            composer.startReplaceGroup(1490045968)
            val onNextChanged = composer.changed(onNext)
            var deleteBtnOnClick = composer.rememberedValue()
            // The callback is rebuilt when onNext changes, so the stored click handler never calls
            // an outdated function.
            if (onNextChanged || deleteBtnOnClick === Composer.Empty) {
                deleteBtnOnClick = CallbackLambda(20, onNext)
                composer.updateRememberedValue(deleteBtnOnClick)
            }
            composer.endReplaceGroup()

            composer.startReplaceGroup(1490049819)
            // The non-short-circuit or makes both changed checks run, so the composer records the
            // current fragment and screen even when the first check is already true.
            val screenChanged = composer.changedInstance(xContent) or composer.changed(yContent)
            var showRenameDialogSav = composer.rememberedValue()
            if (screenChanged || showRenameDialogSav === Composer.Empty) {
                showRenameDialogSav = ScreenActionLambda(2, xContent, yContent)
                composer.updateRememberedValue(showRenameDialogSav)
            }
            composer.endReplaceGroup()

            GenericButton(ratingLn, tryAnimateScrollBy, showError, showDetails, deleteBtnOnClick as () -> Unit,
                showRenameDialogSav as () -> Unit, composer, 0, 0)

            // Applying animateContentSize before the constraints makes size changes of the box
            // animate rather than jump.
            val cartSaveClick = clipIntSize.animateContentSize()
            composer.startReplaceGroup(1490073604)
            val refsChanged = composer.changed(button2Ref) or composer.changed(dropdownLeftRef)
            var boxBlock = composer.rememberedValue()
            // The box block is keyed only on the two references it links to; showProgress is
            // handed over as the state object itself.
            if (refsChanged || boxBlock === Composer.Empty) {
                boxBlock = BodyConstrainLambda(0, showProgress, button2Ref, dropdownLeftRef)
                composer.updateRememberedValue(boxBlock)
            }
            composer.endReplaceGroup()
            val cartSaveClick1 = with(constraints) {
                cartSaveClick.constrainAs(listOptionRef, boxBlock as (ConstrainScope) -> Unit)
            }.zIndex(1f)
            val ratingRatingScope =
                composableLambda(composer, 4843625, true, BoxContentLambda(showSnack, pager, pageIndex, 0))
            Box(cartSaveClick1, null, false, ratingRatingScope, composer, 3072, 6)

            val topAlignment = Alignment.Top
            composer.startReplaceGroup(1490145221)
            val headerRefChanged = composer.changed(dropdownLeftRef)
            var pagerBlock = composer.rememberedValue()
            if (headerRefChanged || pagerBlock === Composer.Empty) {
                // Index 0 links the pager's top to the header's bottom and its bottom to the
                // parent's bottom, with the height filling the space in between.
                pagerBlock = ConstrainAsLambda(dropdownLeftRef, 0)
                composer.updateRememberedValue(pagerBlock)
            }
            composer.endReplaceGroup()
            val cartSaveClick2 = with(constraints) {
                clipIntSize.constrainAs(button2Ref, pagerBlock as (ConstrainScope) -> Unit)
            }.fillMaxWidth(1.0F).background(AppColors.onSurface, RectangleShape)
            val showLoadingDialog =
                composableLambda(composer, 135285173, true, ScreenComposable(2, xContent, yContent, onDone))

            HorizontalPager(pager, cartSaveClick2, null, null, 0, 0.0F, topAlignment, null, false, false, null, null,
                null, showLoadingDialog, composer, 1572864, 3072, 8124)
            // This closes the group opened before createRefs, after every nested group has already
            // been closed.
            composer.endReplaceGroup()
        }
    }
}
