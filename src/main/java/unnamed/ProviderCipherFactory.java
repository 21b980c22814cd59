/*
 * Serves several unrelated roles through one target object, and each method casts that target to
 * the type it needs. Only the methods that fit the object passed in can run without a
 * ClassCastException. The roles are: building an ECDH KEM handle from a builder, sending log calls
 * to a logger picked by event kind and outcome, checking for debug logging, passing the billing
 * proxy activity's result on and finishing it, and creating engines from preferred OpenSSL
 * providers.
 */
package unnamed;

import android.content.Intent;
import android.os.ResultReceiver;
import android.util.Log;

import com.android.billingclient.api.ProxyBillingActivityV2;

import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.crypto.NoSuchPaddingException;

public final class ProviderCipherFactory implements ActivityResultListener, ProviderEngineFactory {
   public final Object target;
   
   public ProviderCipherFactory(Object target) {
      this.target = target;
   }
   
   /**
    * Synchronized so that concurrent callers build from the held builder one at a time.
    */
   public synchronized EcdhKem getHandle() throws GeneralSecurityException {
      return EcdhKem.of((LiteMessage)((LiteBuilder)target).build());
   }
   
   public void logEvent(int event, String key, List params, boolean useVersion, boolean forceIndex) {
      LogManager logManager = (LogManager)((ClientHolder)this.target).logManager;
      LogChannel logger = null;
      LogConfig settings = logManager.settings;
      LogManager.checkInitialized(settings);

      // Events count from 1. Event 1 uses the start logger, 2 the success, failure or cancel
      // logger, 4 the retry logger, and 5 the cached forms of those three. Event 3 or any other
      // value uses the fallback logger. E.g. event 2 with useVersion false and forceIndex true
      // picks cancelLogger.
      switch(event - 1) {
         case 0:
            logger = settings.startLogger;
            break;
         case 1:
            if(useVersion) {
               logger = settings.successLogger;
            } else if(!forceIndex) {
               logger = settings.failureLogger;
            } else {
               logger = settings.cancelLogger;
            }
            break;
         case 2:
         default:
            logger = settings.fallbackLogger;
            break;
         case 3:
            logger = settings.retryLogger;
            break;
         case 4:
            if(useVersion) {
               logger = settings.successCachedLogger;
            } else if(!forceIndex) {
               logger = settings.failureCachedLogger;
            } else {
               logger = settings.cancelCachedLogger;
            }
            break;
      }

      // Up to three params are passed as separate arguments, and the one-arg call takes the param
      // before the key. With no params or more than three, only the key is logged and the params
      // are dropped.
      switch(params.size()) {
         case 1:
            logger.logOneArg(params.get(0), key);
            break;
         case 2:
            logger.logTwoArgs(key, params.get(0), params.get(1));
            break;
         case 3:
            logger.logThreeArgs(key, params.get(0), params.get(1), params.get(2));
            break;
         default:
            logger.log(key);
      }
   }
   
   public boolean isLoggable() {
      LogManager logManager = (LogManager)this.target;
      LogConfig settings = logManager.settings;
      LogManager.checkInitialized(settings);
      // Level 3 is Log.DEBUG.
      return Log.isLoggable(settings.getTag(), 3);
   }
   
   @Override
   public void onResult(Object result) {
      ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2)this.target;
      ActivityResult activityResult = (ActivityResult)result;
      Intent intent = activityResult.data;
      // The response code parsed from the result intent is forwarded with the intent's extras, or
      // with null extras when there is no intent, before the activity finishes.
      int responseCode =
         IntentUtils.parseResult(intent, "ProxyBillingActivityV2").responseCode;
      ResultReceiver resultReceiver = proxyBillingActivityV2.b0;
      if (resultReceiver != null) {
         resultReceiver.send(
            responseCode, intent == null ? null : intent.getExtras());
      }
      if (activityResult.resultCode != -1 || responseCode != 0) {
         boolean isLoggable = Log.isLoggable("ProxyBillingActivityV2", 5);
      }
      proxyBillingActivityV2.finish();
   }
   
   @Override
   public Object getInstance(String algorithmName)
      throws NoSuchAlgorithmException, NoSuchPaddingException {
      CipherProvider cipherProvider = (CipherProvider)target;
      // Tries the two named providers in order, skipping any that are not installed, and returns
      // the first instance one of them creates. If none are installed or all fail, the lookup runs
      // once more with a null provider.
      String[] strArr = {"GmsCore_OpenSSL", "AndroidOpenSSL"};
      ArrayList arrayList = new ArrayList();
      for (int i = 0; i < 2; i++) {
         Provider provider = Security.getProvider(strArr[i]);
         if (provider != null) {
            arrayList.add(provider);
         }
      }
      Exception exception = null;
      Iterator it = arrayList.iterator();
      while (it.hasNext()) {
         Provider provider2 = (Provider)it.next();
         try {
            return cipherProvider.newInstance(algorithmName, provider2);
         } catch (Exception e) {
            if (exception == null)
               exception = e;
         }
      }
      return cipherProvider.newInstance(algorithmName, null);
   }

   /**
    * This form keeps only the log manager as target, which is the shape isLoggable expects.
    */
   public ProviderCipherFactory(CipherSource cipherSource, LogManager logManager) {
      this.target = logManager;
   }
}
