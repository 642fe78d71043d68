// Stand-in for the B4A Reflection library: fields of the object in Target.
package anywheresoftware.b4a.agraham.reflection;

import java.lang.reflect.Field;

public class Reflection {
    public Object Target;

    private Field field(String fieldName) throws NoSuchFieldException {
        for (Class<?> c = Target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(fieldName);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(fieldName);
    }

    public Object GetField(String fieldName) throws Exception {
        return field(fieldName).get(Target);
    }

    public void SetField2(String fieldName, Object value) throws Exception {
        field(fieldName).set(Target, value);
    }
}
