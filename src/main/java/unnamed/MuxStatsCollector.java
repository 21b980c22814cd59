/*
 * Turns incoming player stats events into outbound events and sends them to StatsCore under this
 * collector's player name. handle() stamps SDK identity into the shared environment data, maps
 * each known event type to a new event built from createPlayerEventData(), and for most non-ad
 * types first calls sendVideoChanges(). sendVideoChanges() copies source properties from the
 * adapter's playback state into customData and sends one DataChangeEvent when a compared value
 * differs. dispatch() adds the timestamp to playback metadata and logs any failure instead of
 * throwing. release() stops the timer, sends a last event and tears down the player's session in
 * StatsCore.
 */
package unnamed;

import java.util.Date;
import java.util.Objects;
import java.util.Timer;
import java.util.concurrent.ExecutorService;

public final class MuxStatsCollector extends EventHandler {
	public PlayerInfo playerInfo;
	public String playerName;
	public String playerSoftware;
	public String playerSoftwareVersion;
	public String deviceName;
	/**
	 * When false, dispatch() drops every event without logging, including the DataChangeEvents
	 * from sendVideoChanges.
	 */
	public boolean dispatchEnabled;
	/**
	 * Cancelled, purged and set to null by release().
	 */
	public Timer timer;
	/**
	 * Set to null by release(); after that sendVideoChanges does nothing and createPlayerEventData
	 * adds only the SDK fields.
	 */
	public PlayerAdapter playerAdapter;
	/**
	 * When false, InternalErrorEvents are dropped in handle() after the environment fields have
	 * already been written.
	 */
	public boolean errorReportingEnabled;
	public Boolean adsEnabled;
	/**
	 * Set by createPlayerEventData on every call that has an adapter, and kept between calls;
	 * stays null until the first such call.
	 */
	public Integer frameWidth;
	/**
	 * sendVideoChanges writes into this object and compares against it whenever an adapter is
	 * attached, so it must be non-null by then; it is sent whole inside each DataChangeEvent.
	 */
	public VideoData customData;
	public String sessionId;
	/**
	 * Written as a decimal string into every playback event's metadata under xdrfrco by
	 * dispatch().
	 */
	public long timestamp;
	public static PagerAdapterBase sharedSettings;
	/**
	 * Only whether this is null matters here: when non-null, createPlayerEventData adds the plugin
	 * and software name and version fields.
	 */
	public static SdkInfo sharedSdkInfo;

