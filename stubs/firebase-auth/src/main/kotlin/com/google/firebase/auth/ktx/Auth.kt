package com.google.firebase.auth.ktx

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.ktx.Firebase

/** The default [FirebaseAuth], as the served library's Kotlin extension gives it. */
val Firebase.auth: FirebaseAuth
    get() = FirebaseAuth.getInstance()
