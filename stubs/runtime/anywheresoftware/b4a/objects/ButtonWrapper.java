// Stand-in for the B4A runtime: a button, with click, down and up events.
package anywheresoftware.b4a.objects;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import anywheresoftware.b4a.BA;

public class ButtonWrapper extends TextViewWrapper<Button> {
    @Override
    protected Button createView(Context context) {
        return new Button(context);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void wireEvents(final BA ba, final String ev) {
        super.wireEvents(ba, ev);
        if (ba.subExists(ev + "_down") || ba.subExists(ev + "_up")) {
            getObject().setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent e) {
                    if (e.getAction() == MotionEvent.ACTION_DOWN)
                        ba.raiseEvent(v, ev + "_down");
                    else if (e.getAction() == MotionEvent.ACTION_UP)
                        ba.raiseEvent(v, ev + "_up");
                    return false;
                }
            });
        }
    }
}
