/*
 * Shows the help center's topic list by handing the tablet flag and finish callback to
 * HelpContent.Topics.
 */
package com.app.tgtg.activities.helpdesk.ui.topic

import androidx.compose.runtime.Composable
import app.helpdesk.HelpContent

@Composable
fun Content(isTablet: Boolean, finish: () -> Unit) = HelpContent.Topics(isTablet, finish)
