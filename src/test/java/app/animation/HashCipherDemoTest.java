/*
 * Robolectric tests that the check rounds return true for the modes their screens use, and that
 * digestHex gives lowercase hex or null.
 */
package app.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The gates and digests that the screens' toasts rest on. */
@RunWith(RobolectricTestRunner.class)
public class HashCipherDemoTest {
    @Test
    public void checkRoundsPassForTheScreensModes() {
        // HashDemoActivity, DigestActivity and DigestDemoActivity show their toast only when true.
        for (int mode : new int[] {13, 24, 26}) {
            // The mode in the message shows which case failed.
            assertTrue("mode " + mode, new HashCipherDemo(mode).runChecksRound());
        }
        // CryptoChecksActivity and DemoActivity likewise.
        for (int mode : new int[] {10, 15}) {
            assertTrue("mode " + mode, new CipherWorker(mode).runCheckTask());
        }
    }

    @Test
    public void digestsAreLowercaseHexOrNullForAnUnknownAlgorithm() {
        // The well-known MD5 and SHA-1 test values for "abc", in 32 and 40 lowercase hex digits.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", HashCipherDemo.digestHex("MD5", "abc"));
        assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", HashCipherDemo.digestHex("SHA-1", "abc"));
        // An algorithm that MessageDigest does not provide gives null, not an exception.
        assertNull(HashCipherDemo.digestHex("NO-SUCH-DIGEST", "abc"));
    }
}
