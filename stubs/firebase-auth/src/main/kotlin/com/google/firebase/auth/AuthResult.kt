package com.google.firebase.auth

/** The outcome of a sign-in. */
interface AuthResult {
    val user: FirebaseUser?
}
