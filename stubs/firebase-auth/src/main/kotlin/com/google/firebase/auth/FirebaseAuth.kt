package com.google.firebase.auth

import android.app.Activity
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/**
 * Stand-in for firebase-auth's entry point (firebase-auth is not served here). No sign-in service
 * can be reached, so there is never a signed-in user or a pending sign-in, and a provider sign-in
 * fails.
 */
class FirebaseAuth private constructor() {

    val currentUser: FirebaseUser? get() = null

    val pendingAuthResult: Task<AuthResult>? get() = null

    var languageCode: String? = null
        private set

    fun setLanguageCode(code: String?) {
        languageCode = code
    }

    fun signOut() {}

    fun startActivityForSignInWithProvider(activity: Activity, provider: OAuthProvider): Task<AuthResult> =
        Tasks.forException(
            FirebaseAuthException("ERROR_INTERNAL_ERROR", "Sign-in with ${provider.providerId} is not available")
        )

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}
