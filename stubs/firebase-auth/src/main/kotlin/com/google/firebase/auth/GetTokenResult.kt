package com.google.firebase.auth

/** Stand-in for firebase-auth's GetTokenResult (not served here): an ID token of a signed-in user. */
class GetTokenResult(val token: String?)
