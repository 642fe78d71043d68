// Part of the device runner: the phone's video view, a Robolectric shadow named in robolectric.properties.
// Robolectric's own shadow only records what the app asks of a video view; like a phone's, this one also
// opens a media player for the clip (its surface is ready at once here), which the app can reach.
package host;

import android.media.MediaPlayer;
import android.net.Uri;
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
            player = new MediaPlayer();
            player.setDataSource(real.getContext(), uri);
            player.setOnCompletionListener(mp -> {
                if (getOnCompletionListener() != null)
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
