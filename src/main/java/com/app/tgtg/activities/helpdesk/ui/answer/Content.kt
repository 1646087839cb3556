/*
 * Shows the help center's answer screen by handing the tablet flag and finish callback to
 * HelpContent.Answer.
 */
package com.app.tgtg.activities.helpdesk.ui.answer

import androidx.compose.runtime.Composable
import app.helpdesk.HelpContent

@Composable
fun Content(isTablet: Boolean, finish: () -> Unit) = HelpContent.Answer(isTablet, finish)
