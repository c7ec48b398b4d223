/*
 * Tests AppConfig, which keeps key-value login state in a properties file: it sets two keys,
 * removes one and reads the file straight from disk.
 */
package com.pelnemex.huibaowp.config;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.pelnemex.huibaowp.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The stored login state: one properties file in the app's private "config" folder. */
@RunWith(AppTestRunner.class)
public class AppConfigTest {

    @Test
    public void setReadBackAndRemoveKeepsTheOtherKeys() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppConfig config = AppConfig.getAppConfig(context);
        config.set(AppConfig.PROP_AUTHID, "42");
        config.set(AppConfig.PROP_AUTH_TOKEN, "token-1");
        assertEquals("42", config.get(AppConfig.PROP_AUTHID));

        // Removing one key must leave the other in place both through get and in the file.
        config.remove(AppConfig.PROP_AUTH_TOKEN);
        assertNull(config.get(AppConfig.PROP_AUTH_TOKEN));
        assertEquals("42", config.get(AppConfig.PROP_AUTHID));

        Properties onDisk = new Properties();
        // The file named config sits in the private folder from getDir("config"); loading it with
        // Properties shows writes reach disk, not only memory.
        File file = new File(context.getDir("config", Context.MODE_PRIVATE), "config");
        FileInputStream in = new FileInputStream(file);
        try {
            onDisk.load(in);
        } finally {
            in.close();
        }
        assertEquals("42", onDisk.getProperty(AppConfig.PROP_AUTHID));
        assertNull(onDisk.getProperty(AppConfig.PROP_AUTH_TOKEN));
    }
}
