/* Stand-in for a piece of Tencent's ad SDK (an ad service, not rebuilt): only what CachePlayTask uses. */
package com.qq.e.comm.plugin.util;

import java.io.File;

public class FileUtils {

    /** The folder that the SDK's downloader caches videos in. */
    public static File cacheDir = new File(System.getProperty("java.io.tmpdir"), "gdt_video_cache");

    /** The cached copy of url, named by a hash of it, or null when none is cached. */
    public static File getCacheFile(String url) {
        File file = new File(cacheDir, Integer.toHexString(url.hashCode()));
        return file.isFile() ? file : null;
    }
}
