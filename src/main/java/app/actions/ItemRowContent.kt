/*
 * Lazy-list item body that draws the entry at a given index of items, with variant choosing the
 * element type. Variant 0 draws a CharityItem card and variant 1 a schedule row for a
 * CharityDayScheduleStore with formatted start and end times. Variant 2 draws a QuickFilter chip,
 * and any other variant draws a currency or country voucher. Every branch runs the shared skip
 * check, then opens a replace group and closes it before it ends. Each branch except the voucher
 * one keeps its click handler in composer memory, so the child gets the same instance until the
 * remembered keys change.
 */
package app.actions

import app.ui.ClickAction
import app.work.DetailScreens
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.placement.ItemPlacement
import androidx.compose.foundation.lazy.LazyItemScope
import app.schedule.ScheduleRows
import app.ui.itemdetail.ItemDetailSections
import app.util.DateFormatter
import com.app.tgtg.model.remote.item.QuickFilter
import com.app.tgtg.model.remote.item.response.CharityItem
import com.app.tgtg.model.remote.user.response.charity.CharityDayScheduleStore
import com.app.tgtg.model.remote.voucher.BasicVoucher
import com.app.tgtg.model.remote.voucher.CountryBasedVoucher
import com.app.tgtg.model.remote.voucher.CurrencyBasedVoucher
import kotlin.jvm.internal.Lambda

internal class ItemRowContent(
    private val variant: Int,
    private val items: List<*>,
    private val onClick: (Any) -> Unit,
) : Lambda<Unit>(4), (LazyItemScope, Int, Composer, Int) -> Unit {

    // Skips recomposition when neither the scope nor the index changed.
    private fun skipped(scope: LazyItemScope, index: Int, composer: Composer, changed: Int): Boolean {
        var dirty = changed
        if ((changed and 6) == 0) {
            // The composer compares scope only when the caller left the bits under mask 6 empty: 4
            // marks the scope changed and 2 marks it unchanged. The index gets the same treatment
            // in the 0x30 bits, with 32 and 16.
            dirty = changed or (if ((composer as Composer).changed(scope)) 4 else 2)
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if ((composer as Composer).changed(index)) 32 else 16)
        }
        // Mask 0x93 (147) must equal 146, which means bits 128, 16 and 2 are set and bit 1 is
        // clear. For example, changed = 128 with scope and index unchanged gives 128 + 2 + 16 =
        // 146, so the body is skipped if the composer is skipping. A changed index gives 128 + 2 +
        // 32 = 162, and 162 and 147 = 130, so it recomposes.
        if ((dirty and 0x93) == 146) {
            val composerImpl = composer as Composer
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return true
            }
        }
        return false
    }

    private fun content(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                if (skipped(scope, index, composer, changed)) {
                    return
                }
                // The element type must match the variant: another type throws at the cast, and an
                // index outside items throws as well.
                val item = items[index] as CharityItem
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(292299519)
                val modifier = ItemPlacement.animateItem(scope, Modifier)
                composerImpl.startReplaceGroup(-683303056)
                // This handler is keyed only on onClick. It is ValueInputHandler variant 0, which
                // casts what it receives to ItemId and forwards it to onClick.
                val clickChanged = composerImpl.changed(onClick)
                var handler = composerImpl.rememberedValue()
                // Composer.Empty means nothing is stored yet. The handler is rebuilt only
                // when onClick changes, so the card receives the same instance across
                // recompositions.
                if (clickChanged || handler === Composer.Empty) {
                    handler = ValueInputHandler(0, onClick)
                    composerImpl.updateRememberedValue(handler)
                }
                composerImpl.endReplaceGroup()
                ItemDetailSections.charityItemCard(modifier, item, handler as Function1<*, *>, composerImpl, 0, 0)
                composerImpl.endReplaceGroup()
            }
            1 -> {
                if (skipped(scope, index, composer, changed)) {
                    return
                }
                val store = items[index] as CharityDayScheduleStore
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(-996835500)
                // Both times go through parseTime and then formatTime, so the row shows
                // DateFormatter's output form rather than the raw store strings.
                val startTime = DateFormatter.formatTime(DateFormatter.parseTime(store.startTime))
                val endTime = DateFormatter.formatTime(DateFormatter.parseTime(store.endTime))
                val logo = store.logo
                val name = store.name
                val address = store.address
                val collectorType = store.collectorType
                composerImpl.startReplaceGroup(-1140524442)
                // The handler is keyed on onClick and on the store, so a different store at this
                // index yields a new ClickAction bound to it rather than to the previous one.
                val clickChanged = composerImpl.changed(onClick) or composerImpl.changed(store)
                var handler = composerImpl.rememberedValue()
                if (clickChanged || handler === Composer.Empty) {
                    handler = ClickAction(0, onClick, store)
                    composerImpl.updateRememberedValue(handler)
                }
                composerImpl.endReplaceGroup()
                ScheduleRows.storeRow(
                    null, startTime, endTime, logo, name, address, collectorType, handler as Function0<*>,
                    composerImpl, 0, 1,
                )
                composerImpl.endReplaceGroup()
            }
            2 -> {
                if (skipped(scope, index, composer, changed)) {
                    return
                }
                val filter = items[index] as QuickFilter
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(551531388)
                val text = filter.text
                val enabled = filter.enabled
                composerImpl.startReplaceGroup(17795285)
                // Same pattern as the schedule row: ClickAction variant 8 is rebuilt whenever
                // onClick or the filter changes.
                val clickChanged = composerImpl.changed(onClick) or composerImpl.changed(filter)
                var handler = composerImpl.rememberedValue()
                if (clickChanged || handler === Composer.Empty) {
                    handler = ClickAction(8, onClick, filter)
                    composerImpl.updateRememberedValue(handler)
                }
                composerImpl.endReplaceGroup()
                DetailScreens.filterChip(text, enabled, handler as Function0<*>, composerImpl, 0)
                composerImpl.endReplaceGroup()
            }
            else -> {
                if (skipped(scope, index, composer, changed)) {
                    return
                }
                val voucher = items[index] as BasicVoucher
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(-1197936764)
                val spacing = 4f
                // The same call with the 4f value runs before and after the voucher, bracketing it
                // on both sides.
                androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.d_2.n(Modifier, spacing), composerImpl,
                )
                // Vouchers receive onClick directly, with no remembered wrapper.
                if (voucher is CurrencyBasedVoucher) {
                    composerImpl.startReplaceGroup(-1197838495)
                    ItemDetailSections.currencyVoucher(voucher, onClick, composerImpl, 0)
                    composerImpl.endReplaceGroup()
                } else {
                    // Only the two voucher subtypes are handled; any other BasicVoucher ends in
                    // the exception returned by noBranchMatched.
                    if (voucher !is CountryBasedVoucher) {
                        throw app.outlined.ComposerHelpers.noBranchMatched(composerImpl, 515547737, false)
                    }
                    composerImpl.startReplaceGroup(-1197633182)
                    ItemDetailSections.countryVoucher(voucher, onClick, composerImpl, 0)
                    composerImpl.endReplaceGroup()
                }
                androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.d_2.n(Modifier, spacing), composerImpl,
                )
                composerImpl.endReplaceGroup()
            }
        }
    }

    /**
     * Every branch calls content, which chooses the layout by variant.
     */
    override fun invoke(p1: LazyItemScope, p2: Int, p3: Composer, p4: Int) {
        when (variant) {
            0 -> content(p1, p2, p3, p4)
            1 -> content(p1, p2, p3, p4)
            2 -> content(p1, p2, p3, p4)
            else -> content(p1, p2, p3, p4)
        }
    }
}
