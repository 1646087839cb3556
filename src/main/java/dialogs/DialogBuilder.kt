package dialogs

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** Builds the app's alert dialogs (plain AppCompat dialogs holding the caller's view). */
class DialogBuilder(context: Context) : AlertDialog.Builder(context)
