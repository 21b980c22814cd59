/*
 * Converts between packed ARGB ints and a color-appearance form holding hue in degrees, chroma,
 * lightness J, a rescaled J stored as brightness, and a polar point (labA, labB) built from chroma
 * and hue. fromArgb linearizes the sRGB channels, applies SRGB_TO_XYZ and then XYZ_TO_CONE, scales
 * by the discount factors, compresses each channel, and derives hue, J and chroma from the
 * compressed responses. fromJch fills the same fields from J, chroma and hue with no RGB work.
 * toArgb runs the chain backwards under a caller-supplied ViewingConditions and hands the XYZ
 * result to CamFactory.fromXyz, while both factories use ViewingConditions.DEFAULT.
 */
package unnamed;

import android.graphics.Color;

// CAM16 Color Appearance Model
public final class CamColor {
    public final float hue;
    public final float chroma;
    public final float lightness;
    public final float brightness;
    public final float labA;
    public final float labB;

    public CamColor(float hue, float chroma, float lightness, float brightness, float labA, float labB) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.brightness = brightness;
        this.labA = labA;
        this.labB = labB;
    }

    public static CamColor fromArgb(int argb) {
        ViewingConditions vc = ViewingConditions.DEFAULT;

        float r = ColorMatrices.linearize(Color.red(argb));
        float g = ColorMatrices.linearize(Color.green(argb));
        float b = ColorMatrices.linearize(Color.blue(argb));

        float[][] m = ColorMatrices.SRGB_TO_XYZ;
        float x = (m[0][0] * r) + (m[0][1] * g) + (m[0][2] * b);
        float y = (m[1][0] * r) + (m[1][1] * g) + (m[1][2] * b);
        float z = (m[2][0] * r) + (m[2][1] * g) + (m[2][2] * b);

        float[][] coneMatrix = ColorMatrices.XYZ_TO_CONE;
        float rc = (coneMatrix[0][0] * x) + (coneMatrix[0][1] * y) + (coneMatrix[0][2] * z);
        float gc = (coneMatrix[1][0] * x) + (coneMatrix[1][1] * y) + (coneMatrix[1][2] * z);
        float bc = (coneMatrix[2][0] * x) + (coneMatrix[2][1] * y) + (coneMatrix[2][2] * z);

        float[] df = vc.discountFactors;
        float fl = vc.flRoot;
        float nc = vc.nonlinearity;
        float aw = vc.achromaticWhite;
        float fLum = vc.luminanceFactor;

        float rd = rc * df[0];
        float gd = gc * df[1];
        float bd = bc * df[2];

        // Each power takes the absolute value because Math.pow of a negative base with a
        // fractional exponent returns NaN; the sign is put back with Math.signum on the next
        // lines.
        float rdPow = (float) Math.pow((fLum * Math.abs(rd)) / 100.0, 0.42);
        float gdPow = (float) Math.pow((fLum * Math.abs(gd)) / 100.0, 0.42);
        float bdPow = (float) Math.pow((fLum * Math.abs(bd)) / 100.0, 0.42);

        // Hyperbolic compression: 0 maps to 0 and large inputs approach ±400; for example rdPow =
        // 27.13 gives 400·27.13/54.26 = 200.
        float ra = (400.0f * Math.signum(rd) * rdPow) / (rdPow + 27.13f);
        float ga = (400.0f * Math.signum(gd) * gdPow) / (gdPow + 27.13f);
        float ba = (400.0f * Math.signum(bd) * bdPow) / (bdPow + 27.13f);

        float a = (float) (ra * 11.0 + ga * -12.0 + ba) / 11.0f;
        float bVal = (float) (ra + ga - 2.0 * ba) / 9.0f;

        float h = (ra * 20.0f + ga * 20.0f + ba * 21.0f) / 20.0f;
        float hVal = ((40.0f * ra) + (20.0f * ga) + ba) / 20.0f;

        // atan2 returns radians in (-π, π], so negative angles are shifted by 360; for example
        // -π/2 gives -90, which becomes 270.
        float deg = (float) Math.atan2(bVal, a);
        float degreesDeg = (deg * 180.0f) / 3.1415927f;
        if (degreesDeg < 0.0f) {
            degreesDeg += 360.0f;
        } else if (degreesDeg >= 360.0f) {
            degreesDeg -= 360.0f;
        }

        float deg2 = (3.1415927f * degreesDeg) / 180.0f;
        // J is 100 times (hVal·brightnessFactor/achromaticWhite) raised to surround·nonlinearity,
        // so hVal equal to achromaticWhite/brightnessFactor gives J = 100.
        float degPow = (float) Math.pow(hVal * vc.brightnessFactor / aw, vc.surround * nc);
        float j = 100.0f * degPow;
        Math.sqrt(j / 100.0f);

        float et = (float) (0.25 * (Math.cos(2.0 + ((degreesDeg < 20.14) ? degreesDeg + 360.0f : degreesDeg) * 3.141592653589793 / 180.0) + 3.8));
        // tScaled grows with the length of (a, bVal) and shrinks with the summed response h;
        // 50000/13 equals the 3846.1538 factor used in toArgb.
        float tScaled = ((((50000.0f / 13.0f) * et) * vc.chromaticAdaptation) * vc.chromaticBackground * (float) Math.sqrt((bVal * bVal) + (a * a))) / (h + 0.305f);
        float tMul = (float) Math.pow(1.64 - Math.pow(0.29, vc.backgroundRatio), 0.73) * (float) Math.pow(tScaled, 0.9);
        // Chroma is tMul times sqrt(J/100), so a J of 0 yields chroma 0 here.
        float cVal = tMul * (float) Math.sqrt(j / 100.0);
        float mVal = (float) Math.sqrt((tMul * nc) / (aw + 4.0f));
        // labA and labB form a point of radius 43.85965·ln(flRoot·C·0.0228 + 1) at the hue angle;
        // C = 0 gives radius 0, so both are 0.
        float mPer = (float) Math.log((fl * cVal * 0.0228f) + 1.0f);

        float x1 = (43.85965f * mPer) * (float) Math.cos(deg2);
        float y1 = (mPer * 43.85965f) * (float) Math.sin(deg2);

        // The brightness field receives 1.7·J/(1 + 0.007·J); for J = 50 that is 85/1.35 ≈ 62.96.
        float l1 = 1.7f * j;
        float l2 = (0.007f * j) + 1.0f;

        return new CamColor(degreesDeg, cVal, j, l1 / l2, x1, y1);
    }

    /**
     * Uses the same radius formula and J rescaling as fromArgb; the hue is stored as given,
     * without wrapping into [0, 360).
     */
    public static CamColor fromJch(float j, float c, float h) {
        ViewingConditions vc = ViewingConditions.DEFAULT;
        float nc = vc.nonlinearity;

        float sqrt = (float) Math.sqrt(j / 100.0);
        float a = c / sqrt;

        Math.sqrt(a * nc / (vc.achromaticWhite + 4.0f));

        float mPer = (float) Math.log((vc.flRoot * c * 0.0228) + 1.0);
        float d = 43.85965f * mPer;

        float deg = (3.1415927f * h) / 180.0f;
        float da = d * (float) Math.cos(deg);
        float cos = d * (float) Math.sin(deg);

        return new CamColor(h, c, j, (j * 1.7f) / (1.0f + (0.007f * j)), da, cos);
    }

    // Converts back to an ARGB color under the given viewing conditions.
    public final int toArgb(ViewingConditions vc) {
        float r = vc.luminanceFactor;
        float j = this.lightness;
        float p = this.chroma;
        // Dividing by sqrt(J/100) undoes the factor applied in fromArgb; when chroma or J is zero
        // p is set to 0, which also avoids dividing by zero at J = 0.
        if (p != 0.0 && j != 0.0) {
            p = p / (float) Math.sqrt(j / 100.0);
        } else {
            p = 0.0f;
        }
        float pl = vc.backgroundRatio;
        // The 1/0.9 power (1.111…) inverts the 0.9 power applied to tScaled in fromArgb.
        float t = (float) Math.pow(p / Math.pow(1.64 - Math.pow(0.29, pl), 0.73), 1.1111111111111112);
        double hr = (float) ((this.hue * 3.1415927f) / 180.0f);
        float offsetTerm = (float) (Math.cos(2.0 + hr) + 3.8) * 0.25f; // et
        // Recovers the achromatic response from J by raising J/100 to the reciprocal of
        // nonlinearity·surround.
        float adaptAdj = vc.achromaticWhite * (float) Math.pow(j / 100.0, 1.0 / vc.nonlinearity / vc.surround);
        float st = offsetTerm * 3846.1538f * vc.chromaticAdaptation * vc.chromaticBackground;
        float adaptAdjWhite = adaptAdj / vc.brightnessFactor;
        float stAdapt = (float) Math.sin(hr);
        float ct = (float) Math.cos(hr);
        float u = (0.305f + adaptAdjWhite) * 23.0f * t / (t * 108.0f * stAdapt + (11.0f * t * ct + st * 23.0f));
        float vPer = ct * u;
        float yPer = u * stAdapt;
        float outerNumber = adaptAdjWhite * 460.0f;
        float rc = ((288.0f * yPer) + ((451.0f * vPer) + outerNumber)) / 1403.0f;
        float gc = ((outerNumber - (891.0f * vPer)) - (261.0f * yPer)) / 1403.0f;
        float outerNumber2 = outerNumber - (vPer * 220.0f);
        float rnAdapt = (outerNumber2 - (6300.0f * yPer)) / 1403.0f;

        // Inverts the 400·x/(x + 27.13) compression and then the 0.42 power (2.3809… is 1/0.42);
        // when |rc| exceeds 400 the ratio turns negative and Math.max gives 0, and the sign is
        // reapplied separately.
        float max = (float) Math.max(0.0, (27.13 * Math.abs(rc)) / (400.0 - Math.abs(rc)));
        float signum = Math.signum(rc);
        // 100/luminanceFactor undoes the fLum/100 factor that fromArgb applies before the power.
        float scale = 100.0f / r;
        float rPow = (float) Math.pow(max, 2.380952380952381);
        float r2 = signum * scale * rPow;

        float gMax = (float) Math.max(0.0, (27.13 * Math.abs(gc)) / (400.0 - Math.abs(gc)));
        float signumGa = scale * Math.signum(gc);
        float gPow = (float) Math.pow(gMax, 2.380952380952381);
        float stGa = signumGa * gPow;

        float bMax = (float) Math.max(0.0, (27.13 * Math.abs(rnAdapt)) / (400.0 - Math.abs(rnAdapt)));
        float signumBa = scale * Math.signum(rnAdapt);
        float bPow = (float) Math.pow(bMax, 2.380952380952381);
        float x = signumBa * bPow;

        // Dividing by the discount factors reverses the per-channel multiply from fromArgb before
        // CONE_TO_XYZ maps the cone values back to XYZ.
        float[] df = vc.discountFactors;
        float rd = r2 / df[0];
        float gd = stGa / df[1];
        float bd = x / df[2];

        return CamFactory.fromXyz(
                ((bd * ColorMatrices.CONE_TO_XYZ[0][2]) + (((gd * ColorMatrices.CONE_TO_XYZ[0][1]) + (rd * ColorMatrices.CONE_TO_XYZ[0][0])))),
                ((bd * ColorMatrices.CONE_TO_XYZ[1][2]) + (((gd * ColorMatrices.CONE_TO_XYZ[1][1]) + (rd * ColorMatrices.CONE_TO_XYZ[1][0])))),
                ((bd * ColorMatrices.CONE_TO_XYZ[2][2]) + (((gd * ColorMatrices.CONE_TO_XYZ[2][1]) + (rd * ColorMatrices.CONE_TO_XYZ[2][0]))))
        );
    }
}
