// Stand-in for the B4A runtime: a video view, with the complete event.
package anywheresoftware.b4a.audio;

import android.content.Context;
import android.media.MediaPlayer;
import android.widget.MediaController;
import android.widget.VideoView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class VideoViewWrapper extends ViewWrapper<VideoView> {
    @Override
    protected VideoView createView(Context context) {
        // No MediaController is attached when the view is created, so controls stay off until
        // setMediaControllerEnabled(true), unlike B4A, where the media controller is enabled by
        // default.
        return new VideoView(context);
    }

    @Override
    protected void wireEvents(final BA ba, final String ev) {
        super.wireEvents(ba, ev);
        if (ba.subExists(ev + "_complete")) {
            getObject().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                    ba.raiseEvent(getObject(), ev + "_complete");
                }
            });
        }
    }

    public void LoadVideo(String dir, String fileName) {
        getObject().setVideoPath(new java.io.File(dir, fileName).getAbsolutePath());
    }

    public void Play() {
        getObject().start();
    }

    public void Pause() {
        getObject().pause();
    }

    public void Stop() {
        getObject().stopPlayback();
    }

    public void setMediaControllerEnabled(boolean enabled) {
        getObject().setMediaController(enabled ? new MediaController(getObject().getContext()) : null);
    }
}
