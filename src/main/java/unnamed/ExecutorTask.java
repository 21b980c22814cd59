/*
 * Holds a credential failure for later reporting: an instance captures an executor, a callback and
 * an exception, and invoke() passes all three to one of four static controller helpers.
 */
package unnamed;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.blockstore.createrestorecredential.CredentialProviderCreateRestoreCredentialController;
import androidx.credentials.playservices.controllers.blockstore.getrestorecredential.CredentialProviderGetRestoreCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController;

import java.util.concurrent.Executor;

public final class ExecutorTask implements Producer {
	public final int selector;
	public final CredentialCallback callback;
	public final Exception failure;
	public final Executor executor;

	/**
	 * The selector is always 3 here, so invoke() goes to the default branch and hands the failure
	 * to CredentialProviderPlayServicesImpl.
	 */
	public ExecutorTask(Exception ex, Executor executor, CredentialCallback callback) {
		this.selector = 3;
		this.failure = ex;
		this.executor = executor;
		this.callback = callback;
	}

	/**
	 * Only selectors 0, 1 and 2 reach a specific controller; any other value, including negatives,
	 * falls through to the default branch.
	 */
	public ExecutorTask(Executor executor, CredentialCallback callback, Exception ex, int selector) {
		this.selector = selector;
		this.executor = executor;
		this.callback = callback;
		this.failure = ex;
	}

	@Override
	public final Object invoke() {
		// The fields are final and set once in the constructor, so invoke() can run on any thread
		// and more than once with the same arguments.
		int selector = this.selector;
		CredentialCallback callback = this.callback;
		Executor executor = this.executor;
		Exception failure = this.failure;
		// The selector picks which credential controller reports the failure.
		switch (selector) {
		case 0:
				return CreateDigitalCredentialController.$r8$lambda$d65dNeHZ_pvudacsyUobMsQHpDY(executor, callback, failure);
			case 1:
				return CredentialProviderCreateRestoreCredentialController.$r8$lambda$UocC3QxRDoycxx6BMp6avlxBbe4(executor, callback, failure);
			case 2:
				return CredentialProviderGetRestoreCredentialController.$r8$lambda$82BNbyG1HnSoswvjbSpH7RSPSSc(executor, callback, failure);
			default:
				// This helper takes the exception first, unlike the three controller helpers
				// above.
				return CredentialProviderPlayServicesImpl.$r8$lambda$I96JcpYfaG8OJdM_2J7UmFIJHiE(failure, executor, callback);
		}
	}
}
