package unnamed

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/** Lets what is behind the dialog's window show through. */
fun DialogFragment.transparentBg() {
    dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
}

/** Paints the dialog's window white. */
fun DialogFragment.whiteBg() {
    dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
}

/** The RecyclerView that ViewPager2 lays its pages out in (its only child). */
fun ViewPager2.getRecyclerView(): View = getChildAt(0)

/** A page scroll starts only after a paging-sized drag, so small drags stay with the page. */
fun RecyclerView.adjustRecyclerView() {
    setScrollingTouchSlop(RecyclerView.TOUCH_SLOP_PAGING)
}