	/**
	 * Synchronized, so events arriving on different threads are translated one at a time. Only
	 * playback events and InternalErrorEvents are handled; anything else is only logged. Types not
	 * listed in the switch send nothing.
	 */
	@Override
	public final synchronized void handle(StatsEvent event) {
		if (event.isPlaybackEvent() || (event instanceof InternalErrorEvent)) {
			EnvironmentData logger = StatsCore.environment;

			// The three identity fields go into the shared environment before the error-reporting
			// check, so they are written even for an internal error that is then dropped.
			logger.put("mem", "mux-stats-sdk-java");

			logger.put("memve", "8.9.0");

			logger.put("mapve", "2.1");

			if ((event instanceof InternalErrorEvent) && !this.errorReportingEnabled) {
				StatsLog.log("MuxStats", "error detected, but automatic error reporting is disabled");
				return;
			}
			String eventType = event.getType();
			// Ad types copy metadata and adData from the incoming event and skip sendVideoChanges.
			// Most other types call it first, so any DataChangeEvent is sent before the player
			// event it goes with.
			switch (eventType) {

				case "pause":
					sendVideoChanges();
					dispatch(new PlayerEvent(createPlayerEventData(), 7));
					break;

				case "adthirdquartile":
					PlaybackEvent adThirdQuartileEvent = new AdEvent(createPlayerEventData(), 11);
					// These casts expect the incoming event to be an AdEvent; any other class
					// makes handle() throw ClassCastException.
					adThirdQuartileEvent.metadata = ((PlaybackEvent) event).metadata;
					adThirdQuartileEvent.adData = ((AdEvent) event).adData;
					dispatch(adThirdQuartileEvent);
					break;

				case "playbackmodechange":
					sendVideoChanges();
					PlayerData modeEvent = createPlayerEventData();
					PlayerData data = ((PlaybackEvent) event).playerData;
					// The incoming playerData is optional; when present it is merged into the
					// collector's own player fields before sending.
					if (data != null) {
						modeEvent.merge(data);
					}

					dispatch(new PlaybackModeChangeEvent(modeEvent));
					break;

				case "networkchange":

					sendVideoChanges();

					PlaybackEvent networkChangeEvent = new PlayerEvent(createPlayerEventData(), 6);

					// One new NetworkData gets the incoming network fields and is shared by the
					// outgoing event and the header of a DataChangeEvent that updates StatsCore's
					// connection data.
					NetworkData errorTranslator = new NetworkData(2);
					errorTranslator.merge(((PlaybackEvent) event).networkData);
					networkChangeEvent.networkData = errorTranslator;

					DataChangeEvent networkEvent = new DataChangeEvent();
					networkEvent.header = errorTranslator;

					logger.merge(networkEvent.payload);
					StatsCore.connectionData.merge(networkEvent.header);

					// Written again after the environment merge, so these three puts are the last
					// writes to these fields before the event goes out.
					logger.put("mem", "mux-stats-sdk-java");
					logger.put("memve", "8.9.0");
					logger.put("mapve", "2.1");

					dispatch(networkChangeEvent);
					break;

				case "requestcompleted":
					sendVideoChanges();

					PlaybackEvent requestCompletedEvent = new RequestCompletedEvent(createPlayerEventData());
					requestCompletedEvent.requestData = ((PlaybackEvent) event).requestData;

					dispatch(requestCompletedEvent);
					break;

				case "renditionchange":
					sendVideoChanges();
					dispatch(new PlayerEvent(createPlayerEventData(), 13));
					break;

				case "seeking":
					sendVideoChanges();
					dispatch(new PlayerEvent(createPlayerEventData()));
					break;

				case "requestcanceled":

					sendVideoChanges();

					PlaybackEvent requestCanceledEvent = new RequestCanceledEvent(createPlayerEventData());
					requestCanceledEvent.requestData = ((PlaybackEvent) event).requestData;

					dispatch(requestCanceledEvent);
					break;

				case "aderror":
					PlaybackEvent adErrorEvent = new AdEvent(createPlayerEventData(), 3);
					adErrorEvent.metadata = ((PlaybackEvent) event).metadata;
					adErrorEvent.adData = ((AdEvent) event).adData;
					dispatch(adErrorEvent);
					break;

				case "adplaying":
					PlaybackEvent adPlayingEvent = new AdEvent(createPlayerEventData(), 8);
					adPlayingEvent.metadata = ((PlaybackEvent) event).metadata;
					adPlayingEvent.adData = ((AdEvent) event).adData;
					dispatch(adPlayingEvent);
					break;

				case "adbreakstart":
					PlaybackEvent adBreakStartEvent = new AdEvent(createPlayerEventData(), 1);
					adBreakStartEvent.metadata = ((PlaybackEvent) event).metadata;
					adBreakStartEvent.adData = ((AdEvent) event).adData;
					dispatch(adBreakStartEvent);
					break;

				case "rebufferend":
					sendVideoChanges();
					dispatch(new PlayerEvent(createPlayerEventData(), 11));
					break;

				case "adresponse":
					PlaybackEvent adResponseEvent = new AdEvent(createPlayerEventData(), 10);
					adResponseEvent.metadata = ((PlaybackEvent) event).metadata;
					adResponseEvent.adData = ((AdEvent) event).adData;
					dispatch(adResponseEvent);
					break;

				case "adended":
					PlaybackEvent adEndedEvent = new AdEvent(createPlayerEventData(), 2);
					adEndedEvent.metadata = ((PlaybackEvent) event).metadata;
					adEndedEvent.adData = ((AdEvent) event).adData;
					dispatch(adEndedEvent);
					break;

				case "play":
					sendVideoChanges();
					dispatch(new PlayerEvent(createPlayerEventData(), 8));
					break;

				case "timeupdate":
					sendVideoChanges();
					dispatch(new PlayerEvent(createPlayerEventData(), 17));
					break;

				case "adpause":
					PlaybackEvent adPauseEvent = new AdEvent(createPlayerEventData(), 6);
					adPauseEvent.metadata = ((PlaybackEvent) event).metadata;
					adPauseEvent.adData = ((AdEvent) event).adData;
					dispatch(adPauseEvent);
					break;

				case "adbreakend":
					PlaybackEvent adBreakEndEvent = new AdEvent(createPlayerEventData(), 0);
					adBreakEndEvent.metadata = ((PlaybackEvent) event).metadata;
					adBreakEndEvent.adData = ((AdEvent) event).adData;
					dispatch(adBreakEndEvent);
					break;

				// Unlike the other player events, sampling does not call sendVideoChanges first.
				case "sampling":
					dispatch(new PlayerEvent(createPlayerEventData(), 14));
					break;

				case "playing":
					sendVideoChanges();

					PlaybackEvent playingEvent = new PlayerEvent(createPlayerEventData(), 10);
					dispatch(playingEvent);
					break;

				case "rebufferstart":
					sendVideoChanges();
					dispatch(new PlayerEvent(createPlayerEventData(), 12));
					break;

				case "adplay":
					PlaybackEvent adPlayEvent = new AdEvent(createPlayerEventData(), 7);
					adPlayEvent.metadata = ((PlaybackEvent) event).metadata;
					adPlayEvent.adData = ((AdEvent) event).adData;
					dispatch(adPlayEvent);
					break;

				case "admidpoint":
					PlaybackEvent adMidpointEvent = new AdEvent(createPlayerEventData(), 5);
					adMidpointEvent.metadata = ((PlaybackEvent) event).metadata;
					adMidpointEvent.adData = ((AdEvent) event).adData;
					dispatch(adMidpointEvent);
					break;

				case "cdnchange":
					sendVideoChanges();

					PlaybackEvent cdnChangeEvent = new PlayerEvent(createPlayerEventData(), 0);

					// Only the incoming event's videoData is carried, copied into a new VideoData,
					// not the collector's customData.
					VideoData cdnChangeData = new VideoData(2);
					cdnChangeData.merge(((PlaybackEvent) event).videoData);
					cdnChangeEvent.videoData = cdnChangeData;
					dispatch(cdnChangeEvent);
					break;

				case "adrequest":
					PlaybackEvent adRequestEvent = new AdEvent(createPlayerEventData(), 9);
					adRequestEvent.metadata = ((PlaybackEvent) event).metadata;
					adRequestEvent.adData = ((AdEvent) event).adData;
					dispatch(adRequestEvent);
					break;

				case "requestfailed":
					sendVideoChanges();

					PlaybackEvent requestFailedEvent = new RequestFailedEvent(createPlayerEventData());
					requestFailedEvent.requestData = ((PlaybackEvent) event).requestData;

					dispatch(requestFailedEvent);
					break;

				case "adfirstquartile":
					PlaybackEvent adFirstQuartileEvent = new AdEvent(createPlayerEventData(), 4);
					adFirstQuartileEvent.metadata = ((PlaybackEvent) event).metadata;
					adFirstQuartileEvent.adData = ((AdEvent) event).adData;
					dispatch(adFirstQuartileEvent);
					break;

				case "ended":
					sendVideoChanges();
					dispatch(new PlayerEvent(createPlayerEventData(), 1));
					break;

				case "seeked":
					sendVideoChanges();
					dispatch(new PlayerEvent(createPlayerEventData(), 15));
					break;

				case "error":
					sendVideoChanges();

					PlayerData errorData = createPlayerEventData();

					// A new PlayerData gets the collector's fields and then the incoming event's
					// playerData, merged in that order.
					PlayerData errorPayload = new PlayerData(2);
					errorPayload.merge(errorData);
					errorPayload.merge(((PlaybackEvent) event).playerData);

					dispatch(new PlayerEvent(errorPayload, 2));
					break;

				case "internalerror":
					// The code is turned into a string, for example code 42 is stored in percd as
					// "42". sendVideoChanges runs after these fields are set but before the error
					// event is sent, so a DataChangeEvent can go out first.
					PlayerData internalErrorData = createPlayerEventData();

					internalErrorData.put("perme", ((InternalErrorEvent) event).message);
					internalErrorData.put("percd", String.valueOf(((InternalErrorEvent) event).code));

					StatsLog.log("MuxStats", "internal error: " + ((InternalErrorEvent) event).message);
					sendVideoChanges();
					dispatch(new PlayerEvent(internalErrorData, 2));
					break;

				default:
					break;
			}

			if (playerAdapter != null) {
				Date currentDate = new Date();
				currentDate.getTime();

				playerAdapter.getClass();
			}
		} else {
			StatsLog.log("MuxStats", "unexpected internal event");
		}
	}

