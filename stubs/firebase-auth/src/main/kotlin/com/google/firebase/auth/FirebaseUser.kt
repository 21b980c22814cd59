package com.google.firebase.auth

import com.google.android.gms.tasks.Task

/** A signed-in user; the stand-in never has one, so only the members the app reads exist. */
abstract class FirebaseUser {
    abstract val email: String?
    abstract val displayName: String?
    abstract fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult>
    abstract fun reload(): Task<Void>
}
