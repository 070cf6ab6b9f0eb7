package com.velvara.opel_insignia;

import android.content.res.AssetManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowArscAssetManager10;
import org.robolectric.shadows.ShadowArscAssetManager14;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Robolectric lists every file below an asset folder; a device lists its direct children only.
 */
@Implements(value = AssetManager.class, minSdk = 29)
public class ShadowDeviceAssetList extends ShadowArscAssetManager14 {
    @Implementation
    protected static String[] nativeList(long ptr, String path) throws IOException {
        // This takes the recursive list and keeps the first path segment of each entry, so
        // "pritcha/zvezdy.html" becomes "pritcha".
        String[] entries = ShadowArscAssetManager10.nativeList(ptr, path);
        if (entries == null)
            return null;
        // The LinkedHashSet drops the repeated folder names and keeps the first-seen order.
        Set<String> children = new LinkedHashSet<>();
        for (String entry : entries)
            children.add(entry.split("/")[0]);
        return children.toArray(new String[0]);
    }
}
