// The start: the device runner. It runs one Robolectric session that plays a phone with the app
// installed and reads the user's commands from standard input; after each it prints the screen.
//   tap N | tap "text" | type N text | enter N | drag N DX DY | back | button positive|negative|cancel
//   allow | deny | pick URI-or-file | pick cancel | wait SECONDS | screen | quit
// Tapping a spinner opens its drop-down list: its items are numbered, tap N picks one, back closes it.
// Settings (system properties): backend.data (the backend's data folder), device.android_id,
// device.game (false: the game is not installed), device.log (true: print the app's log).
package host;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class DeviceRunner {
    public static void main(String[] args) {
        Result r = JUnitCore.runClasses(Session.class);
        for (Failure f : r.getFailures())
            System.out.println("The session ended with an error: " + f.getTrace());
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Session {
        @Test
        public void run() throws Exception {
            if (Boolean.getBoolean("device.log"))
                org.robolectric.shadows.ShadowLog.stream = System.out;
            Device d = new Device(BackendServer.defaultDataDir(), System.getProperty("device.android_id", "3f9a6c2e81d04b57"),
                    !"false".equals(System.getProperty("device.game")));
            try {
                d.launch();
                System.out.print(d.screen());
                BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
                String line;
                while (!d.exited() && d.foreground() != null) {
                    System.out.print("> ");
                    System.out.flush();
                    if ((line = in.readLine()) == null)
                        break;
                    line = line.trim();
                    if (line.equals("quit"))
                        break;
                    try {
                        if (!line.isEmpty())
                            command(d, line);
                    } catch (RuntimeException e) {
                        Throwable cause = e;
                        while (cause.getCause() != null)
                            cause = cause.getCause();
                        System.out.println("! " + cause);
                        if (Boolean.getBoolean("device.log"))
                            e.printStackTrace(System.out);
                    }
                    System.out.print(d.screen());
                }
            } finally {
                d.stop();
            }
        }

        private static void command(Device d, String line) throws Exception {
            String[] w = line.split("\\s+", 3);
            switch (w[0]) {
                case "tap":
                    String what = line.substring(3).trim();
                    if (what.startsWith("\""))
                        d.tap(what.replace("\"", ""));
                    else
                        d.tap(Integer.parseInt(what));
                    break;
                case "type":
                    d.type(Integer.parseInt(w[1]), w.length > 2 ? w[2] : "");
                    break;
                case "enter":
                    d.enter(Integer.parseInt(w[1]));
                    break;
                case "drag":
                    String[] p = line.split("\\s+");
                    d.drag(Integer.parseInt(p[1]), Float.parseFloat(p[2]), Float.parseFloat(p[3]));
                    break;
                case "back":
                    d.back();
                    break;
                case "button":
                    d.button(w[1]);
                    break;
                case "allow":
                    d.allow();
                    break;
                case "deny":
                    d.deny();
                    break;
                case "pick":
                    d.pick(w.length > 1 ? line.substring(4).trim() : "cancel");
                    break;
                case "wait":
                    d.waitSeconds(Double.parseDouble(w[1]));
                    break;
                case "screen":
                    break;
                default:
                    throw new IllegalArgumentException("Unknown command: " + w[0]);
            }
        }
    }
}
