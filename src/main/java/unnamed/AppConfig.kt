package unnamed

/**
 * The servers the app talks to, read from the system properties api.base.url and match.base.url
 * when the app's objects are created. Without them the app looks for its backend on this machine.
 */
object AppConfig {
    val BASE_URL: String
        get() = System.getProperty("api.base.url") ?: "http://127.0.0.1:8080/"

    val MATCH_BASE_URL: String
        get() = System.getProperty("match.base.url") ?: BASE_URL + "match/"
}
