/*
 * Writes clip content into an EditTextView's text. Each clip item is turned into text; the first
 * non-null one replaces the selection, and each later one is added after a newline. A source of 2
 * is returned unchanged with no edit. Otherwise the method returns null, even when the clip is
 * empty or every item yields null text.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;

import j$.util.Objects;

public final class ContentReceiverHelper {
    public static ContentPayload onReceive(EditTextView view, ContentPayload payload) {
        if (Log.isLoggable("ReceiveContent", Log.DEBUG)) {
            Objects.toString(payload);
        }

        ClipContentInfo clipInfo = payload.clipInfo;
        if (clipInfo.getSource() == 2) {
            return payload;
        }

        ClipData clip = clipInfo.getClip();
        int flags = clipInfo.getFlags();

        Editable editable = (Editable) view.getText();
        Context context = view.getContext();

        boolean first = true;
        int i = 0;
        while (i < clip.getItemCount()) {
            ClipData.Item item = clip.getItemAt(i);
            CharSequence text;
            // Flag bit 1 selects coerceToText; without it, coerceToStyledText keeps the item's
            // spans.
            if ((flags & 1) != 0) {
                // plain text requested: drop any styling
                CharSequence converted = item.coerceToText(context);
                text = converted instanceof Spanned ? converted.toString() : converted;
            } else {
                text = item.coerceToStyledText(context);
            }

            if (text != null) {
                if (first) {
                    // Replace current selection with the pasted text
                    int selStart = Selection.getSelectionStart(editable);
                    int selEnd = Selection.getSelectionEnd(editable);
                    // min and max put the bounds in order when the selection runs backwards, and
                    // clamping to 0 covers a missing selection, which is reported as -1. Selection
                    // (5, 2) replaces 2..5, and (-1, -1) inserts at 0.
                    int replaceStart = Math.max(0, Math.min(selStart, selEnd));
                    int replaceEnd = Math.max(0, Math.max(selStart, selEnd));
                    Selection.setSelection(editable, replaceEnd);
                    editable.replace(replaceStart, replaceEnd, text);
                    first = false;
                } else {
                    // Each later item goes at the current selection end, preceded by a newline.
                    editable.insert(Selection.getSelectionEnd(editable), "\n");
                    editable.insert(Selection.getSelectionEnd(editable), text);
                }
            }
            i++;
        }
        return null;
    }
}
