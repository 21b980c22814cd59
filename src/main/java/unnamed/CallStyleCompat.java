/*
 * One-line static wrappers around the Notification.CallStyle factories and setters, each returning
 * what the platform method returns, so setter calls can be chained on the same style.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Person;
import android.graphics.drawable.Icon;

public abstract class CallStyleCompat {
    /**
     * Notification.CallStyle and these setters exist only from Android API 31, so callers must
     * check the SDK level before reaching any method here.
     */
    public static Notification.CallStyle setVerificationText(Notification.CallStyle callStyle, CharSequence charSequence) {
        return callStyle.setVerificationText(charSequence);
    }

    public static Notification.CallStyle setAnswerButtonColor(Notification.CallStyle callStyle, int i) {
        // The colour is an ARGB int and only a hint, which the system may ignore; the decline
        // setter below works the same way.
        return callStyle.setAnswerButtonColorHint(i);
    }

    public static Notification.CallStyle setDeclineButtonColor(Notification.CallStyle callStyle, int i) {
        return callStyle.setDeclineButtonColorHint(i);
    }

    public static Notification.CallStyle setVideo(Notification.CallStyle callStyle, boolean z) {
        return callStyle.setIsVideo(z);
    }

    public static Notification.CallStyle setVerificationIcon(Notification.CallStyle callStyle, Icon icon) {
        return callStyle.setVerificationIcon(icon);
    }

    /**
     * The first PendingIntent fires on decline and the second on answer, following
     * forIncomingCall's parameter order.
     */
    public static Notification.CallStyle createIncomingCall(Person person, PendingIntent pendingIntent, PendingIntent pendingIntent2) {
        return Notification.CallStyle.forIncomingCall(person, pendingIntent, pendingIntent2);
    }

    /**
     * The PendingIntent fires when the user hangs up.
     */
    public static Notification.CallStyle createOngoingCall(Person person, PendingIntent pendingIntent) {
        return Notification.CallStyle.forOngoingCall(person, pendingIntent);
    }

    /**
     * The first PendingIntent hangs up and the second answers, following forScreeningCall's
     * parameter order.
     */
    public static Notification.CallStyle createScreeningCall(Person person, PendingIntent pendingIntent, PendingIntent pendingIntent2) {
        return Notification.CallStyle.forScreeningCall(person, pendingIntent, pendingIntent2);
    }
}
