package net.velmezo.shoof

import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command: launches the app as Android would, prints what the screen shows
 * and saves it as target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {

    @Test
    fun start() {
        val activity = Screen.launch()
        println("=== backend replacement: ${Screen.backend.baseUrl()}")
        println("=== screen of ${activity.javaClass.simpleName}")
        print(Screen.describe(activity.window.decorView))
        val png = File("target/screen.png")
        Screen.screenshot(activity, png)
        println("=== screenshot: ${png.absolutePath}")
    }
}
