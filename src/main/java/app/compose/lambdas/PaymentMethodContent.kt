/*
 * Composable content lambda that takes an AnimatedContentScope and the target PaymentMethods and
 * emits one horizontal row. The row holds the payment methods row, an 8dp spacer, the label text
 * weighted to fill the remaining width, and a tinted trailing icon. The row node is opened with
 * startReusableNode and closed with endNode at the end, so every child emitted between the two
 * lands inside it. `showAll` is the only captured value, and it affects only the icon tint.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.compose.lambdas

import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.foundation.layout.LayoutWeightElement
import app.ui.helpers.UiHelpers
import theme.AppColors
import theme.AppTypography
import com.app.tgtg.model.remote.payment.PaymentMethods
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer

/**
 * Row with the payment method icons, their label and a tinted icon; [showAll] selects the tint.
 */
class PaymentMethodContent(
    @JvmField val showAll: Boolean,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Has no skip check, so the row and all of its children are emitted on every invocation.
     */
    override fun invoke(o1: Any?, o2: Any?, o3: Any?, o4: Any?): Any? {
        val p = o1 as AnimatedContentScope
        val paymentMethods = o2 as PaymentMethods
        val composer = o3 as Composer
        val p3 = (o4 as Number).toInt()
        val verticalAlignment = Alignment.CenterVertically
        val modifier = Modifier
        val measurePolicy = F.G0_2.a(androidx.compose.foundation.layout.Arrangement.Start, verticalAlignment, composer, 48)
        val composerImpl = composer
        val compositeKeyHash = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocalMap
        val materialized = X.V_2.j0(composer, modifier)
        val constructor = H0.l_2.b
        if (composerImpl.applier !is Applier<*>) {
            h3.f_2.P()
            throw NullPointerException()
        }
        composerImpl.startReusableNode()
        // On first composition a new row node is created; later calls reuse the node at the same
        // position.
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        X.V_2.A0(composer, measurePolicy, H0.l_2.f)
        X.V_2.A0(composer, localMap, H0.l_2.e)
        val setCompositeKeyHash = H0.l_2.g
        // The key hash is updated only when inserting or when the remembered value no longer
        // matches.
        if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
            app.outlined.ComposerHelpers.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        X.V_2.A0(composer, materialized, H0.l_2.d)
        // Shifts the second parameter's change bits into the first slot expected by
        // PaymentMethodsRow: for example, p3 = 48 gives 6, and masking with 0xe keeps 6.
        UiHelpers.PaymentMethodsRow(paymentMethods, composer, (p3 shr 3) and 0xe)
        androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.n(modifier, 8f), composer)
        val label = UiHelpers.PaymentMethodsLabel(paymentMethods, composer)
        // A null label becomes an empty string, so the text still takes part in layout.
        val text = label ?: ""
        // Layout weights must be positive; the constant 1.0 passes this check.
        if (!(1.0f > 0.0)) {
            val message = com.google.android.material.datepicker.f_2.k(
                "invalid weight ", 1.0f, "; must be greater than zero",
            )
            throw IllegalArgumentException(message.toString())
        }
        // Weight 1 with fill true makes the text take all width left after the methods row, the
        // spacer and the icon.
        val weight = LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true)
        val style = AppTypography.body
        U.H3_2.b(
            text, weight, AppColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            style, composer, 384, 1572864, 65528,
        )
        val painter = N8.m_2.C(2131231402, composer, 6)
        val contentDescription = X.V_2.G0(2132019654, composer)
        // `showAll` chooses between the highlight and link colours for the icon only.
        val tint = if (showAll) {
            AppColors.highlight
        } else {
            AppColors.link
        }
        androidx.compose.foundation.a_2.d(
            painter, contentDescription, null, null, null, 0.0f,
            q0.o_2(
                tint, 5,
                if (Build.VERSION.SDK_INT >= 29) {
                    q0.p_2.a.a(tint, 5)
                } else {
                    PorterDuffColorFilter(
                        androidx.compose.ui.graphics.a_2.y(tint),
                        androidx.compose.ui.graphics.a_2.B(5),
                    )
                },
            ),
            composer, 0, 60,
        )
        // Closes the row node opened by startReusableNode; every emitted child must come before
        // this call.
        composerImpl.endNode()
        return Unit
    }
}
