/*
 * Keeps downloaded image bytes in memory under string keys, dropping the least recently used
 * entries once a byte budget is exceeded; put and get are synchronized so several threads can
 * share one instance.
 */
package offerwall.ui;

import android.util.LruCache;

public class BitmapCache {
    /**
     * The budget is 6 × 1024 × 1024 = 6,291,456 bytes, and sizeOf charges each entry its array
     * length, so the limit counts bytes rather than entries.
     */
    private LruCache<String, byte[]> cache = new LruCache<String, byte[]>(1024 * 1024 * 6) { // 6mb memory cache
        @Override
        protected int sizeOf(String key, byte[] bmp) {
            if (bmp == null) return 0;
            return bmp.length;
        }
    };

    public synchronized void put(String key, byte[] bytes) {
        // Null keys or values are skipped here because LruCache rejects nulls.
        if (key != null && bytes != null) {
            cache.put(key, bytes);
        }
    }

    public synchronized byte[] get(String key) {
        return cache.get(key);
    }
}
