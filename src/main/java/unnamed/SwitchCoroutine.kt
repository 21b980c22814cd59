/*
 * Runs one of several suspend operations chosen by kind and casts payload to the type that branch
 * expects, so a mismatched payload throws ClassCastException. Kind 0 removes preference keys, kind
 * 1 runs a SuspendAction, and the other kinds call the api of a ContentSourceImpl.
 */
package unnamed

import android.content.SharedPreferences
import android.os.Build
import java.io.File

class SwitchCoroutine(
	private val kind: Int,
	private val payload: Any
) {
	suspend operator fun invoke(): Any? {
		return when (kind) {
			0 -> {
				val gate = payload as PreferenceGate
				val editor: SharedPreferences.Editor = gate.prefs.value.edit()
				val keys = gate.keys
				// A null key set clears every preference; otherwise only the listed keys are
				// removed.
				if (keys == null) {
					editor.clear()
				} else {
					for (key in keys) {
						editor.remove(key)
					}
				}

				val writeSucceeded = editor.commit()
				if (!writeSucceeded) {
					Logger.e("Unable to delete migrated keys from SharedPreferences.")
					return null
				}

				// Once no preferences are left, the preferences file itself is deleted.
				if (gate.prefs.value.all.isEmpty()) {
					val context = gate.context
					val name = gate.prefsName
					val sdk = Build.VERSION.SDK_INT
					if (sdk >= Build.VERSION_CODES.N) {
						SharedPreferencesApi24.delete(context, name)
					} else {
						// Below API 24, delete the preferences file and its backup directly.
						val dir = File(context.applicationInfo.dataDir, "shared_prefs")
						val prefsFile = File(dir, name + ".xml")
						val prefsFileBackup = File(prefsFile.path + ".bak")
						val file = prefsFile
						file.delete()
						val file2 = prefsFileBackup
						file2.delete()
					}
				}

				// The keys are emptied only after a successful commit.
				keys?.clear()
				Unit
			}

			1 -> {
				val action = payload as SuspendAction
				action()
			}

			2 -> {
				val api = (payload as ContentSourceImpl).api
				api.fetch()
			}

			3 -> {
				val api = (payload as ContentSourceImpl).api
				api.fetchPage(1, null, 1)
			}

			else -> {
				val api = (payload as ContentSourceImpl).api
				api.fetchAll()
			}
		}
	}

}
