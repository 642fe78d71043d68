// Stand-in for the B4A runtime: reads a layout file from the assets.
// The file holds one view a line: "<name> <class> <left> <top> <width> <height>", sizes in pixels or in
// percent of the panel ("100%"). The class is a custom view class module: it gets _initialize(ba, module,
// name) and _designercreateview(base panel, label, props), and it is stored in the module's field "_<name>".
package anywheresoftware.b4a.objects;

import android.app.Activity;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

final class LayoutFile {
    static void load(String layoutFile, PanelWrapper parent, BA ba) throws Exception {
        for (String line : File.ReadString(File.getDirAssets(), layoutFile).split("\n")) {
            String[] f = line.trim().split("\\s+");
            if (f.length < 6 || f[0].startsWith("#"))
                continue;
            int pw = parent.getWidth(), ph = parent.getHeight();
            PanelWrapper base = new PanelWrapper();
            base.Initialize(ba, "");
            parent.AddView(base.getObject(), value(f[2], pw), value(f[3], ph), value(f[4], pw), value(f[5], ph));
            LabelWrapper label = new LabelWrapper();
            label.Initialize(ba, "");
            // In this stub props stays empty and the label blank. In B4A they carry the designer's
            // custom properties and text.
            Map props = new Map();
            props.Initialize();
            Activity module = ba.currentActivity();
            Object view = Class.forName(f[1]).getDeclaredConstructor().newInstance();
            view.getClass().getMethod("_initialize", BA.class, Object.class, String.class).invoke(view, ba, module, f[0]);
            view.getClass().getMethod("_designercreateview", Object.class, LabelWrapper.class, Map.class).invoke(view, base.getObject(), label, props);
            Field field = module.getClass().getField("_" + f[0].toLowerCase(BA.cul));
            field.set(Modifier.isStatic(field.getModifiers()) ? null : module, view);
        }
    }

    private static int value(String v, int whole) {
        return v.endsWith("%") ? Math.round(Float.parseFloat(v.substring(0, v.length() - 1)) * whole / 100f) : Integer.parseInt(v);
    }
}
