/*
 * Runnable that passes a callback and a signal to one of two handlers chosen by kind. Kind 0 goes
 * to the restore-credential controller, and any other kind goes through the ResponseUtils
 * companion call.
 */
package unnamed;

import androidx.credentials.playservices.controllers.ResponseUtils;
import androidx.credentials.playservices.controllers.blockstore.getrestorecredential.CredentialProviderGetRestoreCredentialController;

public final class RestoreCredentialRunnable implements Runnable {
    public final CredentialCallback managerCallback;
    public final CredentialSignal flagSignal;
    public final int kind;

    public RestoreCredentialRunnable(CredentialCallback managerCallback, CredentialSignal flagSignal, int kind){
        // The fields are final and set once, so every run passes the same pair to the same branch.
        this.kind = kind;
        this.managerCallback = managerCallback;
        this.flagSignal = flagSignal;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                CredentialProviderGetRestoreCredentialController.$r8$lambda$KOrOLiyOLszXzFVEX7PEtuFvb7E(managerCallback, flagSignal);
                break;
            default:
                final ResponseUtils.Companion companion = null;
                companion.$r8$lambda$JE_GM6T_V8V7e_XFAqAqKCqwbUo(managerCallback, flagSignal);
                break;
        }
    }
}
