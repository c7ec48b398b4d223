/*
 * Checks the encoding of the service protocol's body in both directions: a login request's JSON
 * encodes to one line that hides the text and decodes back exactly, and texts that are not such
 * bodies make decode throw.
 */
package com.pelnemex.huibaowp.util;

import com.pelnemex.huibaowp.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

/** The service protocol's body encoding. */
@RunWith(AppTestRunner.class)
public class AndroidDes3UtilTest {

    @Test
    public void encodedBodyDecodesBackToTheSameText() throws Exception {
        String json = "{\"name\":\"login@auth\",\"content\":[{\"UserName\":\"13800138000_400\",\"RealName\":\"张三\"}]}";
        String body = AndroidDes3Util.encode(json);
        // The encoded body hides the JSON and has no line breaks, so it travels as one line.
        assertFalse(body.contains("login@auth"));
        assertFalse(body.contains("\n"));
        // The round trip gives back the exact text, Chinese characters included.
        assertEquals(json, AndroidDes3Util.decode(body));
    }

    @Test
    public void bodiesItCannotDecodeAreRefused() {
        // Plain JSON and two strings that are not bodies of this protocol; each must throw, and
        // fail reports any that decoded.
        for (String body : new String[]{"{\"name\":\"login@auth\"}", "AAAAAAAAAAAAAAAAAAAAAA==", "AAECAwQFBgc="}) {
            try {
                AndroidDes3Util.decode(body);
                fail("decoded " + body);
            } catch (Exception expected) {
                // not a body of this protocol
            }
        }
    }
}
