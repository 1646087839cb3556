package app.core

import androidx.compose.runtime.Composer

/** Whether the list index a lazy item was composed for changed since the last composition. */
internal fun Composer.changedIndex(index: Int): Boolean = changed(index)
