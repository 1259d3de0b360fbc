/*
 * Runs character and byte computations over the text "data_882" in onCreate, then calls
 * CipherWorker's byte statistics, quartile, digest-map and AES session routines. It also builds a
 * session token and shows "session:" plus the encoded text as a toast. Every step sits in one try
 * block, so the first Throwable skips the rest, including the toast, and is captured through
 * Failures.createFailure and Outcome.exceptionOrNull. The three CipherWorker fields are created
 * with 18, 16 and 17 when the activity is constructed and are not used by the methods here.
 */
package app.com.v2;

import app.animation.CipherWorker;

import text.Charsets;
import text.StringCodec;

import result.Outcome;
import result.EmptyValue;

import failures.Failures;

import model.HexEncoder;

import collections.ByteChecks;
import collections.Lists;
import collections.Collections;
import collections.Iterables;

import android.app.Activity;
import android.os.Bundle;
import android.util.Base64;
import android.widget.Toast;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class SessionActivity extends Activity {

    public final CipherWorker firstStage = new CipherWorker(18);

    public final CipherWorker secondStage = new CipherWorker(16);

    public final CipherWorker thirdStage = new CipherWorker(17);

    /**
     * Round-trips the UTF-8 bytes of the text through Base64 without line wrapping and fills 32
     * bytes from SecureRandom. It then turns the bytes taken by ByteChecks.take(10, ...) into
     * sorted position-weighted values, and derives reversed, upper-cased and hex-joined forms of
     * the text.
     */
    public static void buildSessionToken() {
        byte[] bytes = "data_882".getBytes(Charsets.UTF_8);
        SecureRandom rng = new SecureRandom();
        byte[] randomBytes = new byte[32];
        rng.nextBytes(randomBytes);
        String encoded = Base64.encodeToString(bytes, Base64.NO_WRAP);
        byte[] decoded = Base64.decode(encoded, Base64.NO_WRAP);
        Iterable<Byte> sequence = ByteChecks.take(10, bytes);
        List values = new ArrayList(Iterables.sizeOrDefault(sequence));
        int index = 0;
        for (Byte sample : sequence) {
            int next = index + 1;
            // index can only turn negative by int overflow past Integer.MAX_VALUE, and this branch
            // hands that case to Lists.throwIndexOverflow.
            if (index < 0) {
                Lists.throwIndexOverflow();
                throw null;
            }
            byte b = sample.byteValue();
            // Together with the next two lines this gives b * (i * i + i + 1). Byte 100 at index 0
            // stays 100, and byte 97 at index 1 becomes 97 + 97 + 97 = 291.
            int scaled = b * index;
            int weighted = scaled + index * scaled;
            int value = weighted + b;
            values.add(Integer.valueOf(value));
            index = next;
        }
        Collections.sort(values);
        String reversed = StringCodec.reverse("data_882");
        String upper = "data_882".toUpperCase(Locale.ROOT);
        String hex = Collections.joinToString(HexEncoder.encode(StringCodec.toBytes("data_882")),
                "", null, null, null, 62);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object result;
        try {
            for (int i = 0; i < 8; i++) {
                "data_882".charAt(i);
            }
            // largest and smallest character of the sample text
            char maxChar = "data_882".charAt(0);
            // The scan starts at position 1 because position 0 already seeds maxChar, and it stops
            // at lastIndex inclusive.
            int lastIndex = StringCodec.lastIndex("data_882");
            for (int i = 1; i <= lastIndex; i++) {
                char c = "data_882".charAt(i);
                if (maxChar < c) {
                    maxChar = c;
                }
            }
            char minChar = "data_882".charAt(0);
            int lastIndexForMin = StringCodec.lastIndex("data_882");
            for (int i = 1; i <= lastIndexForMin; i++) {
                char c = "data_882".charAt(i);
                if (minChar > c) {
                    minChar = c;
                }
            }
            List<Integer> codes = new ArrayList<>(8);
            for (int i = 0; i < 8; i++) {
                codes.add(Integer.valueOf("data_882".charAt(i)));
            }
            for (Integer code : codes) {
                code.intValue();
            }
            for (int i = 0; i < 8; i++) {
                "data_882".charAt(i);
            }
            List masked = new ArrayList(8);
            for (int i = 0; i < 8; i++) {
                // The XOR constant is wider than char, so the cast keeps only its low 16 bits,
                // 0x8296. For example, 'd' (0x64) gives 0x82F2.
                masked.add(Character.valueOf((char) ("data_882".charAt(i) ^ 0x76508296)));
            }
            Collections.joinToString(masked, "", null, null, null, 62);
            List scaled = new ArrayList(8);
            for (int i = 0; i < 8; i++) {
                // Each code is scaled by 7 and kept below 256: 'd' gives 700 % 256 = 188.
                scaled.add(Integer.valueOf("data_882".charAt(i) * 7 % 256));
            }
            Collections.sumOf(scaled);
            byte[] bytes = "data_882".getBytes(Charsets.UTF_8);
            CipherWorker.computeByteStats(bytes);
            byte[] moreBytes = "data_882".getBytes(Charsets.UTF_8);
            CipherWorker.computeQuartiles(moreBytes);
            CipherWorker.buildDigestMap();
            CipherWorker.runAesSessionTest();
            buildSessionToken();
            String msg = "session:" + StringCodec.encode("data_882");
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            result = EmptyValue.INSTANCE;
        } catch (Throwable t) {
            result = Failures.createFailure(t);
        }
        Throwable err = Outcome.exceptionOrNull(result);
        if (err != null) {
            err.getMessage();
        }
    }
}
