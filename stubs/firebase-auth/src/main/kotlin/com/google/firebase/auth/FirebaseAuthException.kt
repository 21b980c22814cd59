package com.google.firebase.auth

/** Stand-in for firebase-auth's FirebaseAuthException (not served here): a sign-in failure with its
 * error code. */
open class FirebaseAuthException(val errorCode: String, message: String) : Exception(message)
