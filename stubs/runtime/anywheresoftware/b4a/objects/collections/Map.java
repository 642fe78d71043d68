// Stand-in for the B4A runtime: the Map collection.
package anywheresoftware.b4a.objects.collections;

import java.util.LinkedHashMap;

public class Map {
    private LinkedHashMap<Object, Object> map;

    public void Initialize() {
        map = new LinkedHashMap<Object, Object>();
    }

    public void Put(Object key, Object value) {
        map.put(key, value);
    }

    /** The value of key, or null. */
    public Object Get(Object key) {
        return map.get(key);
    }
}
