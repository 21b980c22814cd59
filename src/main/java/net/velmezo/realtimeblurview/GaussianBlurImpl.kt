package net.velmezo.realtimeblurview

import android.content.Context
import android.graphics.Bitmap
import kotlin.math.ceil
import kotlin.math.exp

/**
 * A Gaussian blur in plain code: one horizontal and one vertical pass over premultiplied channels,
 * with edge pixels repeated beyond the border.
 */
internal class GaussianBlurImpl : BlurImpl {

	private var kernel = FloatArray(0)
	private var pixels = IntArray(0)
	private var channels = FloatArray(0)
	private var scratch = FloatArray(0)

	override fun prepare(context: Context, buffer: Bitmap, radius: Float): Boolean {
		// The same spread as RenderScript's blur for a given radius.
		val r = ceil(radius).toInt()
		val sigma = 0.4f * radius + 0.6f
		kernel = FloatArray(2 * r + 1) { exp(-((it - r) * (it - r)) / (2 * sigma * sigma)) }
		val sum = kernel.sum()
		for (i in kernel.indices) kernel[i] /= sum
		val size = buffer.width * buffer.height
		pixels = IntArray(size)
		channels = FloatArray(size * 4)
		scratch = FloatArray(size * 4)
		return true
	}

	override fun blur(input: Bitmap, output: Bitmap) {
		val w = input.width
		val h = input.height
		input.getPixels(pixels, 0, w, 0, 0, w, h)
		for (i in 0 until w * h) {
			val c = pixels[i]
			val a = (c ushr 24) / 255f
			channels[i * 4] = a * 255f
			channels[i * 4 + 1] = (c shr 16 and 0xff) * a
			channels[i * 4 + 2] = (c shr 8 and 0xff) * a
			channels[i * 4 + 3] = (c and 0xff) * a
		}
		pass(channels, scratch, w, h, 1, w)
		pass(scratch, channels, h, w, w, 1)
		for (i in 0 until w * h) {
			val a = channels[i * 4]
			pixels[i] = if (a < 0.5f) 0 else {
				val k = 255f / a
				(channel(a) shl 24) or (channel(channels[i * 4 + 1] * k) shl 16) or
					(channel(channels[i * 4 + 2] * k) shl 8) or channel(channels[i * 4 + 3] * k)
			}
		}
		output.setPixels(pixels, 0, w, 0, 0, w, h)
	}

	/**
	 * Blurs along one axis: count lines of length pixels each, step apart along the axis and
	 * lineStep apart from line to line.
	 */
	private fun pass(src: FloatArray, dst: FloatArray, length: Int, count: Int, step: Int, lineStep: Int) {
		val r = kernel.size / 2
		for (line in 0 until count) {
			val base = line * lineStep
			for (x in 0 until length) {
				var a = 0f
				var red = 0f
				var green = 0f
				var blue = 0f
				for (k in kernel.indices) {
					val p = (base + (x + k - r).coerceIn(0, length - 1) * step) * 4
					val weight = kernel[k]
					a += src[p] * weight
					red += src[p + 1] * weight
					green += src[p + 2] * weight
					blue += src[p + 3] * weight
				}
				val q = (base + x * step) * 4
				dst[q] = a
				dst[q + 1] = red
				dst[q + 2] = green
				dst[q + 3] = blue
			}
		}
	}

	private fun channel(value: Float) = (value + 0.5f).toInt().coerceIn(0, 255)

	override fun release() {
		pixels = IntArray(0)
		channels = FloatArray(0)
		scratch = FloatArray(0)
	}
}
