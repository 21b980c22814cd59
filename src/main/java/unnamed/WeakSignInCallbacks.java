package unnamed;

import android.os.Handler;

import java.lang.ref.WeakReference;

public final class WeakSignInCallbacks extends SignInCallbacksStub {
  /**
   * Weak so this callback does not keep the client alive; responses that arrive after it is
   * collected are dropped.
   */
  public final WeakReference callbackRef;

  public WeakSignInCallbacks(GoogleApiClientImpl client) {
    // Write the callback as a weak reference.
    callbackRef = new WeakReference<>(client);
  }

  @Override
  public final void onSignInResponse(SignInResponseData response) {
    // Check that the reference is still alive.
    GoogleApiClientImpl client = (GoogleApiClientImpl) callbackRef.get();
    if (client == null) {
      return;
    }

    // Post a callback to the client.
    SignInResponseTask callback = new SignInResponseTask(this, client, client, response);
    Handler handler = client.manager.handler;
    // Message 1 runs the response on the manager's handler thread, not the caller's.
    handler.sendMessage(handler.obtainMessage(1, callback));
  }
}
