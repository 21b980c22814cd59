/*
 * Static wrappers over View calls for dispatching window insets, reading and setting state
 * descriptions, and obtaining a compat insets controller. The state description and insets
 * controller View methods exist only from API 30.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import androidx.core.view.WindowInsetsControllerCompat;

abstract public class ViewWindowHelper
{
    public static WindowInsets dispatchInsets(View v, WindowInsets insets)
    {
        return v.dispatchApplyWindowInsets(insets);
    }

    public static CharSequence stateDescriptionOf(View v)
    {
        return v.getStateDescription();
    }

    public static WindowInsetsControllerCompat getInsetsController(View nav)
    {
        WindowInsetsController controller = nav.getWindowInsetsController();
        // A missing controller is returned as null rather than wrapped.
        if (controller != null)
        {
            return WindowInsetsControllerCompat.toWindowInsetsControllerCompat(controller);
        }
        return null;
    }

    public static void setStateDescription(View view, CharSequence value)
    {
        view.setStateDescription(value);
    }
}
