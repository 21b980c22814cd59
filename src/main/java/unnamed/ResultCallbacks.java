/*
 * Callback interface with one method per result kind: deleted data, updated data with a change
 * count, list results, metadata, sessions, plain statuses and subscriptions.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public interface ResultCallbacks {
  void onDataDeleted(DataChange dataDeleted);

  void onDataUpdate(DataChange dataUpdate, ChangeCount count);

  void onListResult(Status result, ListData data);

  void onMetadata(MetadataResult metadata);

  void onSession(SessionResult session);

  void onStatusResult(Status result);

  void onSubscription(SubscriptionInfo subscription);
}
