// Stand-in for the ad service's video controller (the ad service is not rebuilt): it keeps the video
// callbacks; there is never a video.
package com.google.android.gms.ads;

public class VideoController {

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }

    public VideoLifecycleCallbacks callbacks;

    public void setCallbacks(VideoLifecycleCallbacks callbacks) {
        this.callbacks = callbacks;
    }
}
