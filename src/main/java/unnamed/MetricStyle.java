/*
 * Notification style that holds an ordered list of metrics and a critical index. On platform
 * version 37 and above, apply hands the style to the platform builder. Below 37, addCompatExtras
 * flattens each metric into a Bundle tagged with a numeric _type, and restoreFromCompatExtras
 * rebuilds the list from those bundles. The _type codes 1 to 6 written on one side must match the
 * switch cases on the other, so changing a code means changing both methods. equals and hashCode
 * look only at the list and the index.
 */
package unnamed;

import android.app.Notification;
import android.os.Build;
import android.os.Bundle;

import j$.time.Duration;
import j$.time.Instant;
import j$.time.LocalDate;
import j$.time.LocalTime;
import j$.util.Objects;

import java.util.ArrayList;

public final class MetricStyle extends NotificationStyle {
    private static final String EXTRA_METRICS = "android.metrics";
    private static final String EXTRA_METRICS_CRITICAL_INDEX = "android.metrics.criticalIndex";
    private static final String KEY_LABEL = "label";
    private static final String KEY_STYLE = "semanticStyle";
    private static final String KEY_VALUE = "value";

    /**
     * Kept in insertion order; equals compares it element by element.
     */
    public final ArrayList metrics = new ArrayList();

    public int criticalIndex = 0;

    public MetricStyle() {
    }

    @Override
    public final void addCompatExtras(Bundle extras) {
        super.addCompatExtras(extras);
        // On 37 and above the compat metric keys are not written; only the superclass extras are
        // added.
        if (Build.VERSION.SDK_INT >= 37) {
            return;
        }
        ArrayList list = new ArrayList();
        for (int i = 0; i < metrics.size(); i++) {
            Metric m = (Metric) metrics.get(i);
            Bundle b = new Bundle();
            MetricValue value = m.value;
            Bundle valueBundle = new Bundle();
            // Each value subclass gets a fixed type code; for example, a DateMetric gets 2. An
            // unrecognised subclass throws rather than writing a bundle that could not be
            // restored.
            if (value instanceof TimerMetric) {
                valueBundle.putInt("_type", 1);
            } else if (value instanceof DateMetric) {
                valueBundle.putInt("_type", 2);
            } else if (value instanceof TimeOfDayMetric) {
                valueBundle.putInt("_type", 3);
            } else if (value instanceof UnitValue) {
                valueBundle.putInt("_type", 4);
            } else if (value instanceof FloatMetric) {
                valueBundle.putInt("_type", 5);
            } else if (value instanceof StringMetric) {
                valueBundle.putInt("_type", 6);
            } else {
                throw new AssertionError("Impossible MetricValue subclass: " + value);
            }
            // The value writes its own fields into the same bundle that holds its type code.
            value.saveToBundle(valueBundle);
            b.putBundle(KEY_VALUE, valueBundle);
            b.putString(KEY_LABEL, m.label);
            b.putInt(KEY_STYLE, m.semanticStyle);
            list.add(b);
        }
        extras.putParcelableArrayList(EXTRA_METRICS, list);
        extras.putInt(EXTRA_METRICS_CRITICAL_INDEX, criticalIndex);
    }

    @Override
    public final void apply(NotificationBuilderWrapper builderWrapper) {
        // The empty check runs on every platform version, before any style is set on the builder.
        if (metrics.isEmpty()) {
            DataFactory.throwIllegalArgument("A MetricStyle must have at least one Metric");
            return;
        }
        // Below 37 nothing is set on the builder here; the metrics travel only in the compat
        // extras.
        if (Build.VERSION.SDK_INT >= 37) {
            ((Notification.Builder) ((CompatNotificationBuilder) builderWrapper).platformBuilder)
                    .setStyle(Api37Impl.toPlatformStyle(this));
        }
    }

