// Stand-in for the B4A runtime: the screen's size and scale (GetDeviceLayoutValues).
package anywheresoftware.b4a.keywords;

public class LayoutValues {
    public int Width;
    public int Height;
    public float Scale;
}
