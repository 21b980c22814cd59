/*
 * Wraps the platform BiometricPrompt API in static pass-through methods. A caller creates a
 * Builder from a Context, sets the title, subtitle and negative button on it, builds the prompt,
 * and then starts authentication with or without a CryptoObject. Each method forwards its
 * arguments unchanged and holds no state of its own.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;

import java.util.concurrent.Executor;

public abstract class BiometricPromptHelper {

    /**
     * This variant binds the authentication to the given CryptoObject, and cancelling through the
     * signal stops the prompt.
     */
    public static void authenticateWithCrypto(BiometricPrompt prompt, BiometricPrompt.CryptoObject cryptoObject, CancellationSignal cancellationSignal, Executor executor, BiometricPrompt.AuthenticationCallback callback) {
        prompt.authenticate(cryptoObject, cancellationSignal, executor, callback);
    }

    public static void authenticate(BiometricPrompt prompt, CancellationSignal cancellationSignal, Executor executor, BiometricPrompt.AuthenticationCallback callback) {
        prompt.authenticate(cancellationSignal, executor, callback);
    }

    public static BiometricPrompt buildPrompt(BiometricPrompt.Builder builder) {
        return builder.build();
    }

    public static BiometricPrompt.Builder createBuilder(Context context) {
        return new BiometricPrompt.Builder(context);
    }

    public static void setNegativeButton(BiometricPrompt.Builder builder, CharSequence text, Executor executor, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, executor, listener);
    }

    public static void setSubtitle(BiometricPrompt.Builder builder, CharSequence subtitle) {
        builder.setSubtitle(subtitle);
    }

    public static void setTitle(BiometricPrompt.Builder builder, CharSequence title) {
        builder.setTitle(title);
    }
}
