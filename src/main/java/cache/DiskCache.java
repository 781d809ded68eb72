/*
 * Maps each key to a file named by the key's MD5 in hex; get reads the whole file back as UTF-8
 * and put writes through a temporary file and a rename. getInstance builds one shared instance
 * lazily in the application's cache directory, and the directory itself appears only on the first
 * put. get and put are synchronized on the instance, so reads and writes through one object never
 * overlap.
 */
package cache;

import android.content.Context;

import com.weather.nold.WeatherApp;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The app's disk cache of server answers: JSON text kept under a string key, one file per key in
 * the app's cache directory, so the last answer survives a restart and can be shown offline.
 * Keys in use: "currentCondition_<lang>:<key>:<details>", "DailyForecast_<key>:<lang>:<details><days>",
 * "HourlyForecast_<key>:<lang>:<hours><details>", "aqi_<key>,<lang>,true", "current_alert_<key>",
 * "Minutes_<lat>,<lon>1minutetrue", "rain_map" and "v_map_<layer>".
 * The cache keeps no time: how long an entry counts as fresh is decided by the callers through
 * KeyThrottle (WeatherRepository's windows); an entry stays readable until it is replaced.
 */
public final class DiskCache {
    /**
     * Volatile so a thread that sees the reference also sees the fully built cache, as the
     * double-checked locking in getInstance needs.
     */
    private static volatile DiskCache instance;

    private final File directory;

    public DiskCache(File directory) {
        this.directory = directory;
    }

    /**
     * The one cache of the app, in the "weather_cache" folder of the application's cache
     * directory.
     */
    public static DiskCache getInstance() {
        DiskCache cache = instance;
        if (cache == null) {
            synchronized (DiskCache.class) {
                cache = instance;
                if (cache == null) {
                    Context context = WeatherApp.Companion.getInstance();
                    cache = new DiskCache(new File(context.getCacheDir(), "weather_cache"));
                    instance = cache;
                }
            }
        }
        return cache;
    }

    /**
     * The text last put under key, or null when there is none or it cannot be read.
     */
    public synchronized String get(String key) {
        File file = fileOf(key);
        if (!file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            // The file length only sizes the buffer up front; the loop reads until the end of the
            // stream whatever that length is.
            ByteArrayOutputStream out = new ByteArrayOutputStream((int) file.length());
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Stores value under key, replacing what was there; a null value removes the entry. The text
     * is written to a temporary file first and then renamed, so a reader never sees half an
     * entry. A failed write leaves the previous entry (or none) and is otherwise ignored, as a
     * cache miss only costs a network request.
     */
    public synchronized void put(String key, String value) {
        File file = fileOf(key);
        if (value == null) {
            file.delete();
            return;
        }
        if (!directory.isDirectory() && !directory.mkdirs()) {
            return;
        }
        // One temporary name per key is enough because put is synchronized, so two writes through
        // this instance never share it at once.
        File temp = new File(directory, file.getName() + ".tmp");
        try (OutputStream out = new FileOutputStream(temp)) {
            out.write(value.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            temp.delete();
            return;
        }
        // If the rename fails, the temporary file is removed and whatever entry was there stays.
        if (!temp.renameTo(file)) {
            temp.delete();
        }
    }

    /**
     * Keys may hold any character (":", ",", "/" ...), so the file is named after the key's MD5.
     */
    private File fileOf(String key) {
        byte[] digest;
        try {
            // MD5 is a required algorithm on every Java platform, so the catch treats its absence
            // as impossible.
            digest = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        StringBuilder name = new StringBuilder(digest.length * 2);
        // Each of the 16 digest bytes becomes two lowercase hex digits, high nibble first, giving
        // a 32-character name; the 0xf mask drops the sign, e.g. byte -1 gives (b >> 4) & 0xf =
        // 15, written f.
        for (byte b : digest) {
            name.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return new File(directory, name.toString());
    }
}