	/**
	 * The player name is read once on entry and used for both sending and logging. Any Throwable
	 * from adding metadata or from StatsCore.dispatch is caught and logged, and logged again when
	 * playerInfo holds a player, so callers never see it.
	 */
	public final void dispatch(StatsEvent event) {
		String eventPlayerName = playerName;

		if (dispatchEnabled) {
			try {
				event.getType().equalsIgnoreCase("error");

				if (event.isPlaybackEvent()) {

					EventMetadata playerDataFields = ((PlaybackEvent) event).metadata;
					// Events without metadata get a new EventMetadata so the timestamp can always
					// be attached; for example a timestamp of 1500 is stored as "1500".
					if (playerDataFields == null) {
						playerDataFields = new EventMetadata(2);
					}
					playerDataFields.put("xdrfrco", Long.valueOf(timestamp).toString());
					((PlaybackEvent) event).metadata = playerDataFields;
				}

				StatsCore.dispatch(eventPlayerName, event);

			} catch (Throwable t) {
				StatsLog.logError(t, "MuxStats", "Failed to dispatch event: " + event + ", for player name: " + eventPlayerName, null);
				PlayerInfo playerInfoCopy = playerInfo;
				if (playerInfoCopy != null && playerInfoCopy.player != null) {
					StatsLog.logError(t, "MuxStats", "Failed to dispatch player event: " + event, null);
				}
			}
		}
	}

