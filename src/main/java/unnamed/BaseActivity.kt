package unnamed

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the activities that set up their own content and window (PlayerActivity, ReelsActivity,
 * Live2Activity); kind tells the subclasses apart (PlayerActivity passes 2). Unlike
 * base/BaseActivity it inflates no binding.
 */
open class BaseActivity(@JvmField val kind: Int = 0) : AppCompatActivity()
