/*
 * Derives several forms of a fixed string when the activity is created, running every step inside
 * one try block so that anything thrown becomes a failure value instead of escaping onCreate.
 * onCreate XORs, scales and sorts character codes and runs tasks on two fresh CipherWorker
 * instances. It then calls showData, which maps each char through (c*17+42)%256, joins the chars,
 * masks their hash and shows a toast with the encoded string. The worker field is built with the
 * activity and is separate from the two workers made in onCreate.
 */
package app.com;

import crypto.Accumulator;

import app.animation.CipherWorker;

import text.StringCodec;

import result.Outcome;
import result.EmptyValue;

import collections.Collections;

import failures.Failures;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import java.util.ArrayList;

public final class DataActivity2 extends Activity {

    public final CipherWorker worker = new CipherWorker(2);

    public final void showData() {
        String data = "data_5319";
        ArrayList<Character> chars = new ArrayList<>(9);
        // each step stores the transformed char and yields the next index
        for (int i = 0; i < 9; i = Accumulator.collect((char) ((data.charAt(i) * 17 + 42) % 256), chars, i, 1)) {
        }

        String shuffled = Collections.joinToString(chars, "", null, null, null, 62);

        String mixedHash = String.valueOf(shuffled.hashCode() ^ 0x2eefaa);

        String encoded = StringCodec.encode(data);
        Toast.makeText(this, "data:" + encoded, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Object result;
        try {
            String data = "data_5319";

            ArrayList<Character> xored = new ArrayList<>(9);
            // The fixed bound of 9 assumes data has at least 9 chars; otherwise charAt throws and
            // the outer catch records it.
            for (int i = 0; i < 9; i++) {
                char c = data.charAt(i);
                // The cast to char keeps only the low 16 bits of the XOR, so 'd' (0x64) becomes
                // 0x64 ^ 0xefaa = 0xefce.
                char x = (char) (c ^ 0x2eefaa);
                xored.add(x);
            }
            String xoredText = Collections.joinToString(xored, "", null, null, null, 62);

            ArrayList<Integer> nums = new ArrayList<>(9);
            // count is pre-incremented, so the first char is weighted by 1: 'd' gives 100, 'a'
            // gives 97*2 = 194, and 't' gives 116*3 = 348 % 256 = 92.
            for (int i = 0, count = 0; i < data.length(); i++) nums.add(data.charAt(i) * (++count) % 256);
            Collections.sort(nums);

            for (int i = 0; i < data.length(); i++) {
                char c = data.charAt(i);
            }

            ArrayList<Integer> scaledNums = new ArrayList<>(9);
            for (int i = 0; i < data.length(); i++) {
                // For example, 'd' gives 100*7 = 700, and 700 % 256 = 188.
                scaledNums.add(data.charAt(i) * 7 % 256);
            }
            Collections.sort(scaledNums);

            new CipherWorker(0).runStatsTask();
            new CipherWorker(1).runModeTask();
            showData();
            result = EmptyValue.INSTANCE;
        } catch (Throwable e) {
            result = Failures.createFailure(e);
        }

        Throwable t = Outcome.exceptionOrNull(result);
        if (t != null) t.getMessage();
    }
}
