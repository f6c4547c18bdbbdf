// Stand-in for the support library's AlertController: a_2 holds the texts and listeners of a dialog
// being built.
package android.support.v7.app;

import android.content.DialogInterface;

public class AlertController {
    public static class a_2 {
        /** Title. */
        public CharSequence f;
        /** Message. */
        public CharSequence h;
        /** Positive button text and listener. */
        public CharSequence i;
        public DialogInterface.OnClickListener k;
        /** Negative button text and listener. */
        public CharSequence l;
        public DialogInterface.OnClickListener n;
    }
}
