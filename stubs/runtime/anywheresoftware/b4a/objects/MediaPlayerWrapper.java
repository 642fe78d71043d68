// Stand-in for the B4A runtime: a media player (volume and looping of the one set in mp).
package anywheresoftware.b4a.objects;

import android.media.MediaPlayer;

public class MediaPlayerWrapper {
    private MediaPlayer mp;

    /** Volumes from 0 to 1; larger values count as 1. */
    public void SetVolume(float left, float right) {
        mp.setVolume(Math.min(1, Math.max(0, left)), Math.min(1, Math.max(0, right)));
    }

    public void setLooping(boolean looping) {
        mp.setLooping(looping);
    }
}
