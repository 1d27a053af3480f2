// Stand-in for the video-cache proxy library's HttpProxyServer (not served): a local HTTP server that fetches a URL once into its cache file and streams it.
package app.proxy;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Listens on 127.0.0.1 on a free port. A request for {@code /<url-encoded source url>} is answered from
 * the cache file the config's name generator gives; a missing file is first fetched whole from the source.
 */
public class HttpProxyServer {

    public final HttpProxyConfig config;
    public final int port;
    private final ServerSocket serverSocket;
    private final ExecutorService requestExecutor = Executors.newFixedThreadPool(8);

    public HttpProxyServer(HttpProxyConfig config) {
        this.config = config;
        try {
            serverSocket = new ServerSocket(0, 8, InetAddress.getByName("127.0.0.1"));
        } catch (IOException e) {
            throw new IllegalStateException("Error starting local proxy server", e);
        }
        port = serverSocket.getLocalPort();
        Thread waitThread = new Thread(this::acceptRequests, "HttpProxyServer");
        waitThread.setDaemon(true);
        waitThread.start();
    }

    private void acceptRequests() {
        while (!serverSocket.isClosed()) {
            try {
                Socket socket = serverSocket.accept();
                requestExecutor.submit(() -> serve(socket));
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket client = socket) {
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(client.getInputStream(), StandardCharsets.UTF_8));
            String requestLine = reader.readLine();
            if (requestLine == null) {
                return;
            }
            long offset = 0;
            String line;
            while ((line = reader.readLine()) != null && !line.isEmpty()) {
                String lower = line.toLowerCase(Locale.US);
                if (lower.startsWith("range:") && lower.contains("bytes=")) {
                    String start = lower.substring(lower.indexOf("bytes=") + 6).split("-")[0].trim();
                    offset = start.isEmpty() ? 0 : Long.parseLong(start);
                }
            }
            String[] parts = requestLine.split(" ");
            String path = parts.length > 1 ? parts[1] : "/";
            String url = URLDecoder.decode(path.startsWith("/") ? path.substring(1) : path, "utf-8");
            File cacheFile = new File(config.cacheRoot, config.nameGenerator.generate(url));
            synchronized (this) {
                if (!cacheFile.exists()) {
                    fetch(url, cacheFile);
                }
            }
            config.diskCache.executor.submit(config.diskCache.new TouchTask(cacheFile));
            respond(client.getOutputStream(), cacheFile, offset);
        } catch (IOException | RuntimeException e) {
            // The player sees a closed connection and may retry.
        }
    }

    /** Downloads [url] whole into [cacheFile] (through a temporary file, so a broken download leaves none). */
    private void fetch(String url, File cacheFile) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        for (Map.Entry<String, String> header : config.headerInjector.addHeaders(url).entrySet()) {
            connection.setRequestProperty(header.getKey(), header.getValue());
        }
        File parent = cacheFile.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        File tempFile = new File(cacheFile.getPath() + ".download");
        try (InputStream input = connection.getInputStream();
             OutputStream output = new FileOutputStream(tempFile)) {
            copy(input, output);
        } finally {
            connection.disconnect();
        }
        if (!tempFile.renameTo(cacheFile)) {
            tempFile.delete();
            throw new IOException("Error renaming " + tempFile + " to " + cacheFile);
        }
    }

    private static void respond(OutputStream output, File cacheFile, long offset) throws IOException {
        long length = cacheFile.length();
        boolean partial = offset > 0 && offset < length;
        StringBuilder headers = new StringBuilder();
        headers.append(partial ? "HTTP/1.1 206 Partial Content\r\n" : "HTTP/1.1 200 OK\r\n")
                .append("Accept-Ranges: bytes\r\n")
                .append("Content-Length: ").append(partial ? length - offset : length).append("\r\n");
        if (partial) {
            headers.append(String.format(Locale.US, "Content-Range: bytes %d-%d/%d\r\n", offset, length - 1, length));
        }
        headers.append("Connection: close\r\n\r\n");
        output.write(headers.toString().getBytes(StandardCharsets.UTF_8));
        try (RandomAccessFile file = new RandomAccessFile(cacheFile, "r")) {
            file.seek(partial ? offset : 0);
            copy(new FileInputStream(file.getFD()), output);
        }
        output.flush();
    }

    private static void copy(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[8192];
        int read;
        while ((read = input.read(buffer)) != -1) {
            output.write(buffer, 0, read);
        }
    }
}
