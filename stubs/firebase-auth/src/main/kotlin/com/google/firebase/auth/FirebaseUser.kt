package com.google.firebase.auth

import com.google.android.gms.tasks.Task

/** Stand-in for firebase-auth's FirebaseUser (not served here): a signed-in user; the stand-in never
 * has one, so only the members the app reads exist. */
abstract class FirebaseUser {
    abstract val email: String?
    abstract val displayName: String?
    abstract fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult>
    abstract fun reload(): Task<Void>
}
