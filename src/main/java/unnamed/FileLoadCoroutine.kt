/*
 * Runs one of three suspending jobs chosen by kind, casting the untyped holder and data to the
 * types that job needs. Kind 0 loads a connection state and wraps the outcome in a flagged result.
 * Kind 1 reads a file through a loader, falling back to the loader's default when the file is
 * absent. Any other kind moves a factory's current target and then collects a flow.
 */
package unnamed

import java.io.FileInputStream
import java.io.FileNotFoundException

class FileLoadCoroutine(
    private val kind: Int,
    private val holder: Any,
    private val data: Any? = null,
) {
    suspend fun run(): Any? = when (kind) {
        0 -> {
            val state = holder as ConnectionState
            val outcome = try {
                state.load(true)
            } catch (e: Throwable) {
                // Every throwable from load is caught here and paired with the awaited error code,
                // so a failed load still produces a FlaggedOutcome.
                ConnectionStateResult(e, state.errorCode().await())
            }
            FlaggedOutcome(outcome, true)
        }
        1 -> {
            val source = holder as AudioFocusHolder
            try {
                FileInputStream(source.file).use { stream -> source.loader.read(stream) }
            } catch (e: FileNotFoundException) {
                val file = source.file
                val loader = source.loader
                // Retry only when the file is present; otherwise fall back to the loader's default
                if (file.exists()) {
                    try {
                        FileInputStream(source.file).use { stream -> loader.read(stream) }
                    } catch (error: Exception) {
                        // A second FileNotFoundException, although the file exists, is wrapped
                        // with the parent directory path; any other error is rethrown unchanged.
                        throw if (error is FileNotFoundException) FileLoadError.wrap(source.file.parent, error) else error
                    }
                } else {
                    loader.defaultValue()
                }
            }
        }
        else -> {
            val binding = holder as StateBinding
            val factory = data as DataFactory
            val target = binding.target
            val previous = factory.current
            factory.current = target
            // Start and stop requests queued before a target existed are replayed on the new
            // target, start first.
            if (previous is QueuedState) {
                if (previous.startQueued) target.start()
                if (previous.stopQueued) target.stop()
            }
            binding.flow.collect(FlowCollectorAdapter(3, factory, binding))
            Unit
        }
    }
}
