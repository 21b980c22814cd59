/*
 * Reports whether a preferences file holds a stored value, once a predicate passes. The
 * SharedPreferences are opened lazily on first read.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

internal class PreferenceGate(
  private val context: Context,
  private val prefsName: String,
  holderArg: Set<String>,
  private val predicate: ListProvider,
  private val callback: CoroutineLambda
) {
  private val prefs: LazyAdapterHolder<SharedPreferences>
  // null means every stored key counts
  private val keys: Set<String>?

  init {
    this.prefs = LazyAdapterHolder(PredicateInitializer(0, context, prefsName))
    // Identity check: only that exact instance means "all keys"; an empty set from elsewhere gives
    // an empty key set, so the check returns false.
    val keySet: Set<String>? = if (holderArg === ItemSetDefault.INSTANCE) {
      null
    } else {
      holderArg.toSet()
    }

    this.keys = keySet
  }

  suspend fun hasStoredValue(arg: Any?): Boolean {
    // Any non-Boolean result throws ClassCastException.
    if (!(predicate.invoke(arg) as Boolean)) {
      return false
    }
    val keys = this.keys
    if (keys == null) {
      return prefs.value.all.isNotEmpty()
    }
    val value = prefs.value
    return keys.any { value.contains(it) }
  }
}
