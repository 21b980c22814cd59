/*
 * Holds views that were already looked up. Unlike the generated bindings, it has no inflate or
 * bind step, so whoever builds it must supply every view. The coordinator layout it receives is
 * the root.
 */
package unnamed

import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton

/** Views of fragment_devices_bottom_sheet that DevicesBottomSheet uses. */
class DeviceItemBinding(
    private val rootView: CoordinatorLayout,
    @JvmField val devicesList: RecyclerView,
    @JvmField val devicesMessage: TextView,
    @JvmField val devicesProgress: ProgressBar,
    @JvmField val retryDevices: MaterialButton,
    @JvmField val standardBottomSheet: FrameLayout
) : ViewBinding {
    /**
     * Returns the layout passed to the constructor.
     */
    override fun getRoot(): CoordinatorLayout = rootView
}
