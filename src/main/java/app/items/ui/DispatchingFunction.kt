/*
 * Turns one integer, fixed at construction, into one of many small single-argument callbacks.
 * invoke switches on that integer, casts the argument to the type its branch expects and returns a
 * branch-specific result: Unit, the argument itself, a new error view, a Boolean test or a JSON
 * configuration call. The branches set accessibility semantics, draw a dashed line, test which
 * address field a violation names and check an HTTP response. Any value without its own branch,
 * negative numbers included, falls into the final branch.
 */
package app.items.ui

import android.content.Context
import android.view.View
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.traversalIndex
import theme.AppColors
import com.app.tgtg.customview.GenericErrorView
import com.app.tgtg.model.remote.RewardSurveyInfo
import com.app.tgtg.model.remote.UserData
import com.app.tgtg.model.remote.item.CityGuide
import com.app.tgtg.model.remote.item.QuickFilterNoState
import com.app.tgtg.model.remote.user.response.AddressField
import com.app.tgtg.model.remote.user.response.AddressViolation
import kotlinx.serialization.json.JsonBuilder
import androidx.compose.ui.semantics.Role

class DispatchingFunction : Function1<Any?, Any?> {
    /**
     * Selects which of the small handlers in [invoke] runs.
     */
    val kind: Int

    /**
     * The kind is never range-checked, so any Int outside 0..28 still builds an instance and later
     * runs the UserData branch.
     */
    constructor(i: Int) {
        this.kind = i
    }

    override fun invoke(p1: Any?): Any? {
        // Each branch casts p1 before doing anything else, so an argument of the wrong type throws
        // ClassCastException instead of returning.
        return when (kind) {
            0 -> {
                p1 as View
                Unit
            }

            1 -> {
                // A new view is created for the given Context on every call and returned to the
                // caller, not cached.
                GenericErrorView(
                    p1 as Context,
                    null,
                    6,
                    0,
                )
            }

            2 -> {
                (p1 as JsonBuilder).c = true
                Unit
            }

            // Kinds 3 and 4 return the Int argument itself, boxed as Any?, after the cast.
            3 -> {
                p1 as Int
            }

            4 -> {
                p1 as Int
            }

            5 -> {
                p1 as Int
                Unit
            }

            6 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                // A traversal index of -1 puts this node ahead of siblings left at the default 0
                // in accessibility order, and the Button role makes it announced as a button;
                // kinds 6 to 8 set the same semantics.
                receiver.traversalIndex = -1.0f
                receiver.role = Role.Button
                Unit
            }

            7 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                receiver.traversalIndex = -1.0f
                receiver.role = Role.Button
                Unit
            }

            8 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                receiver.traversalIndex = -1.0f
                receiver.role = Role.Button
                Unit
            }

            9 -> {
                // The filter's text is returned as the result.
                p1 as QuickFilterNoState
                p1.text
            }

            10 -> {
                p1 as CityGuide
                Unit
            }

            11 -> {
                p1 as CityGuide
                Unit
            }

            12 -> {
                p1 as List<*>
                Unit
            }

            13 -> {
                p1 as List<*>
                Unit
            }

            14 -> {
                p1 as List<*>
                Unit
            }

            15 -> {
                p1 as CityGuide
                Unit
            }

            16 -> {
                val scope = p1 as DrawScope
                // No moveTo comes before lineTo, so the line starts at the draw scope's origin
                // (0,0).
                val path = Path()
                path.lineTo(p0.f_2.d(scope.f()), p0.f_2.b(scope.f()))
                // The dash intervals below are 15 px drawn and then 15 px skipped, and phase 0
                // starts the path on a drawn dash.
                val strokeWidth = scope.S(2)
                // dashed stroke along the path
                scope.drawPath(
                    path,
                    AppColors.borderColor,
                    style = Stroke(
                        width = strokeWidth,
                        pathEffect = PathEffect.dashPathEffect(
                            floatArrayOf(15.0f, 15.0f),
                            0.0f,
                        ),
                    ),
                )
                Unit
            }

            17 -> {
                p1 as String
                Unit
            }

            18 -> {
                // Kinds 18 to 26 return true only for a non-null violation on one field, and a
                // null argument gives false. EMAIL is tested by 18 and 19, STATE by 20, 25 and 26,
                // PHONE_COUNTRY_CODE by 21, PHONE_NUMBER by 22, and NAME by 23 and 24.
                val mAddressViolation = p1 as AddressViolation?
                mAddressViolation != null && mAddressViolation.field == AddressField.EMAIL
            }

            19 -> {
                val mAddressViolation2 = p1 as AddressViolation?
                mAddressViolation2 != null && mAddressViolation2.field == AddressField.EMAIL
            }

            20 -> {
                val mAddressViolation3 = p1 as AddressViolation?
                mAddressViolation3 != null && mAddressViolation3.field == AddressField.STATE
            }

            21 -> {
                val mAddressViolation4 = p1 as AddressViolation?
                mAddressViolation4 != null && mAddressViolation4.field == AddressField.PHONE_COUNTRY_CODE
            }

            22 -> {
                val mAddressViolation5 = p1 as AddressViolation?
                mAddressViolation5 != null && mAddressViolation5.field == AddressField.PHONE_NUMBER
            }

            23 -> {
                val mAddressViolation6 = p1 as AddressViolation?
                mAddressViolation6 != null && mAddressViolation6.field == AddressField.NAME
            }

            24 -> {
                val mAddressViolation7 = p1 as AddressViolation?
                mAddressViolation7 != null && mAddressViolation7.field == AddressField.NAME
            }

            25 -> {
                val mAddressViolation8 = p1 as AddressViolation?
                mAddressViolation8 != null && mAddressViolation8.field == AddressField.STATE
            }

            26 -> {
                val mAddressViolation9 = p1 as AddressViolation?
                mAddressViolation9 != null && mAddressViolation9.field == AddressField.STATE
            }

            27 -> {
                p1 as okhttp3.Response
                // OkHttp reports success only for status codes 200 to 299, so a 304 or 404 returns
                // false.
                p1.isSuccessful
            }

            28 -> {
                // The builder is handed to the model's own configuration, and whatever that
                // returns becomes the result.
                RewardSurveyInfo.configureJson(p1 as JsonBuilder)
            }

            else -> UserData.configureJson(p1 as JsonBuilder)
        }
    }
}
