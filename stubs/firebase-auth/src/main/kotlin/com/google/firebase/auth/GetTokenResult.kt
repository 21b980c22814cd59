package com.google.firebase.auth

/** An ID token of a signed-in user. */
class GetTokenResult(val token: String?)
