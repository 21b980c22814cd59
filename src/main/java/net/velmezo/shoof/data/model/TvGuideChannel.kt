/*
 * Pairs a live stream with its guide entries.
 */
package net.velmezo.shoof.data.model

data class TvGuideChannel(
  val channel: LiveStream,
  val guides: List<TvGuide>,
)