	// Copies changed source properties into the video data and reports them once.
	public final void sendVideoChanges() {
		VideoData oldData = customData;
		PlayerAdapter currentAdapter = playerAdapter;

		// With no adapter, nothing is copied and no DataChangeEvent is sent.
		if (currentAdapter != null) {
			PlaybackState stateSnapshot = currentAdapter.player.state;

			// The four holdback and target-duration fields below are written whenever present but
			// never set this flag; only differences in source width, height, mime type, duration,
			// bitrate and frame rate do.
			boolean isEventDataChanged = false;

			// A value of -1 is skipped like null. For example a holdback of 6000 puts "6000" into
			// vhb, while -1 leaves vhb unchanged.
			if ((stateSnapshot != null ? stateSnapshot.holdback : null) != null && (stateSnapshot != null ? stateSnapshot.holdback : null).longValue() != -1) {

				stateSnapshot = this.playerAdapter.player.state;

				Long newHeight = stateSnapshot != null ? stateSnapshot.holdback : null;

				if (newHeight != null) {
					VideoData oldPayload = oldData;
					oldPayload.put("vhb", newHeight.toString());
				} else {
					oldData.getClass();
				}
			}

			// player.state is read again before each check instead of from one snapshot, so each
			// field reflects the state at the moment it is read.
			stateSnapshot = this.playerAdapter.player.state;
			if ((stateSnapshot != null ? stateSnapshot.partHoldback : null) != null && (stateSnapshot != null ? stateSnapshot.partHoldback : null).longValue() != -1) {
				stateSnapshot = this.playerAdapter.player.state;

				Long newBitrate = stateSnapshot != null ? stateSnapshot.partHoldback : null;

				if (newBitrate != null) {
					oldData.put("vpthb", newBitrate.toString());
				} else {
					oldData.getClass();
				}
			}

			stateSnapshot = this.playerAdapter.player.state;
			if ((stateSnapshot != null ? stateSnapshot.partTargetDuration : null) != null && (stateSnapshot != null ? stateSnapshot.partTargetDuration : null).longValue() != -1) {
				stateSnapshot = this.playerAdapter.player.state;

				Long newResolution = stateSnapshot != null ? stateSnapshot.partTargetDuration : null;

				if (newResolution != null) {
					oldData.put("vpttgdu", newResolution.toString());
				} else {
					oldData.getClass();
				}
			}

			stateSnapshot = this.playerAdapter.player.state;
			if ((stateSnapshot != null ? stateSnapshot.targetDuration : null) != null && (stateSnapshot != null ? stateSnapshot.targetDuration : null).longValue() != -1) {
				stateSnapshot = this.playerAdapter.player.state;

				Long newFrameRate = stateSnapshot != null ? stateSnapshot.targetDuration : null;

				if (newFrameRate != null) {
					oldData.put("vtgdu", newFrameRate.toString());
				} else {
					oldData.getClass();
				}
			}

			stateSnapshot = this.playerAdapter.player.state;
			Integer newDeviceInfo = stateSnapshot != null ? stateSnapshot.sourceWidth : null;

			if (newDeviceInfo != null) {
				stateSnapshot = this.playerAdapter.player.state;

				Integer deviceSnapshot = stateSnapshot != null ? stateSnapshot.sourceWidth : null;

				// Compared with the width customData already holds; an equal width leaves the flag
				// as it is.
				if (!deviceSnapshot.equals(oldData.getSourceWidth())) {

					stateSnapshot = this.playerAdapter.player.state;

					Integer lastPositionMs = stateSnapshot != null ? stateSnapshot.sourceWidth : null;

					if (lastPositionMs != null) {
						Integer playerSoftwareVersionTemp = lastPositionMs;
						oldData.put("vsowd", playerSoftwareVersionTemp.toString());
					}
					isEventDataChanged = true;
				}
			}

			stateSnapshot = this.playerAdapter.player.state;
			if ((stateSnapshot != null ? stateSnapshot.sourceHeight : null) != null) {

				stateSnapshot = this.playerAdapter.player.state;
				Integer deviceHeightSnapshot = stateSnapshot != null ? stateSnapshot.sourceHeight : null;

				if (!deviceHeightSnapshot.equals(oldData.getSourceHeight())) {
					Integer heightSnapshot;

					stateSnapshot = this.playerAdapter.player.state;
					heightSnapshot = stateSnapshot != null ? stateSnapshot.sourceHeight : null;

					if (heightSnapshot != null) {
						Integer playerSoftwareTmp = heightSnapshot;
						oldData.put("vsoht", playerSoftwareTmp.toString());
					}
					isEventDataChanged = true;
				}
			}

			stateSnapshot = this.playerAdapter.player.state;
			if ((stateSnapshot != null ? stateSnapshot.mimeType : null) != null) {

				String newSoftwareNameSnapshot = oldData.get("vsomity");
				stateSnapshot = this.playerAdapter.player.state;

				String newSoftwareName = stateSnapshot != null ? stateSnapshot.mimeType : null;

				if (!Objects.equals(newSoftwareNameSnapshot, newSoftwareName)) {
					String softwareNameTemp;
					stateSnapshot = this.playerAdapter.player.state;

					if (stateSnapshot != null) {
						softwareNameTemp = stateSnapshot.mimeType;
					} else {
						softwareNameTemp = null;
					}

					if (softwareNameTemp != null) {
						VideoData dst2 = oldData;
						String playerSoftwareNameTemp = softwareNameTemp;
						dst2.put("vsomity", playerSoftwareNameTemp);
					}
					isEventDataChanged = true;
				}
			}

			stateSnapshot = this.playerAdapter.player.state;
			if ((stateSnapshot != null ? stateSnapshot.duration : null) != null) {

				// The stored string is parsed back to a number before comparing, so a stored
				// "1000" equals a duration of 1000. A stored string that is not a number throws
				// NumberFormatException out of this method.
				String playerSoftwareVersionSnapshot = oldData.get("vsodu");
				Long newPlayerSoftwareVersion;
				if (playerSoftwareVersionSnapshot == null) {
					newPlayerSoftwareVersion = null;
				} else {
					newPlayerSoftwareVersion = Long.parseLong(playerSoftwareVersionSnapshot);
				}

				stateSnapshot = this.playerAdapter.player.state;
				String playerSoftwareTemp = null;

				if (!Objects.equals(stateSnapshot != null ? Long.valueOf(stateSnapshot.duration) : playerSoftwareTemp, newPlayerSoftwareVersion)) {
					stateSnapshot = this.playerAdapter.player.state;

					Long playerSoftwareNew = stateSnapshot != null ? stateSnapshot.duration : null;

					if (playerSoftwareNew != null) {
						oldData.put("vsodu", playerSoftwareNew.toString());
					}
					isEventDataChanged = true;
				}
			}

			stateSnapshot = this.playerAdapter.player.state;
			if ((stateSnapshot != null ? Integer.valueOf(stateSnapshot.bitrate) : null) != null) {

				String playerSoftwareVersionTemplate = oldData.get("vsobi");

				Integer newPlayerSoftwareVersion;
				if (playerSoftwareVersionTemplate == null) {
					newPlayerSoftwareVersion = null;
				} else {
					newPlayerSoftwareVersion = Integer.parseInt(playerSoftwareVersionTemplate);
				}

				stateSnapshot = this.playerAdapter.player.state;
				String playerSoftwareTemp = null;

				if (!Objects.equals(stateSnapshot != null ? Integer.valueOf(stateSnapshot.bitrate) : playerSoftwareTemp, newPlayerSoftwareVersion)) {

					stateSnapshot = this.playerAdapter.player.state;
					Integer newBias;

					if (stateSnapshot != null) {
						newBias = stateSnapshot.bitrate;
					} else {
						newBias = null;
					}

					if (newBias != null) {
						oldData.put("vsobi", newBias.toString());
					}
					isEventDataChanged = true;
				}
			}

			stateSnapshot = this.playerAdapter.player.state;
			if ((stateSnapshot != null ? Float.valueOf(stateSnapshot.frameRate) : null) != null) {

				String newProductNameSnapshot = oldData.get("vsofp");
				Float newVersionCode;

				if (newProductNameSnapshot == null) {
					newVersionCode = null;
				} else {
					// The frame rate is compared as a Float after parsing, so a stored "30.0"
					// matches a frame rate of 30.0 and sends nothing.
					newVersionCode = Float.parseFloat(newProductNameSnapshot);
				}

				stateSnapshot = this.playerAdapter.player.state;
				String playerSoftwareTemp = null;

				if (!Objects.equals(stateSnapshot != null ? Float.valueOf(stateSnapshot.frameRate) : playerSoftwareTemp, newVersionCode)) {

					stateSnapshot = this.playerAdapter.player.state;
					Float temp;

					if (stateSnapshot != null) {
						temp = stateSnapshot.frameRate;
					} else {
						temp = null;
					}

					if (temp != null) {
						oldData.put("vsofp", temp.toString());
					}
					isEventDataChanged = true;
				}
			}

			this.playerAdapter.getClass();

			// The whole customData object is attached through the event's timestamp field, and it
			// is sent only when at least one compared field differed.
			if (isEventDataChanged) {
				DataChangeEvent eventData = new DataChangeEvent();
				eventData.timestamp = oldData;
				dispatch(eventData);
			}
		}
	}