    @Override
    public final void clearCompatExtraKeys(Bundle extras) {
        super.clearCompatExtraKeys(extras);
        // Removes both keys that addCompatExtras writes, on top of whatever the superclass clears.
        extras.remove(EXTRA_METRICS);
        extras.remove(EXTRA_METRICS_CRITICAL_INDEX);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof MetricStyle) {
            MetricStyle that = (MetricStyle) other;
            return this == that
                    || (metrics.equals(that.metrics)
                    && criticalIndex == that.criticalIndex);
        }
        return false;
    }

    @Override
    public final String getClassName() {
        return "androidx.core.app.NotificationCompat$MetricStyle";
    }

    @Override
    public final int hashCode() {
        Integer critical = criticalIndex;
        return Objects.hash(metrics, critical);
    }

    @Override
    public final void restoreFromCompatExtras(Bundle extras) {
        super.restoreFromCompatExtras(extras);
        // The list is cleared first, so a restore replaces the metrics rather than appending to
        // them. If the metrics key is missing, the list stays empty.
        metrics.clear();
        ArrayList<Bundle> extraMetrics = BundleUtils.getParcelableArrayList(extras, EXTRA_METRICS, Bundle.class);
        if (extraMetrics != null) {
            for (Bundle b : extraMetrics) {
                Metric metric = null;
                // A null entry, a missing value bundle or an unknown type code each produce no
                // metric, and that entry is skipped rather than failing the whole restore.
                if (b != null) {
                    MetricValue metricValue = null;
                    Bundle valueBundle = b.getBundle(KEY_VALUE);
                    if (valueBundle != null) {
                        // A missing _type reads as 0, which matches no case, so that entry is
                        // dropped.
                        int type = valueBundle.getInt("_type");
                        switch (type) {
                            case 1: {
                                Instant zeroTime = valueBundle.containsKey("zeroTime")
                                        ? Instant.ofEpochMilli(valueBundle.getLong("zeroTime")) : null;
                                Long zeroElapsedRealtime = valueBundle.containsKey("zeroElapsedRealtime")
                                        ? Long.valueOf(valueBundle.getLong("zeroElapsedRealtime")) : null;
                                Duration pausedDuration = valueBundle.containsKey("pausedDuration")
                                        ? Duration.ofMillis(valueBundle.getLong("pausedDuration")) : null;
                                // A timer needs at least one of its three timing keys. For
                                // example, a bundle with only countDown and format yields no
                                // metric.
                                if (zeroTime == null && zeroElapsedRealtime == null && pausedDuration == null) {
                                    break;
                                }
                                metricValue = new TimerMetric(zeroTime, zeroElapsedRealtime, pausedDuration,
                                        valueBundle.getBoolean("countDown"), valueBundle.getInt("format"));
                                break;
                            }
                            case 2: {
                                LocalDate date = valueBundle.containsKey("value")
                                        ? LocalDate.ofEpochDay(valueBundle.getLong("value")) : null;
                                if (date != null) {
                                    metricValue = new DateMetric(date, valueBundle.getInt("format", 0));
                                }
                                break;
                            }
                            case 3: {
                                LocalTime time = valueBundle.containsKey("value")
                                        ? LocalTime.ofSecondOfDay(valueBundle.getLong("value")) : null;
                                if (time != null) {
                                    metricValue = new TimeOfDayMetric(time);
                                }
                                break;
                            }
                            // Integer and float values need no presence check, because missing
                            // keys read as 0.
                            case 4:
                                metricValue = new UnitValue(valueBundle.getInt("value"), valueBundle.getString("unit"));
                                break;
                            case 5:
                                // Missing digit bounds default to a minimum of 0 and a maximum of
                                // 2.
                                metricValue = new FloatMetric(valueBundle.getFloat("value"), valueBundle.getString("unit"),
                                        valueBundle.getInt("minDigits", 0), valueBundle.getInt("maxDigits", 2));
                                break;
                            case 6:
                                // A missing string value falls back to a non-null default, so this
                                // case always builds a metric.
                                metricValue = new StringMetric(valueBundle.getString("value", ""), valueBundle.getString("unit"));
                                break;
                        }
                        if (metricValue != null) {
                            metric = new Metric(metricValue, b.getString(KEY_LABEL), b.getInt(KEY_STYLE, 0));
                        }
                    }
                }
                if (metric != null) {
                    metrics.add(metric);
                }
            }
        }
        // A missing critical index reads as 0.
        criticalIndex = extras.getInt(EXTRA_METRICS_CRITICAL_INDEX, 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MetricStyle{mMetrics=");
        sb.append(metrics);
        sb.append(", mCriticalMetric=");
        return EnumValues.appendAndBuild(criticalIndex, "}", sb);
    }
}
