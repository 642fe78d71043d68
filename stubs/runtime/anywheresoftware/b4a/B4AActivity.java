// Stand-in for the B4A runtime: implemented by the app's activity modules.
package anywheresoftware.b4a;

public interface B4AActivity {
    void addMenuItem(B4AMenuItem item);
}
