package galmetix.ata.com;

import host.BackendServer;
import host.Device;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

/** What the tests' user does again and again, and backend data with changes. */
final class Steps {
    /**
     * The only tree the app accepts; a pick of any other tree brings the prompt back.
     */
    static final String ANDROID_TREE = "content://com.android.externalstorage.documents/tree/primary%3AAndroid";

    private Steps() {
    }

    /** A phone that has just launched the app, with the default backend data. */
    static Device phone(String androidId) throws Exception {
        return new Device(BackendServer.defaultDataDir(), androidId, true).launch();
    }

    /** The permission notice, the three permissions, the storage folder: the start of a fresh phone. */
    static Device grantAll(Device d) throws Exception {
        // The order a new phone goes through: notice, three permissions, folder prompt, then the
        // tree picker.
        d.button("positive");
        d.allow();
        d.allow();
        d.allow();
        d.button("positive");
        d.pick(ANDROID_TREE);
        return d;
    }

    /** From launch to the menu: grants, then the news box. */
    static Device toMenu(Device d) throws Exception {
        // The extra positive closes the news box.
        grantAll(d).button("positive");
        return d;
    }

    /** A copy of the default backend data with files replaced: path, content, path, content... */
    static Path data(String... replaced) throws IOException {
        // Made absolute so that relativize works for every path the walk returns.
        Path src = BackendServer.defaultDataDir().toAbsolutePath();
        Path dst = Files.createTempDirectory("backend");
        try (Stream<Path> files = Files.walk(src)) {
            for (Path p : (Iterable<Path>) files::iterator) {
                // src relativized to itself is empty, so the root maps to dst itself.
                Path to = dst.resolve(src.relativize(p).toString());
                if (Files.isDirectory(p))
                    Files.createDirectories(to);
                else
                    Files.copy(p, to, StandardCopyOption.REPLACE_EXISTING);
            }
        }
        // Arguments come in pairs; an odd count throws on the last path.
        for (int k = 0; k < replaced.length; k += 2) {
            Path to = dst.resolve(replaced[k]);
            // Parents are created so a replaced file may also lie in a new folder.
            Files.createDirectories(to.getParent());
            Files.write(to, replaced[k + 1].getBytes(StandardCharsets.UTF_8));
        }
        return dst;
    }

    static String read(File f) throws IOException {
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
    }
}
