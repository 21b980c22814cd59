/*
 * Tracks which CDN serves the player and emits a CdnChangeEvent when it changes, keeping
 * previousCdn, currentCdn and lastReportedTime across calls to onEvent. "viewinit" clears that
 * state, and "cdnchange" events move currentCdn and fill in a "vpvdn" parameter. Every other event
 * except "requestfailed" and "requestcanceled" reads a CDN from the "x-cdn" header of a media or
 * video request, or else from the "vdn" parameter. It also reads an ordering value from the
 * request's content length or the media value. It dispatches a new change event only when that CDN
 * differs and the value is not older than the last one reported.
 */
package unnamed;

public final class CdnChangeTracker extends BaseTracker {
    /**
     * CDN that was current before currentCdn, written back as "vpvdn" when a repeated cdnchange
     * arrives with null params.
     */
    public String previousCdn;
    /**
     * Last CDN taken from a cdnchange event; comparisons against it ignore case.
     */
    public String currentCdn;
    /**
     * Ordering value of the last dispatched change; events with a smaller value are dropped.
     */
    public long lastReportedTime;

    public CdnChangeTracker(Config config) {
        super(config);
    }

    @Override
    public final void onEvent(PlayerEvent playerEvent) {
        String eventName = playerEvent.getName();

        // Resetting all three makes the first CDN seen in a new view count as a change.
        if (eventName.equals("viewinit")) {
            previousCdn = null;
            currentCdn = null;
            lastReportedTime = 0L;

        } else if (eventName.equals("cdnchange")) {
            EventData data = playerEvent.data;
            String newCdn = data != null ? data.getParam("vdn") : null;
            // A null CDN also counts as a change and sets currentCdn to null; "A" against a
            // current "a" counts as the same and goes to the else branch.
            if (newCdn == null || !newCdn.equalsIgnoreCase(currentCdn)) {
                // "vpvdn" is written only when data exists but has null or empty params.
                if (data != null && (data.getParams() == null || data.getParams().isEmpty())) {
                    playerEvent.data.setParam("vpvdn", currentCdn != null ? currentCdn : "");
                }
                previousCdn = currentCdn;
                currentCdn = newCdn;
            } else if (playerEvent.data.getParams() == null) {
                playerEvent.data.setParam("vpvdn", previousCdn != null ? previousCdn : "");
            }
        } else if (!playerEvent.getName().equals("requestfailed") && !playerEvent.getName().equals("requestcanceled")) {
            String newCdn = null;
            boolean fromHeader = false;
            RequestInfo requestInfo = playerEvent.request;

            // The header is consulted only when the request's "qty" is "media" or "video".
            if (requestInfo != null && requestInfo.getParam("qty") != null && BundleUtils.isAnyOf(requestInfo.getParam("qty"), new String[]{"media", "video"})) {
                requestInfo.getResponseHeaders();
                if (requestInfo.getResponseHeaders().containsKey("x-cdn")) {
                    newCdn = (String) requestInfo.getResponseHeaders().get("x-cdn");
                    fromHeader = true;
                }
            }

            // Without a header value, the "vdn" parameter is used, or null when the event has no
            // data.
            if (!fromHeader) {
                EventData eventData = playerEvent.data;
                if (eventData != null) {
                    newCdn = eventData.getParam("vdn");
                } else {
                    newCdn = null;
                }
            }

            Long eventTime = null;
            RequestInfo request = playerEvent.request;
            if (request != null) {
                eventTime = request.getContentLength();
            }

            // Content length 0 with a media value of 5000 gives 5000; with no media the value is
            // 0.
            if (eventTime == null || eventTime == 0L) {
                MediaInfo mediaInfo = playerEvent.media;
                if (mediaInfo != null) {
                    eventTime = mediaInfo.getLongValue();
                } else {
                    eventTime = 0L;
                }
            }

            long checkedEventTime = eventTime != null ? eventTime : 0L;
            // With lastReportedTime 800 and a value of 500, nothing is dispatched even for a new
            // CDN.
            if (newCdn == null || newCdn.equalsIgnoreCase(currentCdn) || lastReportedTime > checkedEventTime) {
                return;
            }

            // Recorded before dispatch, so later events with smaller values are ignored.
            lastReportedTime = checkedEventTime;

            PlayerEvent cdnChangeEvent = new CdnChangeEvent(playerEvent.source, 0);
            ParamMap paramMap = new ParamMap(2);
            paramMap.setParam("vdn", newCdn);
            // "vpvdn" is added only when a CDN was current; "vdn" is always present.
            if (currentCdn != null) {
                paramMap.setParam("vpvdn", currentCdn);
            }
            cdnChangeEvent.data = paramMap;
            // currentCdn is not changed here; only a cdnchange event passed to onEvent moves it.
            dispatch(cdnChangeEvent);
        }
    }
}
