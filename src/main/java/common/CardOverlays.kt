/*
 * Compose pieces in lowered form: each takes the composer and changed flag and runs its body
 * through callComposable. The two card overlays read their height from a MutableState and clip to
 * rounded corners of cornerRadius dp. The icon button and the logout dialog take a defaults
 * bitmask in which bit 1 drops the modifier; the button also uses bit 4 (variant), bit 8 (size)
 * and bit 16 (forces it enabled).
 */
package common

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.components.callComposable
import com.app.tgtg.R
import theme.AppColors
import theme.AppTypography
import theme.ButtonSize
import theme.ButtonVariant

/** The layer over a notification card of [height]: the whole card answers a tap with [onClick]. */
fun cardClickOverlay(cornerRadius: Float, height: MutableState<*>, onClick: Function0<*>, composer: Composer, changed: Int) =
    callComposable(composer, changed) {
        // If the state holds no Dp, including null, the height falls back to 0.dp and the layer
        // takes no space. Clipping before clickable keeps the press indication inside the rounded
        // corners.
        Box(
            Modifier.fillMaxWidth().height(height.value as? Dp ?: 0.dp).clip(RoundedCornerShape(cornerRadius.dp))
                .clickable { onClick.invoke() }
        )
    }

/** The layer over a notification card of [height] that can only be closed: a close button at its top end. */
fun cardDismissOverlay(cornerRadius: Float, height: MutableState<*>, onDismiss: Function0<*>, composer: Composer, changed: Int) =
    callComposable(composer, changed) {
        // This box has no click handler of its own, so only the close button answers taps.
        Box(Modifier.fillMaxWidth().height(height.value as? Dp ?: 0.dp).clip(RoundedCornerShape(cornerRadius.dp))) {
            IconButton(onClick = { onDismiss.invoke() }, modifier = Modifier.align(Alignment.TopEnd)) {
                // The close icon's accessibility label reuses the cancel string.
                Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.cancel))
            }
        }
    }

/** A filled button with an optional icon before ([startIcon]) and after ([endIcon]) its label. */
fun iconButton(
    modifier: Modifier?, text: String, variant: ButtonVariant?, size: ButtonSize?, enabled: Boolean,
    startIcon: Int?, endIcon: Int?, onClick: Function0<*>, composer: Composer, changed: Int, defaults: Int,
) = callComposable(composer, changed) {
    // A null variant or set bit 4 both give REGULAR; for example, defaults = 12 (bits 4 and 8)
    // gives REGULAR and MEDIUM whatever was passed.
    val style = if (variant == null || defaults and 4 != 0) ButtonVariant.REGULAR else variant
    val height = (if (size == null || defaults and 8 != 0) ButtonSize.MEDIUM else size).height
    // A corner radius of half the height makes a pill, e.g. a 48dp button gets 24dp corners. The
    // background is drawn inside that clip, and padding comes after clickable so the padded edge
    // is tappable too. Bit 16 turns on the click even when enabled is false.
    Row(
        (if (modifier == null || defaults and 1 != 0) Modifier else modifier).height(height).clip(RoundedCornerShape(height / 2)).background(style.container)
            .clickable(enabled = enabled || defaults and 16 != 0) { onClick.invoke() }
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
    ) {
        // Both icons are decorative (no content description), 20dp, and tinted with the same
        // content colour as the label.
        startIcon?.let { Icon(painterResource(it), contentDescription = null, tint = style.content, modifier = Modifier.size(20.dp)) }
        Text(text, color = style.content, style = AppTypography.body)
        endIcon?.let { Icon(painterResource(it), contentDescription = null, tint = style.content, modifier = Modifier.size(20.dp)) }
    }
}

/** Asks before signing out: [onConfirm] signs out, [onDismiss] keeps the session. */
fun logoutDialog(modifier: Modifier?, onConfirm: Function0<*>, onDismiss: Function0<*>, composer: Composer, changed: Int, defaults: Int) =
    callComposable(composer, changed) {
        // A tap outside or back press calls onDismiss, just like the cancel button, so only the
        // confirm button signs out.
        AlertDialog(
            onDismissRequest = { onDismiss.invoke() },
            modifier = if (modifier == null || defaults and 1 != 0) Modifier else modifier,
            confirmButton = { TextButton(onClick = { onConfirm.invoke() }) { Text(stringResource(R.string.logout)) } },
            dismissButton = { TextButton(onClick = { onDismiss.invoke() }) { Text(stringResource(R.string.cancel)) } },
            text = { Text(stringResource(R.string.common_are_you_sure)) },
        )
    }
