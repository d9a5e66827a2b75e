/*
 * Part of the stand-in for the app's backends (see StandInBackend): picks the data file that answers a request.
 */
package stubs.backend;

import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.io.UncheckedIOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Answers a request from `DATA/<host>/<path>`: a file there is sent as it is; a folder holds one file a method,
 * `<METHOD>[@<text>[&<text>...]][.<status>].<ext>`, where a file with texts is chosen when the request's query, body or
 * Authorization header holds each of them (the longest texts first), else the file without any; the status is 200 unless named. A websocket
 * gets the lines of `WS.txt`, one message each. Anything else is 404.
 */
public final class DataDispatcher extends Dispatcher {
    private static final Pattern NAME = Pattern.compile("([A-Z]+)(?:@(.+?))?(?:\\.(\\d{3}))?\\.(\\w+)");
    private final File data;
    private final PrintStream log;

    public DataDispatcher(File data, PrintStream log) {
        this.data = data;
        this.log = log;
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        String host = String.valueOf(request.getHeader("Host")).replaceFirst(":.*", "");
        String target = request.getPath() == null ? "" : request.getPath();
        int q = target.indexOf('?');
        String path = (q < 0 ? target : target.substring(0, q)).replaceAll("^/+|/+$", "");
        String query = q < 0 ? "" : decode(target.substring(q + 1));
        String body = request.getBody().readUtf8();
        String auth = String.valueOf(request.getHeader("Authorization"));
        String line = request.getMethod() + " " + host + "/" + path + (query.isEmpty() ? "" : "?" + query) + " "
                + body.replace('\n', ' ').substring(0, Math.min(body.length(), 2000));
        System.out.println("stand-in backend: " + line);
        log.println(line);
        File dir = new File(data, host + "/" + decode(path));
        if (dir.isFile()) return fileResponse(dir, 200);
        if ("websocket".equalsIgnoreCase(request.getHeader("Upgrade"))) {
            List<String> messages = new ArrayList<>();
            File ws = new File(dir, "WS.txt");
            if (ws.isFile()) for (String m : read(ws).split("\n")) if (!m.isBlank()) messages.add(m);
            return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
                @Override
                public void onOpen(WebSocket webSocket, Response response) {
                    for (String m : messages) webSocket.send(m);
                }
            });
        }
        File[] files = dir.listFiles();
        if (files == null) return new MockResponse().setResponseCode(404);
        File chosen = null;
        String status = "";
        int best = -1;
        for (File f : files) {
            Matcher m = NAME.matcher(f.getName());
            if (!m.matches() || !m.group(1).equals(request.getMethod())) continue;
            String texts = m.group(2) == null ? "" : m.group(2);
            boolean holds = true;
            if (!texts.isEmpty()) for (String t : texts.split("&")) holds &= query.contains(t) || body.contains(t) || auth.contains(t);
            if (holds && texts.length() > best) {
                chosen = f;
                best = texts.length();
                status = m.group(3) == null ? "" : m.group(3);
            }
        }
        if (chosen == null) return new MockResponse().setResponseCode(404);
        return fileResponse(chosen, status.isEmpty() ? 200 : Integer.parseInt(status));
    }

    private static MockResponse fileResponse(File file, int code) {
        String name = file.getName().toLowerCase();
        String ext = name.substring(name.lastIndexOf('.') + 1);
        String type;
        switch (ext) {
            case "json": type = "application/json"; break;
            case "png": type = "image/png"; break;
            case "jpg": case "jpeg": type = "image/jpeg"; break;
            case "svg": type = "image/svg+xml"; break;
            case "pdf": type = "application/pdf"; break;
            case "mp4": type = "video/mp4"; break;
            case "m3u8": type = "application/vnd.apple.mpegurl"; break;
            case "html": type = "text/html"; break;
            case "txt": type = "text/plain"; break;
            default: type = "application/octet-stream";
        }
        try {
            return new MockResponse().setResponseCode(code).setHeader("Content-Type", type)
                    .setBody(new Buffer().write(Files.readAllBytes(file.toPath())));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static String read(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static String decode(String text) {
        return URLDecoder.decode(text.replace("+", "%2B"), StandardCharsets.UTF_8);
    }
}
