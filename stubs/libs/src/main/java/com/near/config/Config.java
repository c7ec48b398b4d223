/*
 * Stand-in for the com.near utility library's settings (not served by any registry): the log tag
 * and the folder where downloaded images are kept.
 */
package com.near.config;

import android.os.Environment;

import java.io.File;

public class Config {
    public static String MYTAG = "near";
    public static String FILE_IMG = Environment.getExternalStorageDirectory() + File.separator + "near" + File.separator + "img";
}
