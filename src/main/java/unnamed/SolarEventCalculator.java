/*
 * Each call to computeSunTimes overwrites all three public fields on the same object. Read
 * sunriseMillis, sunsetMillis and polarState after one call and before the next. The no-argument
 * constructor leaves all three fields at 0 until the first call.
 */
package unnamed;

/**
 * Computes sunrise and sunset times for a location and whether a given time falls
 * in the day (state 0) or the night (state 1).
 */
public final class SolarEventCalculator {
    public static SolarEventCalculator instance;
    /**
     * DEFAULT starts at state -3, sunset Long.MIN_VALUE + 1 and sunrise -1, values that
     * computeSunTimes never writes.
     */
    public static final SolarEventCalculator DEFAULT = new SolarEventCalculator(-3, -9223372036854775807L, -1L);
    public int polarState;
    public long sunsetMillis;
    public long sunriseMillis;

    public SolarEventCalculator(int polarState, long sunsetMillis, long sunriseMillis) {
        this.polarState = polarState;
        this.sunsetMillis = sunsetMillis;
        this.sunriseMillis = sunriseMillis;
    }

    public void computeSunTimes(double latitude, double longitude, long time) {
        // Days since 1 January 2000, 12:00 UTC.
        float daysSince2000 = (time - 946728000000L) / 8.64E07F;
        float meanAnomaly = 0.01720197F * daysSince2000 + 6.24006F;
        double anomaly = meanAnomaly;
        double center1 = Math.sin(anomaly) * 0.03341960161924362 + anomaly;
        double center2 = Math.sin(2.0F * meanAnomaly) * 0.00034906598739326 + center1;
        double solarLongitude = Math.sin(meanAnomaly * 3.0F) * 5.236000106378924e-06 + center2 + 1.796593063 + 3.141592653589793;
        // Longitude becomes a fraction of a day with its sign flipped, so an east (positive)
        // longitude moves the computed noon earlier.
        double longitudeOffset = -longitude / 360.0;
        // Rounding picks the whole day nearest to the given time, so the transit is computed for
        // that day.
        double noon = Math.round(daysSince2000 - 0.0009F - longitudeOffset) + 0.0009F + longitudeOffset;
        double noonCorrected = Math.sin(anomaly) * 0.0053 + noon;
        double solarTransit = Math.sin(2.0 * solarLongitude) * -0.0069 + noonCorrected;
        double sinLongitude = Math.sin(solarLongitude);
        double declination = Math.asin(Math.sin(0.4092797040939331) * sinLongitude);
        double latitudeRad = 0.01745329238474369 * latitude;
        double sinAltitude = Math.sin(-0.10471975803375244);
        double sinLatitude = Math.sin(latitudeRad);
        double numerator = sinAltitude - Math.sin(declination) * sinLatitude;
        double cosLatitude = Math.cos(latitudeRad);
        // This ratio feeds acos, which only has a result inside [-1, 1].
        double cosHourAngle = numerator / (Math.cos(declination) * cosLatitude);
        // At or beyond either end there is no sunrise or sunset, so both times are set to -1. A
        // value of at least 1 is reported as night (1), and a value of at most -1 as day (0).
        if (cosHourAngle >= 1.0) {
            this.polarState = 1;
            this.sunsetMillis = -1L;
            this.sunriseMillis = -1L;
        } else if (cosHourAngle <= -1.0) {
            this.polarState = 0;
            this.sunsetMillis = -1L;
            this.sunriseMillis = -1L;
        } else {
            // The hour angle becomes a fraction of a day, and sunrise and sunset sit that far
            // either side of the transit; for example, a fraction of 0.25 puts them 6 hours before
            // and 6 hours after.
            double hourAngle = (float) (Math.acos(cosHourAngle) / 6.283185307179586);
            this.sunsetMillis = Math.round((solarTransit + hourAngle) * 8.64E07) + 946728000000L;
            this.sunriseMillis = Math.round((solarTransit - hourAngle) * 8.64E07) + 946728000000L;
            // Day only when the time lies strictly between sunrise and sunset; a time equal to
            // either counts as night.
            if (this.sunriseMillis < time && this.sunsetMillis > time) {
                this.polarState = 0;
            } else {
                this.polarState = 1;
            }
        }
    }

    public SolarEventCalculator() {
    }
}
