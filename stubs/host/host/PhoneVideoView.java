// Part of the device runner: the phone's video view, a Robolectric shadow named in robolectric.properties.
// Robolectric's own shadow only records what the app asks of a video view; like a phone's, this one also
// opens a media player for the clip (its surface is ready at once here), which the app can reach.
package host;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.VideoView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowVideoView;

import java.lang.reflect.Field;

@Implements(VideoView.class)
public class PhoneVideoView extends ShadowVideoView {
    @RealObject
    private VideoView real;
    private MediaPlayer player;
    /** Set through the player: the clip plays again when it ends, as a phone's looping player does. */
    private boolean looping;

    @Implementation
    protected void setVideoPath(String path) {
        super.setVideoPath(path);
        open(Uri.parse(path));
    }

    @Implementation
    protected void setVideoURI(Uri uri) {
        super.setVideoURI(uri);
        open(uri);
    }

    private void open(Uri uri) {
        release();
        try {
            // Robolectric's own looping schedules each loop's next event twice, so the events double with
            // every loop until the looper never idles: the loop is played here, from the completion.
            looping = false;
            player = new MediaPlayer() {
                @Override
                public void setLooping(boolean on) {
                    looping = on;
                }
            };
            player.setDataSource(real.getContext(), uri);
            player.setOnCompletionListener(mp -> {
                if (looping)
                    new Handler(Looper.getMainLooper()).post(() -> {
                        if (player == mp)
                            mp.start();
                    });
                else if (getOnCompletionListener() != null)
                    getOnCompletionListener().onCompletion(mp);
            });
            player.prepare();
            Field f = VideoView.class.getDeclaredField("mMediaPlayer");
            f.setAccessible(true);
            f.set(real, player);
        } catch (Exception e) {
            throw new IllegalStateException("The clip cannot be opened: " + uri, e);
        }
    }

    private void release() {
        if (player != null)
            player.release();
        player = null;
    }

    @Implementation
    protected void start() {
        super.start();
        if (player != null)
            player.start();
    }

    @Implementation
    protected void pause() {
        super.pause();
        if (player != null && player.isPlaying())
            player.pause();
    }

    @Implementation
    protected void stopPlayback() {
        super.stopPlayback();
        release();
    }
}
