/*
 * Stand-in for the app's backends (its Retrofit hosts, the games' Volley host, the story websocket and the media
 * hosts), which can't be had here; not a rebuild of any of them. One HTTPS server on a loopback address, port 443,
 * answers every host from the files of a data folder and computes nothing: see the README's "The backend stand-in".
 */
package stubs.backend;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

public final class StandInBackend {
    private static final String PASSWORD = "changeit";
    private static final Pattern HOST = Pattern.compile("(?:https?|wss?)://([A-Za-z0-9.-]+\\.example)\\b");

    private StandInBackend() {}

    /**
     * Writes to dir what a JVM needs to reach the stand-in: a throw-away certificate for every `*.example` host that
     * the sources name or the data folder has a folder for, a trust store holding it, and a hosts file that maps those
     * hosts (and localhost and this machine's name) to the address.
     */
    public static void setup(File dir, String address, File data, List<File> sources) throws Exception {
        TreeSet<String> hosts = new TreeSet<>();
        for (File root : sources) {
            try (Stream<java.nio.file.Path> files = Files.walk(root.toPath())) {
                for (java.nio.file.Path file : (Iterable<java.nio.file.Path>) files::iterator) {
                    String name = file.toString();
                    if (!(name.endsWith(".kt") || name.endsWith(".java") || name.endsWith(".xml"))) continue;
                    Matcher m = HOST.matcher(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
                    while (m.find()) hosts.add(m.group(1));
                }
            }
        }
        File[] dataHosts = data.listFiles(f -> f.isDirectory() && f.getName().endsWith(".example"));
        if (dataHosts != null) for (File f : dataHosts) hosts.add(f.getName());
        HeldCertificate.Builder builder = new HeldCertificate.Builder().commonName("stand-in backend");
        for (String host : hosts) builder.addSubjectAlternativeName(host);
        HeldCertificate certificate = builder.build();
        dir.mkdirs();
        write(new File(dir, "server.pem"), certificate.certificatePem() + certificate.privateKeyPkcs8Pem());
        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(null, null);
        store.setCertificateEntry("stand-in", certificate.certificate());
        try (OutputStream out = new FileOutputStream(new File(dir, "truststore.p12"))) {
            store.store(out, PASSWORD.toCharArray());
        }
        StringBuilder lines = new StringBuilder("127.0.0.1 localhost\n");
        String machine = InetAddress.getLocalHost().getHostName();
        if (!machine.equals("localhost")) lines.append("127.0.0.1 ").append(machine).append('\n');
        for (String host : hosts) lines.append(address).append(' ').append(host).append('\n');
        write(new File(dir, "hosts"), lines.toString());
        Properties props = new Properties();
        props.setProperty("address", address);
        props.setProperty("data", data.getAbsolutePath());
        try (OutputStream out = new FileOutputStream(new File(dir, "backend.properties"))) {
            props.store(out, "stand-in backend");
        }
    }

    /**
     * Serves the data folder that setup wrote into dir on its address, port 443, unless this JVM already does; each
     * request is printed as one line to standard output and to `requests.log` in dir.
     */
    public static synchronized void start(File dir) throws IOException {
        if (System.getProperty("stubs.backend.running") != null) return;
        Properties props = new Properties();
        try (InputStream in = new FileInputStream(new File(dir, "backend.properties"))) {
            props.load(in);
        }
        HeldCertificate certificate = HeldCertificate.decode(
                new String(Files.readAllBytes(new File(dir, "server.pem").toPath()), StandardCharsets.UTF_8));
        PrintStream log = new PrintStream(new FileOutputStream(new File(dir, "requests.log"), true), true, "UTF-8");
        MockWebServer server = new MockWebServer();
        server.useHttps(new HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory(), false);
        server.setProtocols(java.util.Collections.singletonList(okhttp3.Protocol.HTTP_1_1));
        server.setDispatcher(new DataDispatcher(new File(props.getProperty("data")), log));
        server.start(InetAddress.getByName(props.getProperty("address")), 443);
        System.setProperty("stubs.backend.running", props.getProperty("address"));
    }

    /** `setup DIR ADDRESS DATA SOURCE...` writes the set-up; `serve DIR` runs the stand-in until it is stopped. */
    public static void main(String[] args) throws Exception {
        if (args.length >= 4 && args[0].equals("setup")) {
            List<File> sources = new ArrayList<>();
            for (int i = 4; i < args.length; i++) sources.add(new File(args[i]));
            setup(new File(args[1]), args[2], new File(args[3]), sources);
        } else if (args.length == 2 && args[0].equals("serve")) {
            start(new File(args[1]));
            Thread.currentThread().join();
        } else {
            System.err.println("usage: setup DIR ADDRESS DATA SOURCE... | serve DIR");
        }
    }

    private static void write(File file, String text) throws IOException {
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }
}
