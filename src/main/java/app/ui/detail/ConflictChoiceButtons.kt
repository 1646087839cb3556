package app.ui.detail

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.chips.SelectableChip
import com.app.tgtg.R

/**
 * The two answers to a schedule conflict, keep the current pickup or take the new one; the chosen
 * chip is shown selected and its action runs.
 */
@Composable
fun ConflictChoiceButtons(onKeep: () -> Unit, onReplace: () -> Unit) {
    var choice by remember { mutableIntStateOf(0) }
    Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        SelectableChip(stringResource(R.string.ui_conflict_keep_current), choice == 0, onClick = {
            choice = 0
            onKeep()
        })
        Spacer(modifier = Modifier.width(8.dp))
        SelectableChip(stringResource(R.string.ui_conflict_take_new), choice == 1, onClick = {
            choice = 1
            onReplace()
        })
    }
}
