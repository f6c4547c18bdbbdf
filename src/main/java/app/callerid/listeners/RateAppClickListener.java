package app.callerid.listeners;

import android.support.v7.app.AlertController;
import android.view.View;

import photo.music.cartoon.photo.filter.effect.callerid.MainActivity;
import photo.music.cartoon.photo.filter.effect.callerid.R;

/**
 * Asks whether to open the tapped app's store page. Yes hands off to OpenStoreListener, which
 * reads this listener's position. No only dismisses the dialog.
 */
public class RateAppClickListener implements View.OnClickListener {
    public final MainActivity.AppListAdapter holder;
    public final int position;

    public RateAppClickListener(MainActivity.AppListAdapter appListAdapter, int index) {
        holder = appListAdapter;
        position = index;
    }

    @Override
    public void onClick(View view) {
        a.b.h.a.m.a_2 builder = new a.b.h.a.m.a_2(holder.activity, R.style.CustomDialogTheme);

        AlertController.a_2 controller = builder.a_5;
        controller.f = holder.apps.get(position).title;

        AlertController.a_2 controller2 = builder.a_5;
        controller2.h = "Do you want to open " + holder.apps.get(position).title + " in Google Play Store?";

        OpenStoreListener listener = new OpenStoreListener(this);

        AlertController.a_2 a = builder.a_5;
        a.i = "Yes";
        a.k = listener;

        DismissDialogListener dismissDialogListener = new DismissDialogListener(this);
        AlertController.a_2 a2 = builder.a_5;
        a2.l = "No";
        a2.n = dismissDialogListener;

        builder.a().show();
    }
}
