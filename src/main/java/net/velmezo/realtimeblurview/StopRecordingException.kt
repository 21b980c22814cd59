package net.velmezo.realtimeblurview

/**
 * Thrown by a RealtimeBlurView drawn while it captures what lies behind it, which ends that capture
 * at the view itself.
 */
class StopRecordingException : RuntimeException()
