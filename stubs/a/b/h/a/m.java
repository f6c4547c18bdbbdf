// Stand-in for the support library's AlertDialog (a.b.h.a.m) and its builder (m.a_2), built on the
// platform AlertDialog.
package a.b.h.a;

import android.app.AlertDialog;
import android.content.Context;
import android.support.v7.app.AlertController;

public class m {
    public static class a_2 {
        public final AlertController.a_2 a_5 = new AlertController.a_2();
        public final Context context;
        public final int theme;

        public a_2(Context context, int theme) {
            this.context = context;
            this.theme = theme;
        }

        /** Creates the dialog from the parameters in a_5. */
        public AlertDialog a() {
            return new AlertDialog.Builder(context, theme).setTitle(a_5.f).setMessage(a_5.h)
                    .setPositiveButton(a_5.i, a_5.k).setNegativeButton(a_5.l, a_5.n).create();
        }
    }
}
