/*
 * Stand-in for Compose's Android clipboard under its mangled name: a puts a text (an
 * AnnotatedString) on the system clipboard.
 */
package G0;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public final class m0_2 {
    private final ClipboardManager clipboard;

    public m0_2(Context context) {
        this.clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    public void a(Q0.g_2 text) {
        this.clipboard.setPrimaryClip(ClipData.newPlainText("plain text", text.i_3));
    }
}
