/*
 * Paint subclass whose alpha and text-locale setters behave according to the mode field. Mode 0
 * clamps alpha and, below API 30, writes it through setColor; it also ignores locale lists. Any
 * other mode passes both calls straight to Paint.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import com.airbnb.lottie.utils.MiscUtils;

public final class CompatPaint extends Paint {
    public final int mode;

    public CompatPaint(PorterDuff.Mode mode) {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG; this constructor always uses mode 0.
        super(1);
        this.mode = 0;
        setXfermode(new PorterDuffXfermode(mode));
    }

    public CompatPaint(int i, int i2) {
        super(i);
        this.mode = i2;
    }

    private final void applyLocaleList(LocaleList localeList) {
    }

    public CompatPaint() {
        super();
        this.mode = 0;
    }

    @Override // android.graphics.Paint
    public void setAlpha(int i) {
        switch (this.mode) {
            case 0:
                if (Build.VERSION.SDK_INT < 30) {
                    // Example: i = 300 clamps to 255, and with color 0x00123456 the result is
                    // 0xFF123456, because the mask keeps only the low 24 RGB bits.
                    setColor(MiscUtils.clamp(i, 0, 255) << 24 | (getColor() & 16777215));
                    return;
                } else {
                    super.setAlpha(MiscUtils.clamp(i, 0, 255));
                    return;
                }
            default:
                // Non-zero modes pass the value on without clamping it.
                super.setAlpha(i);
                return;
        }
    }

    @Override // android.graphics.Paint
    public void setTextLocales(LocaleList localeList) {
        switch (this.mode) {
            case 0:
                return;
            default:
                super.setTextLocales(localeList);
                return;
        }
    }
}
