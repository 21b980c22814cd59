package unnamed

/**
 * Returns a suspending block that calls [EndHandler.onEnd].
 */
fun EndHandler.onEndBlock(): suspend () -> Unit = {
    onEnd()
}
