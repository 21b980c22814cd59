package unnamed

import android.content.Context
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

/** The subscription sheet's dialog, in the sheet's theme. */
class ThemedBottomSheet(context: Context, theme: Int) : BottomSheetDialog(context, theme) {

    /** Once laid out, the sheet opens at its full height. */
    fun configureBottomSheet() {
        val sheet = findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        if (sheet.height > 0) {
            behavior.peekHeight = sheet.height
        }
    }
}
