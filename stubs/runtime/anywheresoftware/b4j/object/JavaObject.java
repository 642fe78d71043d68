// Stand-in for the B4A JavaObject library: reflective calls on a wrapped object or class.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * RunMethod takes the first public method, in getMethods order, whose name, staticness, argument
 * count and argument types fit; a null argument fits only reference parameters.
 */
public class JavaObject extends AbsObjectWrapper<Object> {
    public void InitializeContext(BA ba) {
        setObject(ba.context);
    }

    /** Wraps a class for static calls; a nested class may be named with a dot ("android.provider.Settings.Global"). */
    public void InitializeStatic(String className) throws ClassNotFoundException {
        try {
            setObject(Class.forName(className));
        } catch (ClassNotFoundException e) {
            int dot = className.lastIndexOf('.');
            setObject(Class.forName(className.substring(0, dot) + "$" + className.substring(dot + 1)));
        }
    }

    /** Calls the public method of that name whose parameters accept params. */
    public Object RunMethod(String method, Object[] params) throws Exception {
        Object target = getObject();
        boolean isStatic = target instanceof Class;
        Class<?> cls = isStatic ? (Class<?>) target : target.getClass();
        Object[] args = params == null ? new Object[0] : params;
        for (Method m : cls.getMethods()) {
            if (m.getName().equals(method) && Modifier.isStatic(m.getModifiers()) == isStatic && accepts(m.getParameterTypes(), args))
                return m.invoke(isStatic ? null : target, args);
        }
        throw new NoSuchMethodException(cls.getName() + "." + method);
    }

    private static boolean accepts(Class<?>[] types, Object[] args) {
        if (types.length != args.length)
            return false;
        for (int i = 0; i < types.length; i++) {
            if (args[i] == null ? types[i].isPrimitive() : !box(types[i]).isInstance(args[i]))
                return false;
        }
        return true;
    }

    /**
     * byte, short and char stay primitive here, so parameters of those types match no argument.
     */
    private static Class<?> box(Class<?> c) {
        if (!c.isPrimitive())
            return c;
        if (c == int.class) return Integer.class;
        if (c == boolean.class) return Boolean.class;
        if (c == long.class) return Long.class;
        if (c == float.class) return Float.class;
        if (c == double.class) return Double.class;
        return c;
    }
}
