/*
 * Stand-in for the app's REST server (the real one cannot be had): the calls of
 * app.network.RestService plus the images and the project report page, on 127.0.0.1.
 * Each instance holds its own in-memory users, tokens, projects, locations and findings,
 * seeded from stubs/data.json (system property stub.data overrides the path); images are
 * served from the images/ folder next to that file, uploads from memory.
 */
package stubs;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public final class StubServer {

    /** The seed file's shape; Moshi fills these public fields. */
    public static class Seed {
        public List<User> users;
        public List<Status> statuses;
        public List<Project> projects;
        public List<Finding> findings;
    }

    public static class User {
        public String email, password, username, fullname, phone;
    }

    public static class Status {
        public int id;
        public String name, color;
    }

    public static class Project {
        public String code, name, image;
        public List<String> requestTypes;
        public List<Location> locations;
    }

    public static class Location {
        public String code, name, type;
    }

    public static class Finding {
        public String code, project, location, desc, date, labourName, note, problemCaused, woDescription, requestBy, image;
        public int status;
        public List<Log> logs;
    }

    public static class Log {
        public String name, date;
        public int status;
    }

    private static final Moshi MOSHI = new Moshi.Builder().build();
    private static final JsonAdapter<Object> JSON = MOSHI.adapter(Object.class);

    private final Seed state;
    private final File imageDir;
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final HttpServer server;

    private StubServer(int port) throws IOException {
        File data = new File(System.getProperty("stub.data", "stubs/data.json"));
        state = MOSHI.adapter(Seed.class).fromJson(new String(Files.readAllBytes(data.toPath()), StandardCharsets.UTF_8));
        imageDir = new File(data.getAbsoluteFile().getParentFile(), "images");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server with fresh state from the seed file; port 0 picks a free port. */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        StubServer stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(stub.baseUrl());
    }

    // ---- dispatch ----

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            Map<String, String> query = parseForm(ex.getRequestURI().getRawQuery());
            if (path.startsWith("/images/")) {
                image(ex, path.substring("/images/".length()));
                return;
            }
            if (path.equals("/report")) {
                report(ex, query.getOrDefault("code", ""));
                return;
            }
            if (path.equals("/login") && method.equals("POST")) {
                json(ex, 200, login(parseForm(body(ex))));
                return;
            }
            User user = userOf(ex);
            if (user == null) {
                json(ex, 401, map("status", false, "success", false, "message", "Unauthorized"));
                return;
            }
            Object answer;
            switch (method + " " + path) {
                case "GET /projects": answer = projects(); break;
                case "GET /srf": answer = listSrf(query); break;
                case "GET /srf/detail": answer = detail(query.getOrDefault("code", ""), query.getOrDefault("srf_code", "")); break;
                case "GET /locations": answer = locations(query.getOrDefault("code", "")); break;
                case "POST /srf/add": answer = addSrf(user, ex); break;
                case "GET /profile": answer = profile(user); break;
                case "POST /profile": answer = changeProfile(user, parseForm(body(ex))); break;
                case "POST /password": answer = changePassword(user, parseForm(body(ex))); break;
                default:
                    json(ex, 404, map("status", false, "success", false, "message", "Not found"));
                    return;
            }
            json(ex, 200, answer);
        } catch (RuntimeException e) {
            json(ex, 500, map("status", false, "success", false, "message", String.valueOf(e)));
        } finally {
            ex.close();
        }
    }

    private User userOf(HttpExchange ex) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        return auth != null && auth.startsWith("Bearer ") ? tokens.get(auth.substring(7).trim()) : null;
    }

    // ---- endpoints ----

    private Object login(Map<String, String> form) {
        String email = form.getOrDefault("email", ""), password = form.getOrDefault("password", "");
        if (email.isEmpty() || password.isEmpty()) {
            return map("status", false, "message", "Email and password are required");
        }
        for (User u : state.users) {
            if (u.email.equalsIgnoreCase(email) && u.password.equals(password)) {
                String token = UUID.randomUUID().toString().replace("-", "");
                tokens.put(token, u);
                return map("status", true, "message", "Login success", "data", map("token", token, "name", u.fullname));
            }
        }
        return map("status", false, "message", "Wrong email or password");
    }

    private Object projects() {
        List<Object> list = new ArrayList<>();
        for (Project p : state.projects) {
            list.add(map("code", p.code, "name", p.name, "image", baseUrl() + "images/" + p.image,
                    "countUnit", count(p, "unit"), "countPublic", count(p, "public"),
                    "url", baseUrl() + "report?code=" + p.code));
        }
        return map("status", true, "message", "", "data", list);
    }

    private Object listSrf(Map<String, String> q) {
        Project p = project(q.getOrDefault("code", ""));
        if (p == null) {
            return map("status", false, "message", "Project not found", "data", new ArrayList<>());
        }
        String type = q.getOrDefault("type", ""), search = q.getOrDefault("search", "").toLowerCase(Locale.ROOT);
        int srfType = q.getOrDefault("srf_type", "").isEmpty() ? 0 : Integer.parseInt(q.get("srf_type"));
        List<Finding> found = new ArrayList<>();
        for (Finding f : state.findings) {
            Location loc = f.project.equals(p.code) ? location(p, f.location) : null;
            if (loc != null && (type.isEmpty() || type.equals(loc.type))
                    && (srfType == 0 || f.status == srfType)
                    && (f.code + "\n" + f.desc + "\n" + loc.name).toLowerCase(Locale.ROOT).contains(search)) {
                found.add(f);
            }
        }
        found.sort(Comparator.comparing((Finding f) -> f.date).reversed());
        List<Object> list = new ArrayList<>();
        for (Finding f : found) {
            Status s = status(f.status);
            list.add(map("code", f.code, "status", s.name, "statusColor", s.color, "date", f.date,
                    "desc", f.desc, "location", location(p, f.location).name, "image", imageUrl(f.image)));
        }
        return map("status", true, "message", "", "data", list);
    }

    private Object detail(String projectCode, String srfCode) {
        Project p = project(projectCode);
        for (Finding f : state.findings) {
            if (p != null && f.project.equals(p.code) && f.code.equals(srfCode)) {
                List<Object> logs = new ArrayList<>();
                for (Log l : f.logs) {
                    Status s = status(l.status);
                    logs.add(map("name", l.name, "status", s.name, "date", l.date, "color", s.color));
                }
                return map("success", true, "message", "", "data", map("code", f.code, "reqDate", f.date,
                        "location", location(p, f.location).name, "labourName", f.labourName, "desc", f.desc,
                        "note", f.note, "status", status(f.status).name, "problemCaused", f.problemCaused,
                        "woDescription", f.woDescription, "requestBy", f.requestBy, "image", imageUrl(f.image),
                        "logs", logs));
            }
        }
        return map("success", false, "message", "Finding not found");
    }

    private Object locations(String projectCode) {
        Project p = project(projectCode);
        List<Object> list = new ArrayList<>();
        if (p == null) {
            return map("status", false, "message", "Project not found", "data", list);
        }
        for (Location l : p.locations) {
            list.add(map("code", l.code, "name", l.name));
        }
        return map("status", true, "message", "", "data", list);
    }

    private Object addSrf(User user, HttpExchange ex) throws IOException {
        Map<String, Part> parts = parseMultipart(ex.getRequestHeaders().getFirst("Content-Type"), body(ex));
        for (String name : new String[] {"srf_location", "srf_description", "code", "file"}) {
            if (!parts.containsKey(name) || parts.get(name).data.length == 0) {
                return map("status", false, "message", "Missing " + name);
            }
        }
        Project p = project(parts.get("code").text());
        if (p == null) {
            return map("status", false, "message", "Project not found");
        }
        Location loc = location(p, parts.get("srf_location").text());
        if (loc == null) {
            return map("status", false, "message", "Location not found");
        }
        Finding f = new Finding();
        int n = 1;
        while (finding(p.code + String.format(Locale.ROOT, "-%03d", n)) != null) {
            n++;
        }
        f.code = p.code + String.format(Locale.ROOT, "-%03d", n);
        String fileName = parts.get("file").fileName;
        f.image = f.code + (fileName != null && fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.')) : ".jpg");
        uploads.put(f.image, parts.get("file").data);
        f.project = p.code;
        f.location = loc.code;
        f.desc = parts.get("srf_description").text();
        f.status = 1;
        f.date = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date());
        f.labourName = f.note = f.problemCaused = f.woDescription = "";
        f.requestBy = user.fullname;
        Log log = new Log();
        log.name = user.fullname;
        log.status = 1;
        log.date = f.date;
        f.logs = new ArrayList<>(List.of(log));
        state.findings.add(f);
        return map("status", true, "data", map("code", f.code), "message", "Defect submitted");
    }

    private Object profile(User u) {
        return map("success", true, "message", "", "data",
                map("username", u.username, "user_fullname", u.fullname, "user_phone", u.phone, "user_email", u.email));
    }

    private Object changeProfile(User u, Map<String, String> form) {
        String name = form.getOrDefault("name", ""), email = form.getOrDefault("email", "");
        if (name.isEmpty() || email.isEmpty()) {
            return map("success", false, "message", "Name and email are required");
        }
        for (User other : state.users) {
            if (other != u && other.email.equalsIgnoreCase(email)) {
                return map("success", false, "message", "Email is already used");
            }
        }
        u.fullname = name;
        u.email = email;
        u.phone = form.getOrDefault("phone", "");
        return map("success", true, "message", "Profile updated");
    }

    private Object changePassword(User u, Map<String, String> form) {
        String newPassword = form.getOrDefault("new_password", "");
        if (!u.password.equals(form.getOrDefault("old_password", ""))) {
            return map("success", false, "message", "Old password is wrong");
        }
        if (newPassword.isEmpty()) {
            return map("success", false, "message", "New password is required");
        }
        if (!newPassword.equals(form.getOrDefault("repeat_password", ""))) {
            return map("success", false, "message", "Passwords do not match");
        }
        u.password = newPassword;
        return map("success", true, "message", "Password changed");
    }

    private void image(HttpExchange ex, String name) throws IOException {
        byte[] bytes = uploads.get(name);
        File file = new File(imageDir, name);
        if (bytes == null && !name.contains("/") && !name.contains("..") && file.isFile()) {
            bytes = Files.readAllBytes(file.toPath());
        }
        if (bytes == null) {
            send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String lower = name.toLowerCase(Locale.ROOT);
        send(ex, 200, lower.endsWith(".png") ? "image/png" : lower.endsWith(".webp") ? "image/webp" : "image/jpeg", bytes);
    }

    private void report(HttpExchange ex, String code) throws IOException {
        Project p = project(code);
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Report</title></head><body>");
        if (p == null) {
            html.append("<h1>Project not found</h1>");
        } else {
            html.append("<h1>").append(escape(p.name)).append(" (").append(escape(p.code)).append(")</h1><ul>");
            for (String type : p.requestTypes) {
                html.append("<li>").append(escape(type)).append(": ").append(count(p, type)).append(" findings</li>");
            }
            html.append("</ul>");
        }
        send(ex, p == null ? 404 : 200, "text/html; charset=utf-8", html.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8));
    }

    // ---- state look-ups ----

    private Project project(String code) {
        return state.projects.stream().filter(p -> p.code.equals(code)).findFirst().orElse(null);
    }

    private static Location location(Project p, String code) {
        return p.locations.stream().filter(l -> l.code.equals(code)).findFirst().orElse(null);
    }

    private Finding finding(String code) {
        return state.findings.stream().filter(f -> f.code.equals(code)).findFirst().orElse(null);
    }

    private Status status(int id) {
        return state.statuses.stream().filter(s -> s.id == id).findFirst().orElseThrow();
    }

    private int count(Project p, String type) {
        return (int) state.findings.stream()
                .filter(f -> f.project.equals(p.code) && type.equals(location(p, f.location).type)).count();
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private String imageUrl(String name) {
        return baseUrl() + "images/" + name;
    }

    // ---- HTTP helpers ----

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return m;
    }

    private static void json(HttpExchange ex, int code, Object value) throws IOException {
        send(ex, code, "application/json; charset=utf-8", JSON.toJson(value).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] body(HttpExchange ex) throws IOException {
        return ex.getRequestBody().readAllBytes();
    }

    private static Map<String, String> parseForm(byte[] body) {
        return parseForm(new String(body, StandardCharsets.ISO_8859_1));
    }

    /** Decodes an x-www-form-urlencoded string (a form body or a raw query) as UTF-8. */
    private static Map<String, String> parseForm(String raw) {
        Map<String, String> form = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return form;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return form;
    }

    /** One part of a multipart/form-data body. */
    private static final class Part {
        String fileName;
        byte[] data;

        String text() {
            return new String(data, StandardCharsets.UTF_8).trim();
        }
    }

    /** Splits a multipart/form-data body on the boundary named in its Content-Type, keyed by part name. */
    private static Map<String, Part> parseMultipart(String contentType, byte[] body) {
        Map<String, Part> parts = new HashMap<>();
        int b = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (b < 0) {
            return parts;
        }
        String boundary = contentType.substring(b + 9).split(";")[0].trim().replace("\"", "");
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headerEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            int headersEnd = indexOf(body, headerEnd, start);
            int next = headersEnd < 0 ? -1 : indexOf(body, delimiter, headersEnd + 4);
            if (next < 0) {
                break;
            }
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            data.write(body, headersEnd + 4, Math.max(0, next - 2 - (headersEnd + 4)));
            Part part = new Part();
            part.data = data.toByteArray();
            part.fileName = headerParam(headers, "filename");
            String name = headerParam(headers, "name");
            if (name != null) {
                parts.put(name, part);
            }
            pos = next;
        }
        return parts;
    }

    /** Reads name="value" from a part's Content-Disposition line. */
    private static String headerParam(String headers, String param) {
        for (String line : headers.split("\r\n")) {
            if (line.toLowerCase(Locale.ROOT).startsWith("content-disposition:")) {
                for (String item : line.split(";")) {
                    String[] kv = item.trim().split("=", 2);
                    if (kv.length == 2 && kv[0].equalsIgnoreCase(param)) {
                        return kv[1].trim().replaceAll("^\"|\"$", "");
                    }
                }
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] needle, int from) {
        outer:
        for (int i = from; i <= data.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (data[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