	/**
	 * Builds a new PlayerData on every call. It adds the plugin identity when sharedSdkInfo is
	 * set. With an adapter it also adds the paused flag, playhead, playback and program times, and
	 * the screen size scaled by density, and it updates frameWidth as a side effect.
	 */
	public final PlayerData createPlayerEventData() {

		PlayerData playerData = new PlayerData(2);
		if (sharedSdkInfo != null) {
			playerData.put("pmxpinm", "mux-media3");
			playerData.put("pmxpive", "1.11.1");
			playerData.put("pswnm", "media3-generic");
		}

		if (sharedSdkInfo != null) {
			playerData.put("pswve", "1.9.0");
		}

		PlayerAdapter localPlayerAdapter = playerAdapter;

		if (localPlayerAdapter != null) {
			playerData.put("pispa", Boolean.valueOf(localPlayerAdapter.isPaused()).toString());

			PlaybackState frameSizeEstimate = playerAdapter.player.state;
			// The playhead falls back to 0 when the state is null, so pphti is always present when
			// an adapter is attached.
			String serverTimestamp = Long.valueOf(frameSizeEstimate != null ? frameSizeEstimate.playheadTime : 0L).toString();
			playerData.put("pphti", serverTimestamp);

			// A null or -1 playback time leaves ppgti out.
			if (playerAdapter.getPlaybackTime() != null && playerAdapter.getPlaybackTime().longValue() != -1) {
				Long generationTime = playerAdapter.getPlaybackTime();
				if (generationTime != null) {
					playerData.put("ppgti", generationTime.toString());
				}
			}

			PlaybackState bufferUnderrun = playerAdapter.player.state;
			Long fall;
			// The program time is read again after this check, and pmfnepgti is written only for a
			// non-null value other than -1.
			if ((fall = bufferUnderrun != null ? bufferUnderrun.programTime : null) != null && bufferUnderrun != null && bufferUnderrun.programTime != null && fall.longValue() != -1) {

				bufferUnderrun = playerAdapter.player.state;
				if (bufferUnderrun != null) {
					fall = bufferUnderrun.programTime;
				} else {
					fall = null;
				}

				if (fall != null) {
					playerData.put("pmfnepgti", fall.toString());
				}
			}

			// Sizes are divided by the screen density (at least 0.75) and clamped to [0, 1048576].
			ScreenInfo eventDataView = playerAdapter.player.screen;
			int widthValue = eventDataView.getSize().x;
			// The cast requires the player's screen to be a DisplayScreenInfo; any other
			// ScreenInfo throws ClassCastException.
			float density = ((DisplayScreenInfo) eventDataView).density;

			float pendingEvents = 0.75f;

			// For example, a width of 1080 at density 2.75 gives ceil(392.7) = 393. At density 0.5
			// the 0.75 floor is used instead, giving ceil(1440) = 1440.
			if (density < pendingEvents) {
				double ceiledValue = Math.ceil(widthValue / pendingEvents);
				widthValue = (int) ceiledValue;
			} else {
				int error = widthValue;
				double synchronousPlugin = Math.ceil(error / density);
				widthValue = (int) synchronousPlugin;
			}

			// The clamp keeps frameWidth within 0 to 1048576; a negative result becomes 0.
			if (widthValue > 1048576) {
				frameWidth = 1048576;
			} else if (widthValue >= 0) {
				frameWidth = widthValue;
			} else {
				frameWidth = 0;
			}

			eventDataView = playerAdapter.player.screen;
			int heightValue = eventDataView.getSize().y;
			float density1 = ((DisplayScreenInfo) eventDataView).density;

			// Height uses the same density floor and clamp as width, but the result is stored only
			// in a local, not in a field.
			if (density1 < pendingEvents) {
				double ceiledValue = Math.ceil(heightValue / 0.75f);
				heightValue = (int) ceiledValue;
			} else {
				double maxRetries = Math.ceil(heightValue / density1);
				heightValue = (int) maxRetries;
			}

			Integer dynamicThreshold2;
			if (heightValue > 1048576) {
				dynamicThreshold2 = 1048576;
			} else if (heightValue >= 0) {
				dynamicThreshold2 = heightValue;
			} else {
				dynamicThreshold2 = 0;
			}

			Integer thermalStateStr = dynamicThreshold2;

			// Height is written to pht and width to pwd.
			if (frameWidth != null) {
				String osVersion = thermalStateStr.toString();
				playerData.put("pht", osVersion);

				if (frameWidth != null) {
					String manufacturerName = frameWidth.toString();
					playerData.put("pwd", manufacturerName);
				}
			}
		}
		return playerData;
	}

