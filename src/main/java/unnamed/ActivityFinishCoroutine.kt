/*
 * Closes the host activity of a login or password fragment after a three-second pause. Each method
 * resets shared state through a helper taken from the fragment, sets an OK result, finishes the
 * activity, then applies a slide-down close animation. The activity is looked up again before
 * every step, and any step is skipped if the fragment has no activity by then.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Build
import kotlinx.coroutines.delay
import net.velmezo.shoof.R
import net.velmezo.shoof.ui.login.LoginFragment
import net.velmezo.shoof.ui.login.PasswordFragment

internal class ActivityFinishCoroutine {
  suspend fun finishLogin(param: LoginFragment) {
    // Suspends instead of blocking, so cancelling the calling coroutine during the wait skips
    // every later step.
    delay(3000L)
    val helper: ResetStateHelper = param.helperLazy.value
    helper.resetState()
    val intent: Intent = Intent()
    intent.putExtra("result_message", "This is the result message!")
    intent.putExtra("result_value", 42)
    val activity = param.getActivity()
    if (activity != null) {
      // -1 is Activity.RESULT_OK; the caller receives the two extras above.
      activity.setResult(-1, intent)
    }

    val activity1 = param.getActivity()
    if (activity1 != null) {
      activity1.finish()
    }

    // overrideActivityTransition exists only from API 34, so older versions fall back to
    // overridePendingTransition, which takes effect when called right after finish().
    if (Build.VERSION.SDK_INT >= 34) {
      val activity2 = param.getActivity()
      if (activity2 != null) {
        activity2.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE, R.anim.no_change, R.anim.slide_down_out)
      }
    } else {
      val activity2 = param.getActivity()
      if (activity2 != null) {
        activity2.overridePendingTransition(R.anim.no_change, R.anim.slide_down_out)
      }
    }
  }

  suspend fun finishPassword(param: PasswordFragment) {
    delay(3000L)
    val helper: ResetStateHelper = param.sharedNavControllerLazy.value
    helper.resetState()
    val activity = param.getActivity()
    if (activity != null) {
      // No data intent here, so the caller gets RESULT_OK with null data.
      activity.setResult(-1)
    }

    val activity1 = param.getActivity()
    if (activity1 != null) {
      activity1.finish()
    }

    if (Build.VERSION.SDK_INT >= 34) {
      val activity2 = param.getActivity()
      if (activity2 != null) {
        activity2.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE, R.anim.no_change, R.anim.slide_down_out)
      }
    } else {
      val activity2 = param.getActivity()
      if (activity2 != null) {
        activity2.overridePendingTransition(R.anim.no_change, R.anim.slide_down_out)
      }
    }
  }
}
