// Stand-in for the B4A runtime: an edit text, with textchanged and enterpressed events.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class EditTextWrapper extends TextViewWrapper<EditText> {
    public static final int INPUT_TYPE_NUMBERS = InputType.TYPE_CLASS_NUMBER;

    @Override
    protected EditText createView(Context context) {
        return new EditText(context);
    }

    @Override
    protected void wireEvents(final BA ba, final String ev) {
        super.wireEvents(ba, ev);
        final EditText et = getObject();
        if (ba.subExists(ev + "_textchanged")) {
            et.addTextChangedListener(new TextWatcher() {
                private String old = "";

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    old = s.toString();
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                public void afterTextChanged(Editable s) {
                    ba.raiseEvent(et, ev + "_textchanged", old, s.toString());
                }
            });
        }
        if (ba.subExists(ev + "_enterpressed")) {
            et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    ba.raiseEvent(et, ev + "_enterpressed");
                    return false;
                }
            });
        }
    }

    public void setHint(String hint) {
        getObject().setHint(hint);
    }

    public void setInputType(int inputType) {
        getObject().setInputType(inputType);
    }

    /** Shows a Done key on the keyboard, so that enter raises enterpressed. */
    public void setForceDoneButton(boolean value) {
        getObject().setImeOptions(value ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_ACTION_UNSPECIFIED);
    }
}
