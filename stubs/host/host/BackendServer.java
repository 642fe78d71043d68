// Stand-in for the app's backend (https://api-server.example/skinchanger/): a small HTTP server over a data folder.
package host;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public final class BackendServer {
    private static final String PREFIX = "/skinchanger/";
    private static final int PAGE = 10;

    private final Path dataDir;
    private final Map<String, List<String[]>> rows = new LinkedHashMap<>();
    private final Map<String, List<String>> lists = new LinkedHashMap<>();
    private final Map<String, Account> bySerial = new HashMap<>();
    private final Map<String, Account> byUid = new HashMap<>();
    private final Set<String> usedTranIds = new HashSet<>();
    private final List<String[]> orders = new ArrayList<>();
    private boolean loaded;
    private int nextUid = 1001;
    private HttpServer server;
    private ExecutorService pool;

    private static final class Account {
        String serial, uid, name, level, role, pic, border, gtoken, ftoken, alertTitle, alertBody;
        int coin, applies;
        boolean noAds;
        long banUntil;
        LocalDate appliesDay;
    }

    public BackendServer(Path dataDir) {
        this.dataDir = dataDir.toAbsolutePath().normalize();
    }

    public static Path defaultDataDir() {
        return Paths.get(System.getProperty("backend.data", "stubs/server-data"));
    }

    public synchronized int start() throws IOException {
        if (!loaded) load();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        pool = Executors.newFixedThreadPool(4);
        server.setExecutor(pool);
        server.createContext(PREFIX, this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public synchronized void stop() {
        if (server != null) server.stop(0);
        if (pool != null) pool.shutdownNow();
        server = null;
        pool = null;
    }

    /** The coin orders received so far: uid, type, tranid, time (seconds). */
    public synchronized List<String[]> orders() {
        return new ArrayList<>(orders);
    }

    public String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PREFIX;
    }

    // ---- data ----

    private void load() throws IOException {
        sections(dataDir.resolve("rows.txt")).forEach((k, v) ->
                rows.put(k, v.stream().map(l -> l.split(";", -1)).collect(Collectors.toList())));
        lists.putAll(sections(dataDir.resolve("lists.txt")));
        long now = nowSeconds();
        for (String line : Files.readAllLines(dataDir.resolve("accounts.txt"), StandardCharsets.UTF_8)) {
            if (line.isBlank() || line.startsWith("#")) continue;
            String[] f = line.split(";", -1);
            String[] pb = f[6].split(",");
            Account a = new Account();
            a.serial = f[0]; a.uid = f[1]; a.coin = Integer.parseInt(f[2]); a.name = f[3]; a.level = f[4];
            a.role = f[5]; a.pic = pb[0]; a.border = pb[1]; a.applies = Integer.parseInt(f[7]);
            a.appliesDay = LocalDate.now(); a.banUntil = now + Long.parseLong(f[8]); a.noAds = !f[9].equals("0");
            a.gtoken = f[10]; a.ftoken = f[11]; a.alertTitle = f[12]; a.alertBody = f[13];
            add(a);
        }
        loaded = true;
    }

    private static Map<String, List<String>> sections(Path file) throws IOException {
        Map<String, List<String>> out = new LinkedHashMap<>();
        List<String> current = null;
        for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
            if (line.isBlank() || line.startsWith("#")) continue;
            if (line.startsWith("[") && line.endsWith("]")) {
                current = out.computeIfAbsent(line.substring(1, line.length() - 1), k -> new ArrayList<>());
            } else if (current != null) {
                current.add(line.strip());
            }
        }
        return out;
    }

    private void add(Account a) {
        bySerial.put(a.serial, a);
        byUid.put(a.uid, a);
        nextUid = Math.max(nextUid, Integer.parseInt(a.uid) + 1);
    }

    private Account newAccount(String serial) {
        Account a = new Account();
        a.serial = serial; a.uid = String.valueOf(nextUid); a.name = "Player" + a.uid; a.level = "1";
        a.role = "User"; a.pic = "0"; a.border = "0"; a.appliesDay = LocalDate.now();
        a.gtoken = "NULL"; a.ftoken = "0"; a.alertTitle = "NONE"; a.alertBody = "NONE";
        add(a);
        return a;
    }

    private static long nowSeconds() {
        return System.currentTimeMillis() / 1000;
    }

    private static int likes(String[] row) {
        try {
            return Integer.parseInt(row[row.length - 1].trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String today() {
        return LocalDate.now().toString();
    }

    private static String render(String cat, String[] row) {
        String[] r = row.clone();
        if (cat.equals("Notification") && r[0].equals("TODAY")) r[0] = today();
        return String.join(";", r);
    }

    private static int nameField(String cat) {
        return cat.equals("Credit") || cat.equals("About") ? 0 : 1;
    }

    private static int[] searchFields(String cat) {
        switch (cat) {
            case "Hero": case "Credit": case "About": case "Notification": return new int[] {1};
            default: return new int[] {1, 2};
        }
    }

    private static int roleField(String cat) {
        return cat.equals("Hero") ? 2 : cat.equals("Hero_Analog") ? 3 : -1;
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(PREFIX.length());
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            if (path.startsWith("ListItems/")) {
                String reply;
                synchronized (this) {
                    reply = api(path.substring("ListItems/".length()), q);
                }
                if (reply == null) send(ex, 404, "text/plain; charset=utf-8", "Not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, "text/plain; charset=utf-8", reply.getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("Server/") || path.startsWith("MLBG_DATA/")) {
                Path file = staticFile(path);
                if (file == null) send(ex, 404, "text/plain; charset=utf-8", "Not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, contentType(path), Files.readAllBytes(file));
            } else {
                send(ex, 404, "text/plain; charset=utf-8", "Not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain; charset=utf-8", ("Server error: " + e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equalsIgnoreCase("HEAD");
        ex.sendResponseHeaders(code, head ? -1 : body.length == 0 ? -1 : body.length);
        if (!head && body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static String contentType(String path) {
        String p = path.toLowerCase(Locale.ROOT);
        if (p.endsWith(".txt")) return "text/plain; charset=utf-8";
        if (p.endsWith(".jpg")) return "image/jpeg";
        if (p.endsWith(".mp4")) return "video/mp4";
        return "application/octet-stream";
    }

    // ---- static files ----

    private Path staticFile(String path) {
        Path file = dataDir.resolve(path).normalize();
        if (!file.startsWith(dataDir.resolve(path.substring(0, path.indexOf('/'))))) return null;
        if (Files.isRegularFile(file)) return file;
        if (!path.startsWith("MLBG_DATA/")) return null;
        String kind = placeholderKind(dataDir.resolve("MLBG_DATA").relativize(file).toString().split("/"));
        if (kind == null) return null;
        Path p = dataDir.resolve("placeholders").resolve(kind);
        return Files.isRegularFile(p) ? p : null;
    }

    /** The placeholder for a missing file that belongs to a known row, or null. */
    private synchronized String placeholderKind(String[] parts) {
        String file = parts[parts.length - 1];
        int dot = file.lastIndexOf('.');
        if (dot < 0) return null;
        String base = file.substring(0, dot), ext = file.substring(dot + 1);
        if (!ext.equals("jpg") && !ext.equals("mp4") && !ext.equals("unity3d")) return null;
        String fallback = ext.equals("mp4") ? "clip.mp4" : ext.equals("unity3d") ? "payload.unity3d" : "item.jpg";
        if (parts.length == 2 && (parts[0].equals("ProfilePic") || parts[0].equals("Border"))) {
            boolean known = lists.getOrDefault(parts[0], List.of()).stream()
                    .anyMatch(e -> e.split(";")[1].equals(base));
            return known && ext.equals("jpg") ? (parts[0].equals("ProfilePic") ? "avatar.jpg" : "border.jpg") : null;
        }
        if (parts.length == 4 && parts[0].equals("Skin") && ext.equals("jpg")) {
            String name = base.endsWith("_a") || base.endsWith("_b") ? base.substring(0, base.length() - 2) : base;
            boolean known = rows.getOrDefault("Skin", List.of()).stream()
                    .anyMatch(r -> r[1].equals(name) && r[2].equals(parts[1]) && r[3].equals(parts[2]));
            return known ? "skin.jpg" : null;
        }
        if (parts.length != 2 || !rows.containsKey(parts[0])) return null;
        boolean large = ext.equals("jpg") && base.endsWith("_L");
        String name = large ? base.substring(0, base.length() - 2) : base;
        int f = nameField(parts[0]);
        boolean known = rows.get(parts[0]).stream().anyMatch(r -> r[f].equals(name));
        return known ? (large ? "large.jpg" : fallback) : null;
    }

    // ---- ListItems/ ----

    private String api(String name, Map<String, String> q) {
        switch (name) {
            case "": return list(q);
            case "size.php": return size(q.get("tgdir"));
            case "search.php": return search(q);
            case "userinfo.php": return userinfo(q.get("id"));
            case "apply.php": return apply(q);
            case "orderDM.php": return order(q);
            case "checkpackage.php": return join(lists.getOrDefault("Packages", List.of()));
            case "requestskinrank.php": return join(lists.getOrDefault("SkinRanks", List.of()));
            case "requestthemes.php": return join(lists.getOrDefault("Themes", List.of()));
            case "requestprobor.php": return probor(q);
            default: return null;
        }
    }

    private static String join(List<String> parts) {
        return String.join("<br>", parts);
    }

    private String list(Map<String, String> q) {
        String cat = q.get("tgdir");
        List<String[]> all = rows.get(cat);
        if (all == null) return null;
        if ("1".equals(q.get("check"))) {
            String today = today();
            return String.valueOf(all.stream().filter(r -> render(cat, r).startsWith(today + ";")).count());
        }
        Predicate<String[]> keep = r -> true;
        int rf = roleField(cat);
        if (q.containsKey("type") && rf >= 0) {
            String role = q.get("type");
            keep = keep.and(r -> List.of(r[rf].split("&")).stream().anyMatch(x -> x.trim().equalsIgnoreCase(role)));
        }
        if (q.containsKey("hero") && cat.equals("Skin")) {
            String hero = q.get("hero");
            keep = keep.and(r -> r[2].equalsIgnoreCase(hero));
        }
        List<String[]> found = all.stream().filter(keep).collect(Collectors.toList());
        if (q.containsKey("offset")) found = page(found, q.get("offset"));
        if (found == null) return "Error: bad offset";
        return found.stream().map(r -> render(cat, r)).collect(Collectors.joining("<br>"));
    }

    private static List<String[]> page(List<String[]> found, String offset) {
        int n;
        try {
            n = Integer.parseInt(offset.trim());
        } catch (NumberFormatException e) {
            return null;
        }
        if (n < 1) return null;
        int from = Math.min((n - 1) * PAGE, found.size());
        return found.subList(from, Math.min(from + PAGE, found.size()));
    }

    private String size(String cat) {
        List<String[]> all = rows.get(cat);
        if (all == null) return null;
        List<String> out = new ArrayList<>();
        out.add(String.valueOf(all.size()));
        all.stream().sorted(Comparator.comparingInt(BackendServer::likes).reversed()).limit(3)
                .forEach(r -> out.add(render(cat, r)));
        return join(out);
    }

    private String search(Map<String, String> q) {
        String cat = q.get("tgdir");
        List<String[]> all = rows.get(cat);
        if (all == null) return null;
        String text = q.getOrDefault("search", "").toLowerCase(Locale.ROOT);
        int[] fields = searchFields(cat);
        List<String[]> found = all.stream().filter(r -> {
            for (int f : fields) if (f < r.length && r[f].toLowerCase(Locale.ROOT).contains(text)) return true;
            return false;
        }).collect(Collectors.toList());
        List<String[]> shown = page(found, q.getOrDefault("offset", "1"));
        if (shown == null) return "Error: bad offset";
        List<String> out = new ArrayList<>();
        out.add(String.valueOf(found.size()));
        shown.forEach(r -> out.add(render(cat, r)));
        return join(out);
    }

    private int appliesToday(Account a) {
        if (!LocalDate.now().equals(a.appliesDay)) {
            a.appliesDay = LocalDate.now();
            a.applies = 0;
        }
        return a.applies;
    }

    private String userinfo(String serial) {
        if (serial == null || serial.isEmpty()) return "Error: no device id";
        Account a = bySerial.get(serial);
        if (a == null) a = newAccount(serial);
        long now = nowSeconds();
        List<String> out = List.of("Success", a.uid, String.valueOf(a.coin), a.name, a.level, a.role,
                a.pic + "," + a.border, String.valueOf(appliesToday(a)), String.valueOf(Math.max(0, a.banUntil - now)),
                a.noAds ? "1" : "0", String.valueOf(now), a.gtoken, a.ftoken, a.alertTitle, a.alertBody);
        return join(out);
    }

    /** The account named by uid (and by serial, when one is given), or null. */
    private Account user(Map<String, String> q) {
        Account a = byUid.get(q.getOrDefault("uid", ""));
        String serial = q.get("serial");
        return a == null || (serial != null && !serial.equals(a.serial)) ? null : a;
    }

    private String apply(Map<String, String> q) {
        Account a = user(q);
        if (a == null) return "Error: unknown user";
        String cat = q.getOrDefault("type", ""), rid = q.getOrDefault("rid", "");
        if (rows.getOrDefault(cat, List.of()).stream().noneMatch(r -> r[0].equals(rid))) return "Error: unknown item";
        appliesToday(a);
        a.applies++;
        return join(List.of("Success", String.valueOf(a.coin), String.valueOf(a.applies), "NONE"));
    }

    private String order(Map<String, String> q) {
        String tranid = q.getOrDefault("tranid", "").trim(), type = q.getOrDefault("type", "");
        Account a = user(q);
        if (a == null) return "Error: unknown user";
        if (tranid.isEmpty() || type.isEmpty()) return "Error: missing transaction number or package";
        if (!usedTranIds.add(tranid)) return "Error: transaction number already used";
        orders.add(new String[] {a.uid, type, tranid, String.valueOf(nowSeconds())});
        return "Success!";
    }

    private String probor(Map<String, String> q) {
        String rtype = q.get("rtype");
        if (!"ProfilePic".equals(rtype) && !"Border".equals(rtype)) return "Error: unknown rtype";
        String role = q.getOrDefault("utype", "");
        List<String> out = new ArrayList<>();
        for (String e : lists.getOrDefault(rtype, List.of())) {
            String[] f = e.split(";");
            if (f.length < 3 || List.of(f[2].split("&")).stream().anyMatch(r -> r.equalsIgnoreCase(role)))
                out.add(f[0] + ";" + f[1]);
        }
        return join(out);
    }
}
