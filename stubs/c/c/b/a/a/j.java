// Stand-in for the ad service's video controller (the ad service is not rebuilt): it keeps the video
// callbacks; there is never a video.
package c.c.b.a.a;

public class j {

    /** Video callbacks; a() is the end of the video. */
    public abstract static class a_2 {
        public void a() {
        }
    }

    public a_2 callbacks;

    public void setCallbacks(a_2 callbacks) {
        this.callbacks = callbacks;
    }
}
