package com.google.firebase.auth

/** A sign-in failure with its error code. */
open class FirebaseAuthException(val errorCode: String, message: String) : Exception(message)
