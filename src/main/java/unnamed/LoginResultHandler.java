/*
 * Handles the results of two sign-in steps for a password screen, with the step chosen by the mode
 * given at construction. Mode 0 handles a device-registration resource, and any other mode handles
 * a login resource. In each case the resource's status ordinal is mapped through a switch-map
 * table to an index that picks the branch. A login with code 0 saves the token and email, stores
 * the typed password encrypted under an Android keystore AES key, and turns biometrics on the
 * first time. It then asks the view model to register the device, and the mode-0 branch is written
 * for a registration result. Every path returns the shared unit value.
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.Base64;
import android.widget.Button;
import android.widget.LinearLayout;

import java.security.Key;
import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;

import net.velmezo.shoof.R;
import net.velmezo.shoof.data.model.Device;
import net.velmezo.shoof.data.model.DeviceState;
import net.velmezo.shoof.data.model.Token;
import net.velmezo.shoof.data.model.User;
import net.velmezo.shoof.ui.login.PasswordFragment;

public final class LoginResultHandler implements Callback {
   /**
    * Branch selector: 0 handles device-registration results, and any other value handles login
    * results.
    */
   public final int mode;

   /**
    * Screen whose views, strings, navigation controller, loading state and view model each branch
    * drives.
    */
   public final PasswordFragment fragment;

   public LoginResultHandler(PasswordFragment fragment, int mode) {
      this.mode = mode;
      this.fragment = fragment;
   }

   /**
    * Casts value to Resource in both branches, so any other type throws ClassCastException. It
    * always returns UnitValue.INSTANCE after updating the fragment.
    */
   @Override
   public final Object onResult(Object value, Continuation2 continuation) {
      int mode = this.mode;
      UnitValue unit = UnitValue.INSTANCE;
      // Stays -1 when the status is null, which matches no branch in either mode, so nothing
      // happens.
      int index = -1;
      PasswordFragment fragment = this.fragment;
      switch (mode) {
         case 0: {
            // Device registration result
            Resource resource = (Resource) value;
            LazyAdapterHolder loadingStateLazy = fragment.sharedNavControllerLazy;
            ResultStatus status = resource.status;
            if (status != null) {
               index = ResultStatusSwitchMap.$SwitchMap$unnamed$ResultStatus[status.ordinal()];
            }

            // The two modes read different switch-map tables, so the same index can mean different
            // statuses. Here 2 is the data path and 3 is the failure path, which hides both
            // indicators, clears the session and shows the failure text.
            if (index != 2) {
               if (index == 3) {
                  fragment.getNavController().hide();
                  ((LoadingState) loadingStateLazy.getValue()).hide();
                  SessionPrefs.clearSession();
                  String message = fragment.getString(R.string.device_registration_failed);
                  BaseAuthTask.showMessage(fragment, message, R.color.danger);
               }
            } else {
               fragment.getNavController().hide();
               DeviceState deviceState = (DeviceState) resource.data;
               // With null data, only the navigation controller is hidden and no message is shown.
               if (deviceState != null) {
                  deviceState.getMessage();
                  deviceState.getDeviceCount();
                  deviceState.getAllowedCount();
                  // Three outcomes. Without success, the session is cleared and an error is shown.
                  // Otherwise, if the device count has reached the allowed count, the session is
                  // cleared and the limit is shown; for example, 3 of 3 hits the limit while 2 of
                  // 3 proceeds. Only the last case marks the token as set and starts the follow-up
                  // coroutine.
                  if (!deviceState.getSuccess()) {
                     SessionPrefs.clearSession();
                     String message = fragment.getString(R.string.device_registration_failed);
                     BaseAuthTask.showMessage(fragment, message, R.color.danger);
                  } else if (deviceState.getDeviceCount() >= deviceState.getAllowedCount()) {
                     SessionPrefs.clearSession();
                     BaseAuthTask.showDeviceLimit(deviceState.getAllowedCount(), fragment);
                  } else {
                     SessionPrefs.setTokenSet(true);
                     ((LoadingState) loadingStateLazy.getValue()).show();
                     ColorResolver.launch(PathUtils.getLifecycleScope(fragment), null, null, new ActivityFinishCoroutine(fragment, null, 1), 3);
                  }
               }
            }

            return unit;
         }
         default: {
            // Login result
            Resource resource = (Resource) value;
            ResultStatus status = resource.status;
            if (status != null) {
               // In this table, 1 shows the navigation controller, 2 hides it and may show a
               // message, and 3 carries the token to inspect.
               index = LoginStatusSwitchMap.$SwitchMap$unnamed$ResultStatus[status.ordinal()];
            }

            if (index != 1) {
               if (index != 2) {
                  if (index == 3) {
                     Token token = (Token) resource.data;
                     // A null token leaves the screen unchanged.
                     if (token != null) {
                        Integer code = token.getCode();
                        // Dispatch on the token code. 0 is success, 1 and 3 show fixed yellow
                        // notices, and 4 resets the submit button and shows login_error. Any other
                        // code, including null, falls through every check to the generic danger
                        // snackbar.
                        if (code == null || code.intValue() != 0) {
                           if (code == null || code.intValue() != 1) {
                              if (code == null || code.intValue() != 3) {
                                 if (code == null || code.intValue() != 4) {
                                    fragment.getNavController().hide();
                                    AbstractSignInBinding binding = fragment.binding;
                                    LinearLayout container = binding.container;
                                    // The snackbar is offset by the halfActionBar dimension in
                                    // pixels.
                                    ViewUtils.showSnackbar(container, "\u062e\u0637\u0623\u060c\u064a\u0631\u062c\u0649 \u0627\u0644\u0645\u062d\u0627\u0648\u0644\u0629 \u0645\u0631\u0629 \u0623\u062e\u0631\u0649 \u0641\u064a \u0648\u0642\u062a \u0644\u0627\u062d\u0642",
                                          fragment.getResources().getDimensionPixelSize(R.dimen.halfActionBar),
                                          R.color.danger);
                                 } else {
                                    fragment.getNavController().hide();
                                    AbstractSignInBinding binding = fragment.binding;
                                    Button submitButton = binding.submitButton;
                                    BaseAuthTask.resetButton(submitButton);
                                    AbstractSignInBinding binding2 = fragment.binding;
                                    LinearLayout container = binding2.container;
                                    String message = fragment.getString(R.string.login_error);
                                    ViewUtils.showSnackbar(container, message, fragment.getResources().getDimensionPixelSize(R.dimen.halfActionBar),
                                          R.color.danger);
                                 }
                              } else {
                                 fragment.getNavController().hide();
                                 BaseAuthTask.showMessage(fragment, "\u064a\u0631\u062c\u0649 \u062a\u0623\u0643\u064a\u062f \u0627\u0644\u0628\u0631\u064a\u062f \u0627\u0644\u0625\u0644\u0643\u062a\u0631\u0648\u0646\u064a",
                                       R.color.yellow);
                              }
                           } else {
                              fragment.getNavController().hide();
                              BaseAuthTask.showMessage(fragment, "\u064a\u0631\u062c\u0649 \u062a\u0623\u0643\u064a\u062f \u0627\u0644\u0628\u0631\u064a\u062f \u0627\u0644\u0625\u0644\u0643\u062a\u0631\u0648\u0646\u064a \u0645\u0646 \u062e\u0644\u0627\u0644 \u0627\u0644\u0631\u0627\u0628\u0637 \u0627\u0644\u0645\u0631\u0633\u0644 \u0625\u0644\u064a\u0643",
                                    R.color.yellow);
                           }
                        } else {
                           // Saves the token first, then the email. With no user the email is
                           // null, and SharedPreferences treats putString with null as removing
                           // the key.
                           SessionPrefs.saveToken(token);
                           User user = token.getUser();
                           String email = user != null ? user.getEmail() : null;
                           SharedPreferences.Editor emailEditor = AppPreferences.preferences.edit();
                           emailEditor.putString("email", email);
                           emailEditor.apply();

                           AbstractSignInBinding binding = fragment.binding;
                           // The password is read from the input field when the result arrives,
                           // not when the form was submitted.
                           String password = binding.passwordInput.getText().toString();
                           SharedPreferences.Editor passwordEditor = AppPreferences.preferences.edit();
                           // An empty password writes null to both keys, removing any earlier
                           // ciphertext and IV.
                           if (password != null && password.length() != 0) {
                              // Encrypt the password with the AES key kept in the Android keystore
                              ValuePair encrypted;
                              try {
                                 Cipher cipher;
                                 try {
                                    // Failing to get the cipher throws a RuntimeException, and the
                                    // outer catch turns it into a null pair.
                                    cipher = Cipher.getInstance("AES/GCM/NoPadding");
                                 } catch (Exception e) {
                                    e.getMessage();
                                    throw new RuntimeException("Failed to get Cipher", e);
                                 }
                                 KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                                 // AndroidKeyStore is loaded with no input stream. Keys live in
                                 // the platform store, and the key is looked up by alias with no
                                 // password.
                                 keyStore.load(null);
                                 Key key = keyStore.getKey("VelmezoKeyAlias", null);
                                 SecretKey secretKey;
                                 // A missing entry or a non-secret key leads to creating a new
                                 // key. If that also yields null, a pair of nulls is stored.
                                 if (key instanceof SecretKey) {
                                    secretKey = (SecretKey) key;
                                 } else {
                                    secretKey = null;
                                 }
                                 if (secretKey == null) {
                                    secretKey = CryptoKeys.createSecretKey();
                                 }
                                 if (secretKey == null) {
                                    encrypted = new ValuePair(null, null);
                                 } else {
                                    // The cipher is initialised without an IV, so the provider
                                    // generates one. It is read back with getIV because decryption
                                    // needs the same IV, which is why it is saved next to the
                                    // ciphertext.
                                    cipher.init(Cipher.ENCRYPT_MODE, secretKey);
                                    byte[] iv = cipher.getIV();
                                    byte[] bytes = password.getBytes(TextEncoding.DEFAULT);
                                    byte[] cipherText = cipher.doFinal(bytes);
                                    String ivText = Base64.encodeToString(iv, Base64.DEFAULT);
                                    String cipherTextBase64 = Base64.encodeToString(cipherText, Base64.DEFAULT);
                                    encrypted = new ValuePair(ivText, cipherTextBase64);
                                 }
                              } catch (Exception e) {
                                 e.getMessage();
                                 encrypted = new ValuePair(null, null);
                              }
                              String iv = (String) encrypted.first;
                              // first holds the Base64 IV and second the Base64 ciphertext.
                              passwordEditor.putString("password", (String) encrypted.second);
                              passwordEditor.putString("iv_password", iv);
                           } else {
                              passwordEditor.putString("password", null);
                              passwordEditor.putString("iv_password", null);
                           }
                           passwordEditor.apply();

                           // The flag defaults to true, so the first successful login flips it to
                           // false and enables biometrics. Later logins leave biometric_enabled as
                           // it is.
                           if (AppPreferences.preferences.getBoolean("biometric_first_time", true)) {
                              SharedPreferences.Editor firstTimeEditor = AppPreferences.preferences.edit();
                              firstTimeEditor.putBoolean("biometric_first_time", false);
                              firstTimeEditor.apply();
                              SharedPreferences.Editor biometricEditor = AppPreferences.preferences.edit();
                              biometricEditor.putBoolean("biometric_enabled", true);
                              biometricEditor.apply();
                           }

                           ((DeviceViewModel) fragment.viewModel$delegate.getValue()).registerDevice(new Device(ViewUtils.getDeviceId(), null, 2, null));
                        }
                     }
                  }
               } else {
                  fragment.getNavController().hide();
                  // Only code 503 shows the server message, as yellow text. String.valueOf turns a
                  // null message into "null". Other codes just hide the navigation controller.
                  Integer code = resource.code;
                  if (code != null && code.intValue() == 503) {
                     BaseAuthTask.showMessage(fragment, String.valueOf(resource.message), R.color.yellow);
                  }
               }
            } else {
               // Index 1 shows the navigation controller while the login result is pending.
               fragment.getNavController().show();
            }

            return unit;
         }
      }
   }
}
