package net.velmezo.shoof.ui.login

/** A one-off event of the log-in screen; [SHOW_MESSAGE] carries the message to show. */
data class EventData(val type: Int, val msg: String? = null) {
    companion object {
        const val SHOW_MESSAGE = 1
        const val CLOSE = 2
    }
}
