/*
 * Converts pixel values to Dp using the current composition's density, so each function must be
 * called from inside a composable.
 */
package app.ui.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

@Composable
fun intPxToDp(px: Int): Dp = with(LocalDensity.current) { px.toDp() }

@Composable
fun floatPxToDp(px: Float): Dp = with(LocalDensity.current) { px.toDp() }

@Composable
fun pxToDp(px: Float): Dp = with(LocalDensity.current) { px.toDp() }
