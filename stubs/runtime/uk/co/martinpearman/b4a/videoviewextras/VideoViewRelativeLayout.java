// Stand-in for the B4A VideoViewExtras library: a relative layout that holds a video view.
package uk.co.martinpearman.b4a.videoviewextras;

import android.widget.RelativeLayout;
import android.widget.VideoView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class VideoViewRelativeLayout extends AbsObjectWrapper<RelativeLayout> {
    public void Initialize(BA ba) {
        setObject(new RelativeLayout(ba.context));
    }

    /** Puts the video view into this layout, filling it. */
    public void SetVideoView(VideoView videoView) {
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        getObject().addView(videoView, lp);
    }
}
