// Stand-in for the ad service's native ad (the ad service is not rebuilt): a blank ad whose video
// controller has no video.
package c.c.b.a.a.b;

public class j {

    /** Told when a native ad has loaded. */
    public interface a_2 {
        void a(j nativeAd);
    }

    public final c.c.b.a.a.j videoController = new c.c.b.a.a.j();

    public c.c.b.a.a.j getVideoController() {
        return videoController;
    }
}
