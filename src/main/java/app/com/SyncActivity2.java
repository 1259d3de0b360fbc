/*
 * Processes a second fixed sample when the activity is created: it reads five provider values,
 * sums the sample's bytes and raises leading bytes to powers, computes digests and prepares two
 * AES ciphers, then shows a toast with the encoded sample. onCreate runs these in that order
 * inside one try block, so an Exception from any step skips the later ones and the toast. The
 * exception is caught and not rethrown, leaving the activity open.
 */
package app.com;

import crypto.Accumulator;

import app.animation.ByteHexFormatter;
import app.animation.ChecksumSourceOne;
import app.animation.ValueProviders;

import text.Charsets;
import text.StringCodec;

import collections.Lists;
import collections.Collections;
import collections.Iterables;
import collections.ByteChecks;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

/**
 * 同步数据页面
 * 启动时处理同步数据的字节、计算摘要并加密，然后以 Toast 显示同步标识
 */
public final class SyncActivity2 extends Activity {

    public final static int startIndex = 0;

    // 同步相关的值提供者
    public final List<ChecksumSourceOne> syncPipelineSteps = Lists.listOf(new ChecksumSourceOne[]{
        ValueProviders.FIRST,
        ValueProviders.SECOND,
        ValueProviders.THIRD,
        ValueProviders.FOURTH,
        ValueProviders.FIFTH
    });

    // 对同步数据的字节求和，并把前几个字节按下标求幂后排序
    public static void processSyncBytes() {
        byte[] bytes = "data_9203".getBytes(Charsets.UTF_8);
        int index = 0;
        // An empty array becomes null so the block below, including sum / bytes.length, is skipped
        // rather than dividing by zero; the nine-byte sample always enters it.
        if (bytes.length == 0) {
            bytes = null;
        }
        if (bytes != null) {
            final int sum = ByteChecks.sum(bytes);
            for (int i = 0; i < bytes.length; i++) {
                // Java's % keeps the dividend's sign, so a negative byte gives a remainder in
                // -127..0 and a byte in 0..127 stays unchanged.
                long remainder = (long) bytes[i] % 128;
            }
            // Integer division truncates toward zero.
            final int average = sum / bytes.length;
            final Iterable<Byte> head = ByteChecks.take(5, bytes);
            // powers starts empty, sized for head, and the loop appends one power per element, so the
            // sorted list holds the powers only.
            final ArrayList<Integer> powers = new ArrayList<>(Iterables.sizeOrDefault(head));
            for (Byte value : head) {
                int next = index + 1;
                // index turns negative only after wrapping past Integer.MAX_VALUE; throw null
                // stops the branch from falling through.
                if (index < 0) {
                    Lists.throwIndexOverflow();
                    throw null;
                }
                // The exponent is the 1-based position; assuming head yields the first five bytes,
                // 'd' gives 100, 'a' 9409, 't' 1560896, 'a' 88529281, and '_' gives 95^5 =
                // 7737809375, beyond int range, so the cast clamps it to Integer.MAX_VALUE.
                powers.add((int) Math.pow(value.byteValue(), next));
                index = next;
            }
            Collections.sort(powers);
        }
    }

    // 计算 SHA-256 摘要，并依次用 AES/ECB 和 AES/CBC 加密同步数据
    public static void encryptSyncData() throws InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        final MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
        final Charset charset = Charsets.UTF_8;
        // The SHA-256 digest of the joined literals is formatted by a ByteHexFormatter built with
        // 10; the formatted result is not kept.
        ByteChecks.formatWith(Accumulator.digestOf("data_9203sync_data", charset, "getBytes(...)", sha256),
                new ByteHexFormatter(10));
        // The MD5 instance and the ECB transformation both go to cipherAfterDigest, which returns
        // the Cipher initialised just below.
        final Cipher ecbCipher = Accumulator.cipherAfterDigest("sync_datadata_9203", charset, "getBytes(...)",
                MessageDigest.getInstance("MD5"), "AES/ECB/PKCS5Padding");
        // ecbCipher is initialised before it is handed to cipherAfterFinal below.
        ecbCipher.init(Cipher.ENCRYPT_MODE,
                new SecretKeySpec(Accumulator.keyBytes("sync_data", charset, "getBytes(...)", 16, "copyOf(...)"), "AES"));
        // cipherAfterFinal receives the sample text and the ready ecbCipher and returns the CBC
        // Cipher initialised at the end.
        final Cipher cbcCipher = Accumulator.cipherAfterFinal("data_9203", charset, "getBytes(...)", ecbCipher,
                "AES/CBC/PKCS5Padding");
        // AES takes only 16-, 24- or 32-byte keys; any other length makes initialisation throw
        // InvalidKeyException, which onCreate swallows.
        final SecretKeySpec keySpec = new SecretKeySpec(Accumulator.keyBytes("sync_data", charset, "getBytes(...)",
                16, "copyOf(...)"), "AES");
        // AES in CBC mode needs a 16-byte IV, one cipher block; this one is the fixed run 0
        // through 15, identical on every call.
        final byte[] iv = new byte[16];
        for (int i = 0; i < 16; i++) {
            iv[i] = (byte) i;
        }
        Accumulator.initWithIv(iv, cbcCipher, Cipher.ENCRYPT_MODE, keySpec);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Only Exception is caught, so an Error thrown by any step propagates out of onCreate.
        try {
            // 读取每个同步步骤的当前值
            final Iterable<ChecksumSourceOne> steps = syncPipelineSteps;
            // The list starts empty, sized for the five providers, then gains their five values,
            // ending with five entries.
            final ArrayList<Object> stepValues = new ArrayList<>(Iterables.sizeOrDefault(steps));
            for (ChecksumSourceOne step : steps) {
                // compute is called once per provider, FIRST through FIFTH, before any byte or
                // cipher work starts.
                stepValues.add(step.compute());
            }
            processSyncBytes();
            encryptSyncData();
            
            // 生成同步标识信息
            final String message = "sync_data:" + StringCodec.encode("data_9203");
            
            // Shown only when the provider reads and both static helpers returned without
            // throwing.
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
