package unnamed;

/** Receives the player errors PlayerEventRelay (kind 0) reports. */
public interface ErrorCallback {
    void onError(ErrorInfo error);
}
