/*
 * Signs users in with Apple through Firebase Authentication's OAuth provider flow. The provider
 * builder is set up in init, so it is ready before any call and is reused for each sign-in, while
 * firebaseAuth is resolved lazily on first use. signInWithApple turns the signed-in user into an
 * Account and asks for a fresh ID token in the background. Both public methods return failures as
 * Result.Error instead of throwing.
 */
package net.velmezo.shoof.services

import android.app.Activity
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuthException
import com.google.firebase.auth.OAuthProvider
import com.google.firebase.auth.ktx.auth
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import javax.inject.Inject
import kotlinx.coroutines.tasks.await
import net.velmezo.shoof.LoginActivity
import net.velmezo.shoof.data.model.Account
import net.velmezo.shoof.extensions.logError
import net.velmezo.shoof.utils.Result

class AuthenticationService @Inject constructor() {

    private val TAG: String = this::class.java.simpleName

    private val firebaseAuth by lazy {
        Firebase.auth
    }

    private lateinit var appleProvider: OAuthProvider.Builder

    init {
        initAppleAuthentication()
    }

    private fun initAppleAuthentication() {
        appleProvider = OAuthProvider.newBuilder("apple.com")
        appleProvider.scopes = LoginActivity.apple_permissions
        appleProvider.addCustomParameter("locale", "ar")
    }

    fun hasPendingAuthentication(): Result<Boolean> {
        return try {
            val pendingTask: Task<AuthResult>? = firebaseAuth.pendingAuthResult
            // A completed task with a null result counts as no pending sign-in; if the completed
            // task failed, reading result throws and the catch returns Result.Error.
            if (pendingTask == null || (pendingTask.isComplete && pendingTask.result == null)) {
                Result.Success(false)
            } else {
                Result.Success(true)
            }
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    suspend fun signInWithApple(activity: Activity): Result<Account> {
        return try {
            val authResult: AuthResult = firebaseAuth.startActivityForSignInWithProvider(
                activity, appleProvider.build()
            ).await()
            val firebaseUser = authResult.user

            // Calling toString on a null email or name yields the text "null", so the Account
            // never receives null here.
            val email = firebaseUser?.email.toString()
            val name = firebaseUser?.displayName.toString()
            val account = Account(name = name, email = email, type = "apple")

            // The listener runs only once the token request finishes, so the returned Account may
            // not yet have authToken set.
            firebaseUser?.getIdToken(true)?.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    account.authToken = task.result.token.toString()
                    logError(TAG, account.toString())
                } else {
                    task.exception?.let {
                        Firebase.crashlytics.recordException(it)
                    }
                }
            }
            Result.Success(account)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }
}
