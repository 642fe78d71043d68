// Stand-in for the B4A runtime: the List collection.
package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;

/**
 * Initialize creates the backing ArrayList; until then IsInitialized is false and the other calls
 * throw.
 */
public class List {
    private ArrayList<Object> items;

    public void Initialize() {
        items = new ArrayList<Object>();
    }

    public boolean IsInitialized() {
        return items != null;
    }

    public void Add(Object item) {
        items.add(item);
    }

    public void AddAll(List list) {
        items.addAll(list.items);
    }

    public Object Get(int index) {
        return items.get(index);
    }

    public int getSize() {
        return items.size();
    }

    public int IndexOf(Object item) {
        return items.indexOf(item);
    }
}
