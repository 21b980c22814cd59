package com.google.firebase.auth

/** Stand-in for firebase-auth's OAuthProvider (not served here): a sign-in provider (e.g.
 * "apple.com") with its scopes and custom parameters. */
class OAuthProvider private constructor(
    val providerId: String,
    val scopes: List<String>,
    val customParameters: Map<String, String>
) {
    class Builder internal constructor(private val providerId: String) {
        var scopes: List<String> = emptyList()
        private val parameters = LinkedHashMap<String, String>()

        fun addCustomParameter(name: String, value: String): Builder {
            parameters[name] = value
            return this
        }

        fun build(): OAuthProvider = OAuthProvider(providerId, scopes, LinkedHashMap(parameters))
    }

    companion object {
        @JvmStatic
        fun newBuilder(providerId: String): Builder = Builder(providerId)
    }
}
