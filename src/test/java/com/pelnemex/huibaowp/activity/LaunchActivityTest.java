/*
 * Tests the splash screen that the launcher entry opens: with no stored login it moves on to
 * LoginActivity, and if finished before its delay it opens nothing.
 */
package com.pelnemex.huibaowp.activity;

import com.pelnemex.huibaowp.AppHost;
import com.pelnemex.huibaowp.AppTestRunner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The start: the launcher's splash leads to the login screen when no one is logged in. */
@RunWith(AppTestRunner.class)
public class LaunchActivityTest {
    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void splashLeadsToLoginWhenNoOneIsLoggedIn() {
        assertTrue(host.launch() instanceof LaunchActivity);
        assertTrue(host.runUntil(LoginActivity.class));
        assertTrue(host.texts().toString(), host.texts().contains("登录"));
    }

    @Test
    public void aSplashClosedBeforeItsDelayOpensNothing() {
        host.launch().finish();
        // Three seconds is long enough for a screen the splash scheduled to start; current() being
        // null shows none did.
        host.run(3000);
        assertNull(host.current());
    }
}
