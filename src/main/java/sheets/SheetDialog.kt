package sheets

import android.content.Context
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetDialog

/** A bottom sheet dialog that keeps its sheet edge to edge through an [EdgeToEdgeCallback]. */
open class SheetDialog(context: Context) : BottomSheetDialog(context) {
    @JvmField var edgeToEdgeCallback: EdgeToEdgeCallback? = null

    val sheetView: FrameLayout?
        get() = findViewById(com.google.android.material.R.id.design_bottom_sheet)
}
