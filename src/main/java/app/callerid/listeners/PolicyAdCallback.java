package app.callerid.listeners;

import photo.music.cartoon.photo.filter.effect.callerid.Activity_Policy;

public class PolicyAdCallback extends c.c.b.a.a.b_2 {
    public final Activity_Policy activity;

    public PolicyAdCallback(Activity_Policy activityPolicy) {
        activity = activityPolicy;
    }

    @Override
    public void a(int i) {
    }

    /**
     * a() closes the policy screen. a(int) is ignored.
     */
    @Override
    public void a() {
        activity.finish();
    }
}
