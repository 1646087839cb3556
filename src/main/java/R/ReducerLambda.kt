/*
 * Four-argument lambda shared by four unrelated call sites, where kind picks the branch and target
 * holds the single captured object that the branch casts. Kind 0 clamps a position into a layout's
 * size and updates an n0_2 manager. Kind 1 resolves a Typeface, caching results that are not Q_2
 * on the resolver. Kind 2 builds an SQLiteCursor after handing the query to a statement. Any other
 * kind renders one FilteredStore row of a lazy list.
 */
package R

import U.H3_2
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import com.app.tgtg.model.remote.voucher.FilteredStore
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.Modifier
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.runtime.Composer

class ReducerLambda(target: Any?, kind: Int) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {
    @JvmField val kind: Int = kind
    @JvmField val target: Any? = target

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        return when (kind) {
            0 -> {
                val booleanValue = p1 as Boolean
                val coordinates = p2 as LayoutCoordinates
                var position = (p3 as p0.c_2).a
                val adjustment = p4 as z_2
                val size = coordinates.m()
                // The packed size keeps width in the high 32 bits and height in the low 32, so
                // 0x0000006400000032 gives width 100 and height 50.
                var width = (size shr 32).toInt().toFloat()
                var height = (size and 0xffffffffL).toInt().toFloat()
                val x = p0.c_2.d(position)
                var inBounds = false
                if (0.0f <= x && x <= width) {
                    val y = p0.c_2.e(position)
                    inBounds = 0.0f <= y && y <= height
                }
                // clamp the position into the layout bounds
                if (!inBounds) {
                    // Each axis is clamped on its own: with width 100, x = -5 becomes 0, x = 150
                    // becomes 100, and x = 40 stays 40.
                    if (p0.c_2.d(position) < 0.0f) {
                        width = 0.0f
                    } else if (!(p0.c_2.d(position) > width)) {
                        width = p0.c_2.d(position)
                    }
                    if (p0.c_2.e(position) < 0.0f) {
                        height = 0.0f
                    } else if (!(p0.c_2.e(position) > height)) {
                        height = p0.c_2.e(position)
                    }
                    position = X.V_2.h(width, height)
                }
                val manager = target as n0_2
                val handlePosition = n0_2.a(manager, coordinates, position)
                // The manager is changed only when X.V_2.g0 returns true for the converted
                // position; otherwise this branch just returns Unit.
                if (X.V_2.g0(handlePosition)) {
                    manager.l(booleanValue)
                    manager.r = null
                    manager.p(handlePosition, 9205357640488583168L, false, adjustment)
                    manager.h.b()
                    manager.n(false)
                }
                Unit
            }
            1 -> {
                val family = p1 as V0.s_2?
                val weight = p2 as FontWeight
                val style = (p3 as V0.z_2).a
                val synthesis = (p4 as V0.A_2).a
                val resolver = target as Y0.d_2
                val result: V0.S = (resolver.e as V0.t_2).b(family, weight, style, synthesis)
                val typeface: Typeface
                // A Q_2 result carries its Typeface directly. Any other result is wrapped together
                // with the previous resolver.j in an h3.w_2, that wrapper replaces resolver.j, and
                // its d field is returned.
                if (result !is V0.Q_2) {
                    val previous = resolver.j
                    val holder = h3.w_2(result, previous)
                    resolver.j = holder
                    typeface = holder.d as Typeface
                } else {
                    typeface = result.value as Typeface
                }
                typeface
            }
            2 -> {
                val database = p1 as SQLiteDatabase?
                val driver = p2 as SQLiteCursorDriver?
                val editTable = p3 as String?
                val query = p4 as SQLiteQuery?
                val statement = target as H2.g_2
                // query must not be null, or !! throws before any cursor exists. The statement
                // receives the wrapped query before the cursor is created from that same query.
                statement.g(D2.C_2(query!!))
                SQLiteCursor(driver, editTable, query)
            }
            else -> {
                val itemScope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                // When the caller's mask 6 is clear, itemScope is compared and 4 or 2 is added.
                // Likewise, index is compared under mask 0x30 and adds 32 or 16.
                var dirty = if ((changed and 6) == 0) (if ((composer as Composer).changed(itemScope)) 4 else 2) or changed else changed
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as Composer).changed(index)) 32 else 16)
                }
                // Skipping needs bits 0x02, 0x10 and 0x80 set and bit 0x01 clear while the
                // composer is skipping. For changed = 0 with both arguments unchanged, dirty is
                // 18, which lacks 0x80, so the row is composed again.
                if ((dirty and 0x93) == 146 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // index must lie within the captured list, and that element must be a
                    // FilteredStore, or the lookup or cast throws.
                    val store = (target as List<*>)[index] as FilteredStore
                    val group = composer as Composer
                    group.startReplaceGroup(-793295460)
                    val name = store.name
                    group.startReplaceGroup(-856873549)
                    // A store without a name still opens and closes both replace groups, keeping
                    // the group structure balanced; only the text and layout calls are skipped.
                    if (name != null) {
                        val textStyle = theme.AppTypography.label
                        H3_2.b(
                            name, null, theme.AppColors.TextSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            textStyle, group, 384, 1572864, 65530
                        )
                        androidx.compose.foundation.layout.a_2.d(
                            androidx.compose.foundation.layout.d_2.n(Modifier, 4),
                            group
                        )
                    }
                    group.endReplaceGroup()
                    group.endReplaceGroup()
                }
                Unit
            }
        }
    }
}
