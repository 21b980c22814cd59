/*
 * Fills the inherited parameter map with five fixed keys: app_id takes playerId, player_id takes
 * playerTagId, and device_type comes from the player context's device profile.
 */
package unnamed;

public final class PlaybackRequestParams extends BaseParamMap {
    public PlaybackRequestParams(final String playerId, final String playerTagId, final String version,
                                 final PlayerContext playerContext, final String position) {
        put("app_id", playerId);
        put("player_id", playerTagId);
        put("variant_id", version);
        put("device_type", playerContext.deviceProfileHolder.getDeviceProfile().getDeviceType());
        put("page_id", position);
    }
}
