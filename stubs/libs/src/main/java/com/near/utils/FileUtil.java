/*
 * Stand-in for the com.near utility library's file helper (not served by any registry).
 */
package com.near.utils;

import android.graphics.Bitmap;

import com.near.config.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtil {
    /** Writes the bitmap as Config.FILE_IMG/name.png. */
    public static void savePng(Bitmap bitmap, String name) throws IOException {
        File file = new File(Config.FILE_IMG, name + ".png");
        file.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } finally {
            out.close();
        }
    }
}
