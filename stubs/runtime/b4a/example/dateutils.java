// Stand-in for the B4A DateUtils code module: only its process globals are used.
package b4a.example;

public class dateutils {
    public static void _process_globals() throws Exception {
    }
}
