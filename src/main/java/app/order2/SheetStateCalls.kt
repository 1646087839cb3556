package app.order2

import androidx.compose.material3.SheetState

/** R8's name for [SheetState.hide]. */
internal suspend fun SheetState.b() = hide()
