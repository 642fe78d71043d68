// Part of the device runner: routes the app's requests for https://api-server.example/ to the backend
// stand-in on this machine (the system property host.backend names it), without changing the app's URLs.
package host;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.net.UnknownHostException;

public final class Routing {
    public static final String HOST = "api-server.example";

    private Routing() {
    }

    /** Sends the app's backend requests to base (e.g. "http://127.0.0.1:port/"); installed once per JVM. */
    public static synchronized void route(String base) {
        if (System.getProperty("host.backend") == null)
            URL.setURLStreamHandlerFactory(protocol -> "https".equals(protocol) ? new Handler() : null);
        System.setProperty("host.backend", base);
    }

    private static final class Handler extends URLStreamHandler {
        @Override
        protected URLConnection openConnection(URL u) throws IOException {
            String base = System.getProperty("host.backend");
            if (base == null || !HOST.equals(u.getHost()))
                throw new UnknownHostException(u.getHost());
            return new URL(base + u.getFile().substring(1)).openConnection();
        }
    }
}
