/*
 * Defines the blur lifecycle: prepare once with a buffer bitmap and radius (false on failure),
 * blur input into output, then release.
 */
package net.velmezo.realtimeblurview

import android.content.Context
import android.graphics.Bitmap

internal interface BlurImpl {

	/**
	 * 初始化blur的上下文
	 */
	fun prepare(context: Context, buffer: Bitmap, radius: Float): Boolean

	/**
	 * 执行blur
	 */
	fun blur(input: Bitmap, output: Bitmap)

	/**
	 * 释放blur的一些资源
	 */
	fun release()
}
