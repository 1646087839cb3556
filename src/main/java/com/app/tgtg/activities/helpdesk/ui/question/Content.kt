/*
 * Shows the help center's question list by handing the tablet flag and finish callback to
 * HelpContent.Questions.
 */
package com.app.tgtg.activities.helpdesk.ui.question

import androidx.compose.runtime.Composable
import app.helpdesk.HelpContent

@Composable
fun Content(isTablet: Boolean, finish: () -> Unit) = HelpContent.Questions(isTablet, finish)
