package com.google.firebase.auth.ktx

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.ktx.Firebase

/** Stand-in for firebase-auth's Kotlin extension `Firebase.auth` (not served here): the default
 * [FirebaseAuth]. */
val Firebase.auth: FirebaseAuth
    get() = FirebaseAuth.getInstance()
