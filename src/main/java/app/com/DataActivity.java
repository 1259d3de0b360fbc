/*
 * Runs a fixed sample string through character scans, byte statistics, digest and cipher helpers
 * when the activity is created, then shows a toast built from the encoded sample. onCreate
 * performs the scans inline, then calls the static HashCipherDemo helpers and processData in a
 * fixed order inside one try block, so a throw at any step skips every later step and the toast.
 * Any Throwable becomes a failure outcome that is inspected once and not rethrown, so creation
 * still completes.
 */
package app.com;

import app.animation.HashCipherDemo;

import text.Charsets;
import text.StringCodec;

import result.Outcome;
import result.EmptyValue;

import failures.Failures;

import model.HexEncoder;

import collections.Lists;
import collections.Collections;
import collections.Iterables;
import collections.ByteChecks;

import android.app.Activity;
import android.os.Bundle;
import android.util.Base64;
import android.widget.Toast;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Locale;

/**
 * 数据处理页面
 * 启动时对示例数据做字符统计、摘要和加密处理，并以 Toast 显示结果
 */
public final class DataActivity extends Activity {

    /**
     * Built during field initialisation of every activity instance, before onCreate runs; onCreate
     * itself calls only static HashCipherDemo methods.
     */
    public final HashCipherDemo demoA = new HashCipherDemo(22);
    public final HashCipherDemo demoB = new HashCipherDemo(20);
    public final HashCipherDemo demoC = new HashCipherDemo(21);

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Object outcome;
        try {
            // 字符统计：最大值
            char charMax = "data_9136".charAt(0);
            // Assuming lastIndex gives the sample's final position, the maximum over d, a, t, a,
            // _, 9, 1, 3, 6 is 't' (116); the second scan below repeats it with the same result.
            final int firstLastIndex = StringCodec.lastIndex("data_9136");
            for (int i = 1; i <= firstLastIndex; i++) {
                final char current = "data_9136".charAt(i);
                if (charMax < current) {
                    charMax = current;
                }
            }
            // 数据验证
            for (int i = 0; i < 9; i++) {
                "data_9136".charAt(i);
            }
            // 再次统计最大值
            char secondMax = "data_9136".charAt(0);
            final int secondLastIndex = StringCodec.lastIndex("data_9136");
            for (int i = 1; i <= secondLastIndex; i++) {
                final char current = "data_9136".charAt(i);
                if (secondMax < current) {
                    secondMax = current;
                }
            }
            // 字符统计：最小值
            char charMin = "data_9136".charAt(0);
            // With the same bound the minimum is '1' (49), since digits sort below the underscore
            // (95) and the lowercase letters.
            final int minLastIndex = StringCodec.lastIndex("data_9136");
            for (int i = 1; i <= minLastIndex; i++) {
                final char current = "data_9136".charAt(i);
                if (charMin > current) {
                    charMin = current;
                }
            }

            // Capacity 9 matches the sample's nine characters, so filling the list never makes it
            // grow.
            final ArrayList<Integer> codes = new ArrayList<>(9);
            for (int i = 0; i < 9; i++) {
                codes.add((int) "data_9136".charAt(i));
            }
            for (Integer code : codes) {
                code.intValue();
            }

            // The sample is re-encoded as UTF-8 for each helper; being plain ASCII it yields nine
            // bytes, one per character.
            HashCipherDemo.logByteStatsD("data_9136".getBytes(Charsets.UTF_8));

            HashCipherDemo.logQuartilesC("data_9136".getBytes(Charsets.UTF_8));

            HashCipherDemo.logSaltedDigestTable();

            HashCipherDemo.encryptAesDataSamplesB();

            processData();

            final String info = "data:" + StringCodec.encode("data_9136");
            Toast.makeText(this, info, Toast.LENGTH_SHORT).show();

            // Reached only when every step above returned normally; any Throwable, errors
            // included, goes to the catch instead.
            outcome = EmptyValue.INSTANCE;
        } catch (Throwable e) {
            outcome = Failures.createFailure(e);
        }

        // A failure is not rethrown: its message is read and dropped, so onCreate returns normally
        // either way.
        final Throwable error = Outcome.exceptionOrNull(outcome);

        if (error != null)
            error.getMessage();

    }

    // 对示例数据做 Base64 往返、按下标变换字节并生成十六进制串
    public static void processData()
    {
        // The Base64 round trip below uses NO_WRAP on both sides, so decoded matches these nine
        // bytes exactly.
        byte[] input = "data_9136".getBytes(Charsets.UTF_8);

        // 生成随机数据
        SecureRandom rnd = new SecureRandom();
        // Thirty-two fresh SecureRandom bytes are drawn on every call.
        byte[] randomBytes = new byte[32];
        rnd.nextBytes(randomBytes);
        final String encoded = Base64.encodeToString(input, Base64.NO_WRAP);
        byte[] decoded = Base64.decode(encoded, Base64.NO_WRAP);

        // 每个字节 b 在下标 i 处变换为 i * (b * i) + b * i + b
        final Iterable<Byte> source = ByteChecks.take(10, input);
        // transformed starts empty, sized for source, and the loop appends one transformed value
        // per element.
        final ArrayList<Integer> transformed = new ArrayList<>(Iterables.sizeOrDefault(source));
        int index = 0;
        for (Byte value : source) {
            int next = index + 1;
            // index turns negative only if incrementing wraps past Integer.MAX_VALUE; throw null
            // keeps the branch from falling through even if the helper returns.
            if (index < 0) {
                Lists.throwIndexOverflow();
                throw null;
            }
            final byte current = value.byteValue();
            // Worked values: 'd' (100) at index 0 gives 100, 'a' (97) at index 1 gives
            // 97+97+97=291, 't' (116) at index 2 gives 2*232+232+116=812.
            final int product = current * index;
            transformed.add(index * product + product + current);
            index = next;
        }
        Collections.sort(transformed);

        StringCodec.reverse("data_9136");

        // String转大写
        final String upper = "data_9136".toUpperCase(Locale.ROOT);
        Collections.joinToString(HexEncoder.encode(StringCodec.toBytes("data_9136")), "", null, null, null, 62);
    }
}
