// Stand-in for the B4A runtime: class modules extend B4AClass.ImplB4AClass.
package anywheresoftware.b4a;

public interface B4AClass {
    abstract class ImplB4AClass {
        public BA ba;

        public boolean IsInitialized() {
            return ba != null;
        }
    }
}
