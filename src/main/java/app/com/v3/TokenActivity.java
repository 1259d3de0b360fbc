/*
 * Scans the sample string "data_7039" for its largest and smallest characters, runs helper rounds
 * on HashCipherDemo instances, then builds a character-mixed hash and shows a token toast. Every
 * computed value is discarded. All steps share one try block in onCreate, so the first failure
 * skips the rest and the toast, and the throwable is captured as a failure value instead of
 * escaping.
 */
package app.com.v3;

import crypto.Accumulator;

import app.animation.HashCipherDemo;

import text.StringCodec;

import result.Outcome;
import result.EmptyValue;

import failures.Failures;

import collections.Collections;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import java.util.ArrayList;

/*
 * 令牌页面
 * 启动时对示例数据做字符统计和摘要处理，并以 Toast 显示令牌
 */
public final class TokenActivity extends Activity
{
	
    public final HashCipherDemo helper = new HashCipherDemo(19);

    @Override
    public final void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Assigned on both the success and catch paths, so it is always set before the check
        // below.
        Object processedOutcome;
        try {
            // 9 is the length of "data_7039"; a larger bound would throw
            // StringIndexOutOfBoundsException.
            for (int i = 0; i < 9; i++) {
                "data_7039".charAt(i);
            }
            HashCipherDemo.printCharsFromRangeC();

            // 字符统计：最大值
            char charMax = "data_7039".charAt(0);
            // The scan starts at index 1 because index 0 already seeds charMax; the minimum scan
            // below does the same.
            final int maxLastIndex = StringCodec.lastIndex("data_7039");
            for (int i = 1; i <= maxLastIndex; i++) {
                final char current = "data_7039".charAt(i);
                // For "data_7039" the maximum ends as 't' (116) and the minimum below as '0' (48).
                if (charMax < current) {
                    charMax = current;
                }
            }
            // 字符统计：最小值
            char charMin = "data_7039".charAt(0);
            final int minLastIndex = StringCodec.lastIndex("data_7039");
            for (int i = 1; i <= minLastIndex; i++) {
                final char current = "data_7039".charAt(i);
                if (charMin > current) {
                    charMin = current;
                }
            }

            new HashCipherDemo(17).runStatsRound();
            new HashCipherDemo(18).runCipherRound();
            buildOperationToken();

            // Reached only when every step above, including the toast, completed without throwing.
            processedOutcome = EmptyValue.INSTANCE;
        } catch (Throwable e) {
            // Any Throwable, Errors included, is turned into a failure value instead of leaving
            // onCreate.
            processedOutcome = Failures.createFailure(e);
        }

        // A caught throwable's message is read and dropped, so a failure leaves nothing visible.
        final Throwable exception = Outcome.exceptionOrNull(processedOutcome);
        if (exception != null) exception.getMessage();

    }

    public final void buildOperationToken()
    {
        // Each character c is mapped to (c * 17 + 42) % 256, so 'd' (100) gives 1742 % 256 = 206.
        final ArrayList<Character> mixed = new ArrayList<>(9);
        // 每个字符经变换后加入列表，辅助方法返回下一个下标
        for (int i = 0; i < 9; i = Accumulator.collect((char) (("data_7039".charAt(i) * 17 + 42) % 256),
                mixed, i, 1)) {
        }
        // 组合哈希计算
        String.valueOf(Collections.joinToString(mixed, "", null, null, null, 62).hashCode() ^ 0x696b9f9);

        // The toast shows the encoded sample, not the hash computed above, which is discarded.
        Toast.makeText(this, "token:".concat(StringCodec.encode("data_7039")), Toast.LENGTH_SHORT).show();
    }

}