	/**
	 * The timer is stopped first so it cannot fire during teardown. The last event (code 18) is
	 * sent before the session is removed from StatsCore.players. Then the removed session's sender
	 * is flushed and its executor shut down and cleared, so a second release finds no session.
	 */
	public final void release() {
		String releaseReason = playerName;

		Timer releaseTimer = timer;
		if (releaseTimer != null) {
			releaseTimer.cancel();
			timer.purge();

			timer = null;
		}

		// With no player name, no last event is sent and no session is cleaned up, but the timer
		// and adapter are still cleared.
		if (releaseReason != null) {
			dispatch(new PlayerEvent(createPlayerEventData(), 18));

			CoreSession eventRegisterRunnable = (CoreSession) StatsCore.players.remove(releaseReason);
			if (eventRegisterRunnable != null) {
				EventSender eventRegisterRunnableHandler = eventRegisterRunnable.sender;
				eventRegisterRunnableHandler.flush(true);

				ExecutorService executor = eventRegisterRunnableHandler.executor;
				if (executor != null) {
					executor.shutdown();
					eventRegisterRunnableHandler.executor = null;
				}
			}
		}

		// Clearing the adapter makes later sendVideoChanges calls do nothing and leaves
		// createPlayerEventData with only the SDK fields.
		playerAdapter = null;
	}
}
