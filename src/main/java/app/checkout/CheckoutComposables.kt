package app.checkout

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.app.tgtg.R
import theme.AppColors
import theme.AppTypography

object CheckoutComposables {
    /** The footer at the bottom of the checkout sheet: a note that payments are processed securely. */
    @JvmField
    val bottomContent: ComposableLambda = composableLambdaInstance(-1428394122, false, @Composable { _: AnimatedVisibilityScope ->
        Text(
            text = stringResource(R.string.checkout_secure_payment),
            style = AppTypography.caption,
            color = AppColors.TextSecondary,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .background(AppColors.background)
                .padding(12.dp)
        )
    })
}
