/*
 * Static wrappers over TextView auto-size and font-variation calls, plus a shared ValueCache and
 * Paint holder.
 */
package unnamed;

import android.graphics.Paint;
import android.widget.TextView;

import j$.util.Objects;

public abstract class TextViewHelper
{
	public static final ValueCache cache = new ValueCache(30);

	public static Paint paint;

	public static int getAutoSizeStepGranularity(final TextView textView)
	{
		return textView.getAutoSizeStepGranularity();
	}

	public static String getFontVariationSettings(final TextView textView)
	{
		return textView.getFontVariationSettings();
	}

	public static void setAutoSizeTextTypeUniform(final TextView textView, final int n, final int n2, final int n3)
	{
		// The trailing 0 is the size unit TypedValue.COMPLEX_UNIT_PX, so the minimum, maximum and
		// step values are read as pixels.
		textView.setAutoSizeTextTypeUniformWithConfiguration(n, n2, n3, 0);
	}

	public static void setAutoSizeTextTypeUniformPresetSizes(final TextView textView, final int[] array)
	{
		// Preset sizes are likewise read as pixels.
		textView.setAutoSizeTextTypeUniformWithPresetSizes(array, 0);
	}

	public static void setFontVariationSettingsSafe(final TextView textView, final String s)
	{
		// Clearing first makes an unchanged value get applied again.
		if (Objects.equals(textView.getFontVariationSettings(), s))
		{
			textView.setFontVariationSettings("");
		}
		textView.setFontVariationSettings(s);
	}
}
