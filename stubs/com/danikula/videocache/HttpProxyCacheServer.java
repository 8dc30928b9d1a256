/* Stand-in for AndroidVideoCache's HttpProxyCacheServer (com.danikula.videocache), which no registry here serves.
   Instead of a local proxy it keeps whole downloads in the app's cache folder: a cached URL is handed back as its
   file, any other URL as itself while its download runs in the background. */
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

public class HttpProxyCacheServer {
    public interface HeaderInjector {
        Map<String, String> addHeaders(String url);
    }

    public static class Builder {
        private final File dir;
        private HeaderInjector headerInjector = url -> new HashMap<>();

        public Builder(Context context) {
            dir = new File(context.getCacheDir(), "video-cache");
        }

        public Builder headerInjector(HeaderInjector injector) {
            headerInjector = injector;
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(dir, headerInjector);
        }
    }

    private final File dir;
    private final HeaderInjector headerInjector;
    private final Map<String, Thread> downloads = new HashMap<>();

    private HttpProxyCacheServer(File dir, HeaderInjector headerInjector) {
        this.dir = dir;
        this.headerInjector = headerInjector;
        dir.mkdirs();
    }

    public String getProxyUrl(String url) {
        if (isCached(url)) {
            return Uri.fromFile(file(url)).toString();
        }
        resumeCacheProcess(url);
        return url;
    }

    public boolean isCached(String url) {
        return file(url).exists();
    }

    public synchronized void resumeCacheProcess(String url) {
        if (isCached(url) || downloads.containsKey(url)) {
            return;
        }
        Thread thread = new Thread(() -> download(url));
        downloads.put(url, thread);
        thread.start();
    }

    public synchronized void pauseCacheProcess(String url) {
        Thread thread = downloads.remove(url);
        if (thread != null) {
            thread.interrupt();
        }
    }

    public synchronized void cleanCache() {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }

    public synchronized void shutdown() {
        for (Thread thread : downloads.values()) {
            thread.interrupt();
        }
        downloads.clear();
    }

    private void download(String url) {
        File part = new File(dir, file(url).getName() + ".download");
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            for (Map.Entry<String, String> header : headerInjector.addHeaders(url).entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    if (Thread.currentThread().isInterrupted()) {
                        throw new InterruptedException();
                    }
                    out.write(buffer, 0, n);
                }
            }
            part.renameTo(file(url));
        } catch (Exception e) {
            part.delete();
        } finally {
            synchronized (this) {
                downloads.remove(url);
            }
        }
    }

    /**
     * The name is only the URL's MD5 in lowercase hex, with no extension, unlike the library's
     * default name generator, which adds the URL's file extension.
     */
    private File file(String url) {
        try {
            StringBuilder name = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(url.getBytes("UTF-8"))) {
                name.append(String.format("%02x", b));
            }
            return new File(dir, name.toString());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
