package com.google.firebase.auth

/** Stand-in for firebase-auth's AuthResult (not served here): the outcome of a sign-in. */
interface AuthResult {
    val user: FirebaseUser?
}
