package app.sheet

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog

/** A bottom sheet dialog in the given theme. */
open class BaseBottomSheetDialog(context: Context, theme: Int) : BottomSheetDialog(context, theme)
