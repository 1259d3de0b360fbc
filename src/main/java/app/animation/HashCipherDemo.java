/*
 * Runs fixed sequences of hashing, AES encryption and byte or character arithmetic over hard-coded
 * sample strings, with the final field mode choosing which branch each instance method takes.
 * runCipherRound chains SHA-256 and MD5 digests with ECB and CBC ciphers through the Accumulator
 * helpers and lets the crypto exceptions it declares reach the caller. The other cipher and digest
 * methods wrap each attempt in a catch for Exception and carry on. runChecksRound returns true
 * only when its chosen branch finishes, and its branches call printCharsFromRangeB,
 * logCharCountsB, decodeXorAndShow and logCharCounts. The static methods read no shared state;
 * each works from string literals or its byte array argument, so they can be called in any order.
 */
package app.animation;

import text.Charsets;
import text.StringCodec;
import result.NamedValue;
import collections.Lists;
import collections.Maps;
import collections.Collections;
import collections.Iterables;
import collections.ByteChecks;
import crypto.Accumulator;

import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Holds one setting, mode, which only the four instance methods read; every other method is static
 * and works only from literals or its own argument.
 */
public final class HashCipherDemo {
    /**
     * Branch selector for each run method: cipher rounds match 4, 15 and 18, stats rounds 3, 14
     * and 17, check rounds 13 and 24, and encryptWithKeyAndIv 12 and 23. Any other value,
     * negatives included, takes the default branch, and being final it fixes that choice for the
     * object's whole life.
     */
    public final int mode;

    public HashCipherDemo(int mode) {
        this.mode = mode;
    }

    /**
     * Runs one digest-then-cipher sequence picked by mode with no catch, so a missing algorithm,
     * bad key, bad IV or padding failure reaches the caller as a declared checked exception. The
     * steps depend on each other: the ECB cipher is initialised before cipherAfterFinal receives
     * it, and the cipher that call returns is then initialised with a 16-byte IV.
     */
    public void runCipherRound() throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        switch (mode) {

            case 4: {
                // A fresh MessageDigest per call, so no digest state carries over from an earlier
                // round; getInstance throws NoSuchAlgorithmException if no provider supplies the
                // algorithm.
                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                Charset charset = Charsets.UTF_8;
                // The digest input is the data string followed by the key name, "data_565" then
                // "key"; the formatter argument differs per branch (1, 9, 11 and 21) and is the
                // only per-branch change besides the literals.
                ByteChecks.formatWith(Accumulator.digestOf("data_565key",
                        charset, "getBytes(...)", digest), new ByteHexFormatter(1));
                // Here the order is reversed, key name then data ("keydata_565"), and MD5 replaces
                // SHA-256; the Cipher returned is the one for the ECB transformation named in the
                // last argument.
                Cipher ecb = Accumulator.cipherAfterDigest("keydata_565",
                        charset, "getBytes(...)", MessageDigest.getInstance("MD5"), "AES/ECB/PKCS5Padding");
                // ecb must be initialised here, before it is handed to cipherAfterFinal,
                // because a Cipher used before init throws IllegalStateException.
                ecb.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Accumulator.keyBytes("key",
                        charset, "getBytes(...)", 16, "copyOf(...)"), "AES"));
                // cipherAfterFinal receives the initialised ECB cipher together with the bare data
                // string and returns the cipher that is set up for CBC below.
                Cipher cbc = Accumulator.cipherAfterFinal("data_565",
                        charset, "getBytes(...)", ecb, "AES/CBC/PKCS5Padding");
                // The IV holds bytes 0, 1, ..., 15: 16 bytes, the AES block size, which CBC
                // requires; an array of any other length would make init fail with
                // InvalidAlgorithmParameterException.
                byte[] ivBytes = new byte[16];
                for (int i = 0; i < 16; i++) ivBytes[i] = (byte)i;
                // The CBC key is built from the same arguments as the ECB key above, the key name
                // with length 16, so a change to one key build should be mirrored in the other.
                Accumulator.initWithIv(ivBytes, cbc, Cipher.ENCRYPT_MODE,
                        new SecretKeySpec(Accumulator.keyBytes("key",
                        Charsets.UTF_8,
                        "getBytes(...)", 16, "copyOf(...)"), "AES"));
                return;
            }

            // Same sequence as case 4 with key name "id" and data "data_7889", so the digest
            // inputs become "data_7889id" and "iddata_7889".
            case 15: {
                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                Charset charset = Charsets.UTF_8;
                ByteChecks.formatWith(Accumulator.digestOf("data_7889id",
                        charset, "getBytes(...)", digest), new ByteHexFormatter(9));
                Cipher ecb = Accumulator.cipherAfterDigest("iddata_7889",
                        charset, "getBytes(...)", MessageDigest.getInstance("MD5"), "AES/ECB/PKCS5Padding");
                ecb.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Accumulator.keyBytes("id",
                        charset, "getBytes(...)", 16, "copyOf(...)"), "AES"));
                Cipher cbc = Accumulator.cipherAfterFinal("data_7889",
                        charset, "getBytes(...)", ecb, "AES/CBC/PKCS5Padding");
                byte[] ivBytes = new byte[16];
                for (int i = 0; i < 16; i++) ivBytes[i] = (byte)i;
                Accumulator.initWithIv(ivBytes, cbc, Cipher.ENCRYPT_MODE,
                        new SecretKeySpec(Accumulator.keyBytes("id",
                        Charsets.UTF_8,
                        "getBytes(...)", 16, "copyOf(...)"), "AES"));
                return;
            }

            // Same steps with "token" and "data_7039"; only the literals and the formatter
            // argument differ between branches, so an edit to one branch must be copied to the
            // other three to keep them alike.
            case 18: {
                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                Charset charset = Charsets.UTF_8;
                ByteChecks.formatWith(Accumulator.digestOf("data_7039token",
                        charset, "getBytes(...)", digest), new ByteHexFormatter(11));
                Cipher ecb = Accumulator.cipherAfterDigest("tokendata_7039",
                        charset, "getBytes(...)", MessageDigest.getInstance("MD5"), "AES/ECB/PKCS5Padding");
                ecb.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Accumulator.keyBytes("token",
                        charset, "getBytes(...)", 16, "copyOf(...)"), "AES"));
                Cipher cbc = Accumulator.cipherAfterFinal("data_7039",
                        charset, "getBytes(...)", ecb, "AES/CBC/PKCS5Padding");
                byte[] ivBytes = new byte[16];
                for (int i = 0; i < 16; i++) ivBytes[i] = (byte)i;
                Accumulator.initWithIv(ivBytes, cbc, Cipher.ENCRYPT_MODE,
                        new SecretKeySpec(Accumulator.keyBytes("token",
                        Charsets.UTF_8,
                        "getBytes(...)", 16, "copyOf(...)"), "AES"));
                return;
            }

            // Covers every mode other than 4, 15 and 18, reusing the key name "key" from case 4
            // with data "data_3955".
            default: {
                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                Charset charset = Charsets.UTF_8;
                ByteChecks.formatWith(Accumulator.digestOf("data_3955key",
                        charset, "getBytes(...)", digest), new ByteHexFormatter(21));
                Cipher ecb = Accumulator.cipherAfterDigest("keydata_3955",
                        charset, "getBytes(...)", MessageDigest.getInstance("MD5"), "AES/ECB/PKCS5Padding");
                ecb.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Accumulator.keyBytes("key",
                        charset, "getBytes(...)", 16, "copyOf(...)"), "AES"));
                Cipher cbc = Accumulator.cipherAfterFinal("data_3955",
                        charset, "getBytes(...)", ecb, "AES/CBC/PKCS5Padding");
                byte[] ivBytes = new byte[16];
                for (int i = 0; i < 16; i++) ivBytes[i] = (byte)i;
                Accumulator.initWithIv(ivBytes, cbc, Cipher.ENCRYPT_MODE,
                        new SecretKeySpec(Accumulator.keyBytes("key",
                        Charsets.UTF_8,
                        "getBytes(...)", 16, "copyOf(...)"), "AES"));
                return;
            }

        }
    }

    /**
     * Computes byte statistics of a mode-chosen sample string: total, product, integer average, a
     * list of powers and a geometric mean, each held in a local. It returns nothing and catches
     * nothing, so an exception from the ByteChecks, Iterables or Collections helpers propagates to
     * the caller.
     */
    public void runStatsRound() {
        switch (mode) {

            case 3: {
                Charset charset = Charsets.UTF_8;
                // UTF-8 encoding of an ASCII literal gives one byte per char, so "data_565" yields
                // 8 bytes, all in 0..127.
                byte[] dataBytes = "data_565".getBytes(charset);
                byte[] keyBytes = "key".getBytes(charset);
                // This check guards the division below, which would throw ArithmeticException on
                // an empty array.
                if (dataBytes.length != 0) {
                    int sum = ByteChecks.sum(dataBytes);
                    long product = 1L;
                    // Java's % keeps the sign of the left operand, so for a byte in -128..127 only
                    // -128 changes (to 0); the ASCII bytes here pass through unchanged, and eight
                    // values near 100 multiply to about 8e16, far below Long.MAX_VALUE.
                    for (byte b : dataBytes) {
                        product *= ((long)b) % 128;
                    }
                    // Integer division drops the remainder: the bytes of "data_565" add up to 665,
                    // and 665 / 8 gives 83.
                    int average = sum / dataBytes.length;
                    // idx counts sample positions from 0 while the exponent next runs from 1, so
                    // the first sampled byte is raised to 1, the second squared, and so on.
                    Iterable<Byte> sample = ByteChecks.take(5, dataBytes);
                    ArrayList powers = new ArrayList<>(Iterables.sizeOrDefault(sample));
                    int idx = 0;
                    for (Byte b : sample) {
                        int next = idx + 1;
                        // idx can turn negative only after passing Integer.MAX_VALUE; the throw
                        // null after the call means that, should throwIndexOverflow return, a
                        // NullPointerException ends the branch instead.
                        if (idx < 0) {
                            // index overflow guard; the call throws
                            Lists.throwIndexOverflow();
                            throw null;
                        }
                        // The double-to-int cast saturates: 97 to the 5th is 8587340257, above
                        // Integer.MAX_VALUE, so it becomes 2147483647, while 116 cubed, 1560896,
                        // fits as is.
                        powers.add(Integer.valueOf((int)Math.pow(b.byteValue(), next)));
                        idx = next;
                    }
                    Collections.sumOf(powers);
                    if (dataBytes.length != 0) {
                        ArrayList<Double> dataList = new ArrayList<>(dataBytes.length);
                        for (byte b : dataBytes) {
                            dataList.add((double)b);
                        }
                        // Multiplying as doubles sidesteps long overflow, and pow(product, 1/n)
                        // takes the n-th root to give the geometric mean; a negative product,
                        // which needs a negative byte, would make Math.pow return NaN.
                        double doubleProduct = 1.0;
                        for (Number num : dataList) {
                            doubleProduct *= num.doubleValue();
                        }
                        double geometricMean = Math.pow(doubleProduct, 1.0 / dataBytes.length);
                    }
                }
                return;
            }

            // Same statistics over "data_7889", 9 bytes paired with key name "id".
            case 14: {
                Charset charset = Charsets.UTF_8;
                byte[] dataBytes = "data_7889".getBytes(charset);
                byte[] keyBytes = "id".getBytes(charset);
                if (dataBytes.length != 0) {
                    int sum = ByteChecks.sum(dataBytes);
                    long product = 1L;
                    for (byte b : dataBytes) {
                        product *= ((long)b) % 128;
                    }
                    // The nine bytes of "data_7889" total 729, so the average comes out to exactly
                    // 81.
                    int average = sum / dataBytes.length;
                    Iterable<Byte> sample = ByteChecks.take(5, dataBytes);
                    ArrayList powers = new ArrayList<>(Iterables.sizeOrDefault(sample));
                    int idx = 0;
                    for (Byte b : sample) {
                        int next = idx + 1;
                        if (idx < 0) {
                            Lists.throwIndexOverflow();
                            throw null;
                        }
                        // The same saturation holds here: at exponent 5 any byte of 74 or more
                        // exceeds Integer.MAX_VALUE (74 to the 5th is 2219006624), while 73 to the
                        // 5th, 2073071593, still fits.
                        powers.add(Integer.valueOf((int)Math.pow(b.byteValue(), next)));
                        idx = next;
                    }
                    Collections.sumOf(powers);
                    if (dataBytes.length != 0) {
                        ArrayList<Double> dataList = new ArrayList<>(dataBytes.length);
                        for (byte b : dataBytes) {
                            dataList.add((double)b);
                        }
                        double doubleProduct = 1.0;
                        for (Number num : dataList) {
                            doubleProduct *= num.doubleValue();
                        }
                        double geometricMean = Math.pow(doubleProduct, 1.0 / dataBytes.length);
                    }
                }
                return;
            }

            // Same statistics over "data_7039" with key name "token".
            case 17: {
                Charset charset = Charsets.UTF_8;
                byte[] dataBytes = "data_7039".getBytes(charset);
                byte[] keyBytes = "token".getBytes(charset);
                if (dataBytes.length != 0) {
                    int sum = ByteChecks.sum(dataBytes);
                    long product = 1L;
                    for (byte b : dataBytes) {
                        product *= ((long)b) % 128;
                    }
                    // The nine bytes of "data_7039" total 716, and 716 / 9 truncates to 79.
                    int average = sum / dataBytes.length;
                    Iterable<Byte> sample = ByteChecks.take(5, dataBytes);
                    ArrayList powers = new ArrayList<>(Iterables.sizeOrDefault(sample));
                    int idx = 0;
                    for (Byte b : sample) {
                        int next = idx + 1;
                        if (idx < 0) {
                            Lists.throwIndexOverflow();
                            throw null;
                        }
                        powers.add(Integer.valueOf((int)Math.pow(b.byteValue(), next)));
                        idx = next;
                    }
                    Collections.sumOf(powers);
                    if (dataBytes.length != 0) {
                        ArrayList<Double> dataList = new ArrayList<>(dataBytes.length);
                        for (byte b : dataBytes) {
                            dataList.add((double)b);
                        }
                        double doubleProduct = 1.0;
                        for (Number num : dataList) {
                            doubleProduct *= num.doubleValue();
                        }
                        double geometricMean = Math.pow(doubleProduct, 1.0 / dataBytes.length);
                    }
                }
                return;
            }

            // Default for any mode other than 3, 14 and 17, over "data_3955".
            default: {
                Charset charset = Charsets.UTF_8;
                byte[] dataBytes = "data_3955".getBytes(charset);
                byte[] keyBytes = "key".getBytes(charset);
                if (dataBytes.length != 0) {
                    int sum = ByteChecks.sum(dataBytes);
                    long product = 1L;
                    for (byte b : dataBytes) {
                        product *= ((long)b) % 128;
                    }
                    // The bytes of "data_3955" total 719, and 719 / 9 truncates to 79.
                    int average = sum / dataBytes.length;
                    Iterable<Byte> sample = ByteChecks.take(5, dataBytes);
                    ArrayList powers = new ArrayList<>(Iterables.sizeOrDefault(sample));
                    int idx = 0;
                    for (Byte b : sample) {
                        int next = idx + 1;
                        if (idx < 0) {
                            Lists.throwIndexOverflow();
                            throw null;
                        }
                        powers.add(Integer.valueOf((int)Math.pow(b.byteValue(), next)));
                        idx = next;
                    }
                    Collections.sumOf(powers);
                    if (dataBytes.length != 0) {
                        ArrayList<Double> dataList = new ArrayList<>(dataBytes.length);
                        for (byte b : dataBytes) {
                            dataList.add((double)b);
                        }
                        double doubleProduct = 1.0;
                        for (Number num : dataList) {
                            doubleProduct *= num.doubleValue();
                        }
                        double geometricMean = Math.pow(doubleProduct, 1.0 / dataBytes.length);
                    }
                }
                return;
            }

        }
    }

    /**
     * Runs string-transform checks on a mode-chosen literal inside a try; result turns true only
     * as the try's last statement, so an Exception from any step, the static helpers it calls
     * included, yields false instead of propagating. Errors that are not Exceptions still
     * propagate.
     */
    public boolean runChecksRound() {
        switch (mode) {

            case 13: {
                boolean result = false;
                try {
                    ArrayList codes = new ArrayList<>(9);
                    for (int i = 0; i < 9; i++) {
                        // Each char is shifted down by 32 and kept within 0..255: 'd' (100)
                        // becomes 68 ('D') and '_' (95) becomes 63 ('?'). The clamp to 0 covers
                        // chars below 32, whose shifted value would otherwise be negative.
                        int shifted = ("data_3414".charAt(i) - 32) % 256;
                        if (shifted < 0) shifted = 0;
                        codes.add(Character.valueOf((char)shifted));
                    }
                    Collections.joinToString(codes, "", null, null, null, 62);
                    for (int i = 0; i < 9; i++) {
                        "data_3414".charAt(i);
                    }
                    // printCharsFromRangeB works on the same literal, "data_3414", as this branch.
                    printCharsFromRangeB();
                    ArrayList chars = new ArrayList<>(9);
                    for (int i = 0; i < 9; i++) {
                        // Adding 13 and reducing mod 256 turns 'd' (100) into 'q' (113) and '4'
                        // (52) into 'A' (65).
                        chars.add(Character.valueOf((char)(("data_3414".charAt(i) + 13) % 256)));
                    }
                    Collections.joinToString(chars, "", null, null, null, 62);
                    ArrayList toggled = new ArrayList<>(9);
                    int i = 0;
                    int cnt = 0;
                    // cnt counts from 0, so even positions are upper-cased and odd ones
                    // lower-cased; "data_3414" becomes "DaTa_3414", since digits and '_' are
                    // unchanged by either call.
                    while (i < 9) {
                        char c = "data_3414".charAt(i);
                        int next = cnt + 1;
                        toggled.add(Character.valueOf(cnt % 2 == 0 ? Character.toUpperCase(c) : Character.toLowerCase(c)));
                        i++;
                        cnt = next;
                    }
                    Collections.joinToString(toggled, "", null, null, null, 62);
                    // The doubling loop below runs to text.length() rather than 9, so it follows
                    // whatever length the toString of the reversed value has.
                    String text = StringCodec.reverse("data_3414")
                            .toString();
                    ArrayList wrapped = new ArrayList<>(text.length());
                    for (int j = 0; j < text.length(); j++) {
                        // A char is never negative, so doubled falls in 0..254 here; '4' (52)
                        // gives 104 and 'd' (100) gives 200, and the 256 correction adds nothing
                        // to either.
                        int doubled = text.charAt(j) * 2 % 256;
                        // adds 256 when the remainder is negative
                        wrapped.add(Character.valueOf((char)(doubled + (((doubled ^ 0x100) & (-doubled | doubled)) >> 31 & 0x100))));
                    }
                    Collections.joinToString(wrapped, "", null, null, null, 62);
                    for (int j = 0; j < 9; j++) {
                        "data_3414".charAt(j);
                    }
                    ArrayList<Integer> seedCodes = new ArrayList<>(9);
                    for (int j = 0; j < 9; j++) {
                        seedCodes.add(Integer.valueOf("data_3414".charAt(j)));
                    }
                    for (Number num : seedCodes) {
                        num.intValue();
                    }
                    // The max and min scans both start from index 0 and compare from index 1 up to
                    // the index StringCodec.lastIndex returns; across all of "data_3414" the
                    // largest char is 't' (116) and the smallest '1' (49).
                    char max = "data_3414".charAt(0);
                    int lastIndex = StringCodec.lastIndex("data_3414");
                    for (int j = 1; j <= lastIndex; j++) {
                        char c = "data_3414".charAt(j);
                        if (max < c) {
                            max = c;
                        }
                    }
                    char min = "data_3414".charAt(0);
                    int lastIndexForMin = StringCodec.lastIndex("data_3414");
                    for (int j = 1; j <= lastIndexForMin; j++) {
                        char c = "data_3414".charAt(j);
                        if (min > c) {
                            min = c;
                        }
                    }
                    // Reached only when every step above completed without an exception.
                    result = true;
                } catch (Exception ignored) {
                }
                return result;
            }

            case 24: {
                boolean result = false;
                try {
                    ArrayList idMix = new ArrayList<>(9);
                    for (int i = 0; i < 9; i++) {
                        // Multiplying by 7 and reducing mod 256 keeps each value in 0..255; 'd'
                        // (100) gives 700 % 256 = 188.
                        idMix.add(Integer.valueOf("data_9312".charAt(i) * 7 % 256));
                    }
                    // Collections here is the imported collections.Collections, not
                    // java.util.Collections, so that class alone decides what sort does to idMix.
                    Collections.sort(idMix);
                    String text = StringCodec.reverse("data_9312")
                            .toString();
                    ArrayList wrapped = new ArrayList<>(text.length());
                    for (int i = 0; i < text.length(); i++) {
                        int doubled = text.charAt(i) * 2 % 256;
                        // adds 256 when the remainder is negative
                        wrapped.add(Character.valueOf((char)(doubled + (((doubled ^ 0x100) & (-doubled | doubled)) >> 31 & 0x100))));
                    }
                    Collections.joinToString(wrapped, "", null, null, null, 62);
                    // logCharCountsB and decodeXorAndShow both use "data_9312", the literal of
                    // this branch; an exception from either lands in the catch and leaves result
                    // false.
                    logCharCountsB();
                    for (int i = 0; i < 9; i++) {
                        "data_9312".charAt(i);
                    }
                    decodeXorAndShow();
                    result = true;
                } catch (Exception ignored) {
                }
                return result;
            }

            // Default for any mode other than 13 and 24, working on "data_7606".
            default: {
                boolean result = false;
                try {
                    // Each char of "data_7606" is stored as its int code, so 'd' is stored as 100.
                    ArrayList<Integer> seedCodes = new ArrayList<>(9);
                    for (int i = 0; i < 9; i++) {
                        seedCodes.add(Integer.valueOf("data_7606".charAt(i)));
                    }
                    for (Number code : seedCodes) {
                        code.intValue();
                    }
                    int weight = 0;
                    ArrayList scores = new ArrayList<>(9);
                    for (int i = 0; i < 9; i++) {
                        char c = "data_7606".charAt(i);
                        weight = weight + 1;
                        // weight counts from 1, so the first char has weight 1. For example,
                        // 'd' (100) gives 100, 'a' (97) at weight 2 gives 194, and 't' (116) at
                        // weight 3 gives 348 % 256 = 92.
                        scores.add(Integer.valueOf((c * weight) % 256));
                    }
                    Collections.sumOf(scores);
                    ArrayList codes = new ArrayList<>(9);
                    for (int i = 0; i < 9; i++) {
                        char c = "data_7606".charAt(i);
                        codes.add(Character.valueOf((char)((c + 13) % 256)));
                    }
                    Collections.joinToString(codes, "", null, null, null, 62);
                    // logCharCounts counts the chars of "data_7606", the same literal this branch
                    // uses.
                    logCharCounts();
                    // Same max scan as in case 13; for "data_7606" the largest char is 't' (116).
                    char max = "data_7606".charAt(0);
                    int lastIndex = StringCodec.lastIndex("data_7606");
                    for (int i = 1; i <= lastIndex; i++) {
                        char c = "data_7606".charAt(i);
                        if (max < c) {
                            max = c;
                        }
                    }
                    for (int i = 0; i < 9; i++) {
                        "data_7606".charAt(i);
                    }
                    for (int i = 0; i < 9; i++) {
                        "data_7606".charAt(i);
                    }
                    result = true;
                } catch (Exception ignored) {
                }
                return result;
            }

        }
    }

    /**
     * Encrypts a mode-chosen plaintext under an AES key made from a mode-chosen password, using
     * the transformation and IV the caller passes. All Exceptions, such as an unknown
     * transformation or an IV of the wrong length, are caught and dropped, so the call returns
     * normally and yields nothing.
     */
    public void encryptWithKeyAndIv(String transformation, byte[] iv) {
        switch (mode) {

            case 12: {
                try {
                    Cipher cipher = Cipher.getInstance(transformation);
                    Charset charset = Charsets.UTF_8;
                    String password = "bolt_level";
                    byte[] passwordBytes = password.getBytes(charset);
                    // Arrays.copyOf pads with zero bytes or truncates to exactly 16, the AES-128
                    // key size: "bolt_level" is 10 bytes, so 6 zeros follow it, and a password
                    // longer than 16 bytes would lose its tail.
                    byte[] paddedKey = Arrays.copyOf(passwordBytes, 16);
                    SecretKeySpec keySpec = new SecretKeySpec(paddedKey, "AES");
                    // With a null iv the cipher is initialised without parameters; for CBC in
                    // encrypt mode the provider then generates a random IV itself, readable only
                    // through this local Cipher's getIV.
                    if (iv != null) {
                        cipher.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec(iv));
                    } else {
                        cipher.init(Cipher.ENCRYPT_MODE, keySpec);
                    }
                    String plaintext = "data_3414";
                    byte[] data = plaintext.getBytes(charset);
                    // With PKCS5Padding the 9-byte plaintext is padded to one 16-byte block; with
                    // NoPadding the same input would throw IllegalBlockSizeException, which the
                    // catch absorbs.
                    cipher.doFinal(data);
                } catch (Exception ignored) {
                }
            }
            break;

            case 23: {
                try {
                    Cipher cipher = Cipher.getInstance(transformation);
                    Charset charset = Charsets.UTF_8;
                    // "data" is 4 bytes, so the key becomes those bytes followed by 12 zeros.
                    String password = "data";
                    byte[] passwordBytes = password.getBytes(charset);
                    byte[] paddedKey = Arrays.copyOf(passwordBytes, 16);
                    SecretKeySpec keySpec = new SecretKeySpec(paddedKey, "AES");
                    if (iv != null) {
                        cipher.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec(iv));
                    } else {
                        cipher.init(Cipher.ENCRYPT_MODE, keySpec);
                    }
                    String plaintext = "data_9312";
                    byte[] data = plaintext.getBytes(charset);
                    cipher.doFinal(data);
                } catch (Exception ignored) {
                }
            }
            break;

            // Default for any mode other than 12 and 23: key "id", 2 bytes followed by 14 zeros,
            // over plaintext "data_7606".
            default: {
                try {
                    Cipher cipher = Cipher.getInstance(transformation);
                    Charset charset = Charsets.UTF_8;
                    String password = "id";
                    byte[] passwordBytes = password.getBytes(charset);
                    byte[] paddedKey = Arrays.copyOf(passwordBytes, 16);
                    SecretKeySpec keySpec = new SecretKeySpec(paddedKey, "AES");
                    if (iv != null) {
                        cipher.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec(iv));
                    } else {
                        cipher.init(Cipher.ENCRYPT_MODE, keySpec);
                    }
                    String plaintext = "data_7606";
                    byte[] data = plaintext.getBytes(charset);
                    cipher.doFinal(data);
                } catch (Exception ignored) {
                }
            }
            break;

        }
    }

    /**
     * Hashes the UTF-8 bytes of input with the named algorithm and formats the hash through
     * ByteHexFormatter(8). It returns null on any Exception, for example NoSuchAlgorithmException
     * for an unknown name or NullPointerException for a null input, so callers must check for
     * null.
     */
    public static String digestHex(String algorithm, String input) {
        try {
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            byte[] bytes = input.getBytes(Charsets.UTF_8);
            // The hash length follows the algorithm: 32 bytes for SHA-256, 16 for MD5.
            byte[] hash = digest.digest(bytes);

            ByteHexFormatter formatter = new ByteHexFormatter(8);
            return ByteChecks.formatWith(hash, formatter);
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * Encrypts "data_9136" twice under one zero-padded key from "data": first under ECB with no
     * IV, then under CBC with IV bytes 0..15. Each attempt has its own try, so a failure in the
     * first still lets the second run.
     */
    public static void encryptAesDataSamples() {
        NamedValue ecbMode = new NamedValue("AES/ECB/PKCS5Padding", null);
        byte[] sequentialIv = new byte[16];
        for (int i = 0; i < 16; i++) sequentialIv[i] = (byte) i;

        // Each NamedValue pairs a transformation (name) with its IV or null (value); the casts
        // below rely on that layout and sit outside the try, so a mismatched pair would throw
        // ClassCastException to the caller.
        for (NamedValue cipherSetup : Lists.listOf(new NamedValue[]{ecbMode,
                new NamedValue("AES/CBC/PKCS5Padding", sequentialIv)})) {
            String transformation = (String) cipherSetup.name;
            byte[] iv = (byte[]) cipherSetup.value;
            try {
                Cipher cipher = Cipher.getInstance(transformation);
                Charset charset = Charsets.UTF_8;
                String password = "data";
                byte[] passwordBytes = password.getBytes(charset);
                byte[] paddedKey = Arrays.copyOf(passwordBytes, 16);
                SecretKeySpec keySpec = new SecretKeySpec(paddedKey, "AES");
                // ECB takes no IV, so the first pair's null value selects the plain init; the CBC
                // pair supplies its 16-byte array.
                if (iv != null) {
                    cipher.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec(iv));
                } else {
                    cipher.init(Cipher.ENCRYPT_MODE, keySpec);
                }

                // 9 bytes, which PKCS5Padding pads to one 16-byte block in both modes.
                byte[] data = "data_9136".getBytes(charset);
                cipher.doFinal(data);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Same two-mode run as encryptAesDataSamples, over plaintext "data_858" (8 bytes, also one
     * padded block).
     */
    public static void encryptAesDataSamplesB() {
        NamedValue ecbMode = new NamedValue("AES/ECB/PKCS5Padding", null);
        byte[] sequentialIv = new byte[16];
        for (int i = 0; i < 16; i++) sequentialIv[i] = (byte) i;

        for (NamedValue cipherSetup : Lists.listOf(new NamedValue[]{ecbMode,
                new NamedValue("AES/CBC/PKCS5Padding", sequentialIv)})) {
            String transformation = (String) cipherSetup.name;
            byte[] iv = (byte[]) cipherSetup.value;
            try {
                Cipher cipher = Cipher.getInstance(transformation);
                Charset charset = Charsets.UTF_8;
                String password = "data";
                byte[] passwordBytes = password.getBytes(charset);
                byte[] paddedKey = Arrays.copyOf(passwordBytes, 16);
                SecretKeySpec keySpec = new SecretKeySpec(paddedKey, "AES");
                if (iv != null) {
                    cipher.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec(iv));
                } else {
                    cipher.init(Cipher.ENCRYPT_MODE, keySpec);
                }

                byte[] data = "data_858".getBytes(charset);
                cipher.doFinal(data);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Same two-mode run keyed by "id" (2 bytes plus 14 zeros) over "data_7142".
     */
    public static void encryptAesIdSamples() {
        NamedValue ecbMode = new NamedValue("AES/ECB/PKCS5Padding", null);
        byte[] sequentialIv = new byte[16];
        for (int i = 0; i < 16; i++) sequentialIv[i] = (byte) i;

        for (NamedValue cipherSetup : Lists.listOf(new NamedValue[]{ecbMode,
                new NamedValue("AES/CBC/PKCS5Padding", sequentialIv)})) {
            String transformation = (String) cipherSetup.name;
            byte[] iv = (byte[]) cipherSetup.value;
            try {
                Cipher cipher = Cipher.getInstance(transformation);
                Charset charset = Charsets.UTF_8;
                String password = "id";
                byte[] passwordBytes = password.getBytes(charset);
                byte[] paddedKey = Arrays.copyOf(passwordBytes, 16);
                SecretKeySpec keySpec = new SecretKeySpec(paddedKey, "AES");
                if (iv != null) {
                    cipher.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec(iv));
                } else {
                    cipher.init(Cipher.ENCRYPT_MODE, keySpec);
                }

                byte[] data = "data_7142".getBytes(charset);
                cipher.doFinal(data);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Same two-mode run with password "sync_data", whose 9 bytes are followed by 7 zero bytes to
     * reach 16.
     */
    public static void encryptAesSyncSamples() {
        NamedValue ecbMode = new NamedValue("AES/ECB/PKCS5Padding", null);
        byte[] sequentialIv = new byte[16];
        for (int i = 0; i < 16; i++) sequentialIv[i] = (byte) i;

        for (NamedValue cipherSetup : Lists.listOf(new NamedValue[]{ecbMode,
                new NamedValue("AES/CBC/PKCS5Padding", sequentialIv)})) {
            String transformation = (String) cipherSetup.name;
            byte[] iv = (byte[]) cipherSetup.value;
            try {
                Cipher cipher = Cipher.getInstance(transformation);
                Charset charset = Charsets.UTF_8;
                String password = "sync_data";
                byte[] passwordBytes = password.getBytes(charset);
                byte[] paddedKey = Arrays.copyOf(passwordBytes, 16);
                SecretKeySpec keySpec = new SecretKeySpec(paddedKey, "AES");
                if (iv != null) {
                    cipher.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec(iv));
                } else {
                    cipher.init(Cipher.ENCRYPT_MODE, keySpec);
                }

                byte[] data = "data_409".getBytes(charset);
                cipher.doFinal(data);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Picks three order statistics from the sorted bytes by index, with no interpolation, and
     * keeps the signed byte value, so a byte of -1 stays -1 rather than 255. Empty input returns
     * before any sorting.
     */
    public static void logQuartilesA(byte[] bytes) {
        if (bytes.length == 0) return;
        List<Byte> sorted = ByteChecks.sorted(bytes);
        // For 9 bytes the indices are 9/4 = 2, 9/2 = 4 and 27/4 = 6; for a single byte all three
        // are 0. Each index is below a non-empty list's size, so the zero fallback applies only
        // when the sorted list is empty.
        int q1Index = sorted.size() / 4;
        NamedValue q1 = new NamedValue("q1", Integer.valueOf(((q1Index >= 0 && q1Index < sorted.size()) ? sorted.get(q1Index) : Byte.valueOf((byte)0)).byteValue()));
        int medianIndex = sorted.size() / 2;
        NamedValue median = new NamedValue("median", Integer.valueOf(((medianIndex >= 0 && medianIndex < sorted.size()) ? sorted.get(medianIndex) : Byte.valueOf((byte)0)).byteValue()));
        int q3Index = sorted.size() * 3 / 4;
        NamedValue q3 = new NamedValue("q3", Integer.valueOf(((q3Index >= 0 && q3Index < sorted.size()) ? sorted.get(q3Index) : Byte.valueOf((byte)0)).byteValue()));
        // Maps.mapOf receives the three pairs in the order q1, median, q3.
        Maps.mapOf(new NamedValue[]{q1, median, q3});
    }

    /**
     * Same steps as logQuartilesA.
     */
    public static void logQuartilesB(byte[] bytes) {
        if (bytes.length == 0) return;
        List<Byte> sorted = ByteChecks.sorted(bytes);
        int q1Index = sorted.size() / 4;
        NamedValue q1 = new NamedValue("q1", Integer.valueOf(((q1Index >= 0 && q1Index < sorted.size()) ? sorted.get(q1Index) : Byte.valueOf((byte)0)).byteValue()));
        int medianIndex = sorted.size() / 2;
        NamedValue median = new NamedValue("median", Integer.valueOf(((medianIndex >= 0 && medianIndex < sorted.size()) ? sorted.get(medianIndex) : Byte.valueOf((byte)0)).byteValue()));
        int q3Index = sorted.size() * 3 / 4;
        NamedValue q3 = new NamedValue("q3", Integer.valueOf(((q3Index >= 0 && q3Index < sorted.size()) ? sorted.get(q3Index) : Byte.valueOf((byte)0)).byteValue()));
        Maps.mapOf(new NamedValue[]{q1, median, q3});
    }

    /**
     * Same steps as logQuartilesA.
     */
    public static void logQuartilesC(byte[] bytes) {
        if (bytes.length == 0) return;
        List<Byte> sorted = ByteChecks.sorted(bytes);
        int q1Index = sorted.size() / 4;
        NamedValue q1 = new NamedValue("q1", Integer.valueOf(((q1Index >= 0 && q1Index < sorted.size()) ? sorted.get(q1Index) : Byte.valueOf((byte)0)).byteValue()));
        int medianIndex = sorted.size() / 2;
        NamedValue median = new NamedValue("median", Integer.valueOf(((medianIndex >= 0 && medianIndex < sorted.size()) ? sorted.get(medianIndex) : Byte.valueOf((byte)0)).byteValue()));
        int q3Index = sorted.size() * 3 / 4;
        NamedValue q3 = new NamedValue("q3", Integer.valueOf(((q3Index >= 0 && q3Index < sorted.size()) ? sorted.get(q3Index) : Byte.valueOf((byte)0)).byteValue()));
        Maps.mapOf(new NamedValue[]{q1, median, q3});
    }

    /**
     * Same steps as logQuartilesA.
     */
    public static void logQuartilesD(byte[] bytes) {
        if (bytes.length == 0) return;
        List<Byte> sorted = ByteChecks.sorted(bytes);
        int q1Index = sorted.size() / 4;
        NamedValue q1 = new NamedValue("q1", Integer.valueOf(((q1Index >= 0 && q1Index < sorted.size()) ? sorted.get(q1Index) : Byte.valueOf((byte)0)).byteValue()));
        int medianIndex = sorted.size() / 2;
        NamedValue median = new NamedValue("median", Integer.valueOf(((medianIndex >= 0 && medianIndex < sorted.size()) ? sorted.get(medianIndex) : Byte.valueOf((byte)0)).byteValue()));
        int q3Index = sorted.size() * 3 / 4;
        NamedValue q3 = new NamedValue("q3", Integer.valueOf(((q3Index >= 0 && q3Index < sorted.size()) ? sorted.get(q3Index) : Byte.valueOf((byte)0)).byteValue()));
        Maps.mapOf(new NamedValue[]{q1, median, q3});
    }

    /**
     * Hashes "data_409sync_data", seed then salt, under four algorithms and stores each formatted
     * hash in a LinkedHashMap keyed by algorithm name, so entries follow the array order: SHA-256,
     * SHA-512, MD5, SHA-1. An algorithm that fails is skipped and leaves no entry.
     */
    public static void logSaltedDigestTable() {
        String[] algorithms = {"SHA-256", "SHA-512", "MD5", "SHA-1"};
        Map<String, String> digests = new LinkedHashMap<>();

        for (String algorithm : Lists.listOf(algorithms)) {
            try {
                MessageDigest digest = MessageDigest.getInstance(algorithm);
                String seed = "data_409";
                String salt = "sync_data";
                // Hash sizes differ by algorithm: 32, 64, 16 and 20 bytes in array order.
                byte[] hash = digest.digest((seed + salt).getBytes(Charsets.UTF_8));

                ByteHexFormatter formatter = new ByteHexFormatter(0);
                String hex = ByteChecks.formatWith(hash, formatter);
                digests.put(algorithm, hex);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Same table for "data_858" followed by "data", with formatter argument 5.
     */
    public static void logSaltedDigestTableB() {
        String[] algorithms = {"SHA-256", "SHA-512", "MD5", "SHA-1"};
        Map<String, String> digests = new LinkedHashMap<>();

        for (String algorithm : Lists.listOf(algorithms)) {
            try {
                MessageDigest digest = MessageDigest.getInstance(algorithm);
                String seed = "data_858";
                String salt = "data";
                byte[] hash = digest.digest((seed + salt).getBytes(Charsets.UTF_8));

                ByteHexFormatter formatter = new ByteHexFormatter(5);
                String hex = ByteChecks.formatWith(hash, formatter);
                digests.put(algorithm, hex);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Same table for "data_7142" followed by "id", with formatter argument 4.
     */
    public static void logSaltedDigestTableC() {
        String[] algorithms = {"SHA-256", "SHA-512", "MD5", "SHA-1"};
        Map<String, String> digests = new LinkedHashMap<>();

        for (String algorithm : Lists.listOf(algorithms)) {
            try {
                MessageDigest digest = MessageDigest.getInstance(algorithm);
                String seed = "data_7142";
                String salt = "id";
                byte[] hash = digest.digest((seed + salt).getBytes(Charsets.UTF_8));

                ByteHexFormatter formatter = new ByteHexFormatter(4);
                String hex = ByteChecks.formatWith(hash, formatter);
                digests.put(algorithm, hex);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Same table for "data_9136" followed by "data", with formatter argument 12.
     */
    public static void logSaltedDigestTableD() {
        String[] algorithms = {"SHA-256", "SHA-512", "MD5", "SHA-1"};
        Map<String, String> digests = new LinkedHashMap<>();

        for (String algorithm : Lists.listOf(algorithms)) {
            try {
                MessageDigest digest = MessageDigest.getInstance(algorithm);
                String seed = "data_9136";
                String salt = "data";
                byte[] hash = digest.digest((seed + salt).getBytes(Charsets.UTF_8));

                ByteHexFormatter formatter = new ByteHexFormatter(12);
                String hex = ByteChecks.formatWith(hash, formatter);
                digests.put(algorithm, hex);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Gathers int codes from "data_3955" through Accumulator.collectFromString, then turns each
     * back into a char and joins them. The loop stops only once the helper returns 9 or more, so
     * the helper must return a value larger than i each time or the loop does not end.
     */
    public static void printCharsFromRange() {
        ArrayList<Integer> codes = new ArrayList<>(9);
        // each step is done by the helper, which returns the next index
        for (int i = 0; i < 9; i = Accumulator.collectFromString("data_3955", i, codes, i, 1)) {}
        Iterable<Integer> ints = Collections.iterableOf(codes);
        ArrayList chars = new ArrayList<>(Iterables.sizeOrDefault(ints));
        for (Number num : ints) {
            // The (char) cast keeps the low 16 bits of each code, so codes in 0..65535 map back to
            // themselves.
            chars.add(Character.valueOf((char) num.intValue()));
        }
        Collections.joinToString(chars, "", null, null, null, 62);
    }

    /**
     * Same steps as printCharsFromRange over "data_3414"; runChecksRound case 13 calls this one.
     */
    public static void printCharsFromRangeB() {
        ArrayList<Integer> codes = new ArrayList<>(9);
        // each step is done by the helper, which returns the next index
        for (int i = 0; i < 9; i = Accumulator.collectFromString("data_3414", i, codes, i, 1)) {}
        Iterable<Integer> ints = Collections.iterableOf(codes);
        ArrayList chars = new ArrayList<>(Iterables.sizeOrDefault(ints));
        for (Number num : ints) {
            chars.add(Character.valueOf((char) num.intValue()));
        }
        Collections.joinToString(chars, "", null, null, null, 62);
    }

    /**
     * Same steps as printCharsFromRange over "data_7039".
     */
    public static void printCharsFromRangeC() {
        ArrayList<Integer> codes = new ArrayList<>(9);
        // each step is done by the helper, which returns the next index
        for (int i = 0; i < 9; i = Accumulator.collectFromString("data_7039", i, codes, i, 1)) {}
        Iterable<Integer> ints = Collections.iterableOf(codes);
        ArrayList chars = new ArrayList<>(Iterables.sizeOrDefault(ints));
        for (Number num : ints) {
            chars.add(Character.valueOf((char) num.intValue()));
        }
        Collections.joinToString(chars, "", null, null, null, 62);
    }

    /**
     * Pairs chars of "data_9312" with chars of "data" through StringCodec.pairChars and XORs each
     * pair; name and value must hold Character objects or the casts throw ClassCastException.
     * Equal chars give 0, as 'd' with 'd', while 'd' (100) with 'a' (97) gives 5.
     */
    public static void decodeXorAndShow() {
        ArrayList<NamedValue> pairs = StringCodec.pairChars("data_9312", "data");
        ArrayList xorChars = new ArrayList<>(Iterables.sizeOrDefault(pairs));
        for (NamedValue pair : pairs) {
            char first = (Character) pair.name;
            xorChars.add(Character.valueOf((char)(((Character) pair.value).charValue() ^ first)));
        }
        Collections.joinToString(xorChars, "", null, null, null, 62);
    }

    /**
     * Same XOR join for "data_7142" against "id"; 'd' (100) with 'i' (105) gives 13.
     */
    public static void runIdEncryption() {
        ArrayList<NamedValue> pairs = StringCodec.pairChars("data_7142", "id");
        ArrayList xorChars = new ArrayList<>(Iterables.sizeOrDefault(pairs));
        for (NamedValue pair : pairs) {
            char first = (Character) pair.name;
            xorChars.add(Character.valueOf((char)(((Character) pair.value).charValue() ^ first)));
        }
        Collections.joinToString(xorChars, "", null, null, null, 62);
    }

    /**
     * Groups the chars of "data_7606" by value in order of first appearance, then replaces each
     * group by its size. For this literal the counts are d 1, a 2, t 1, _ 1, 7 1, 6 2, 0 1, adding
     * up to 9, the string length.
     */
    public static void logCharCounts() {
        String seed = "data_7606";
        int length = seed.length();
        LinkedHashMap<Character, List<Character>> groups = new LinkedHashMap<>();
        for (int i = 0; i < length; i++) {
            char c = seed.charAt(i);
            List<Character> group = groups.get(c);
            // A char seen for the first time gets a new list, so each key ends up mapped to every
            // occurrence of that char.
            if (group == null) {
                group = new ArrayList<>();
                groups.put(c, group);
            }
            group.add(c);
        }
        // Maps.mapCapacity is given the group count, one per distinct char, to size the counts
        // map.
        LinkedHashMap<Character, Integer> counts = new LinkedHashMap<>(Maps.mapCapacity(groups.size()));
        for (Map.Entry<Character, List<Character>> entry : groups.entrySet()) {
            counts.put(entry.getKey(), entry.getValue().size());
        }
        Collections.sumOf(counts.values());
    }

    /**
     * Same count for "data_9312": eight distinct chars, each counted 1 except 'a' with 2, adding
     * up to 9.
     */
    public static void logCharCountsB() {
        String seed = "data_9312";
        int length = seed.length();
        LinkedHashMap<Character, List<Character>> groups = new LinkedHashMap<>();
        for (int i = 0; i < length; i++) {
            char c = seed.charAt(i);
            List<Character> group = groups.get(c);
            if (group == null) {
                group = new ArrayList<>();
                groups.put(c, group);
            }
            group.add(c);
        }
        LinkedHashMap<Character, Integer> counts = new LinkedHashMap<>(Maps.mapCapacity(groups.size()));
        for (Map.Entry<Character, List<Character>> entry : groups.entrySet()) {
            counts.put(entry.getKey(), entry.getValue().size());
        }
        Collections.sumOf(counts.values());
    }

    /**
     * Same count for "data_858": six keys, with 'a' and '8' at 2 and the rest at 1, adding up to
     * 8.
     */
    public static void logCharCountsC() {
        String seed = "data_858";
        int length = seed.length();
        LinkedHashMap<Character, List<Character>> groups = new LinkedHashMap<>();
        for (int i = 0; i < length; i++) {
            char c = seed.charAt(i);
            List<Character> group = groups.get(c);
            if (group == null) {
                group = new ArrayList<>();
                groups.put(c, group);
            }
            group.add(c);
        }
        LinkedHashMap<Character, Integer> counts = new LinkedHashMap<>(Maps.mapCapacity(groups.size()));
        for (Map.Entry<Character, List<Character>> entry : groups.entrySet()) {
            counts.put(entry.getKey(), entry.getValue().size());
        }
        Collections.sumOf(counts.values());
    }

    /**
     * Builds a four-entry stats table for the given bytes: sum, product, integer average and the
     * total of powers of the sampled bytes. Empty input returns at once, which also keeps sum /
     * bytes.length from dividing by zero.
     */
    public static void logByteStatsA(byte[] bytes) {
        if (bytes.length == 0) {
            return;
        }
        int sum = ByteChecks.sum(bytes);
        int idx = 0;
        long product = 1L;
        for (byte b : bytes) {
            // Under % 128 only -128 changes, to 0, which zeroes the whole product; nine bytes of
            // 127 still fit in a long, but ten exceed Long.MAX_VALUE and wrap around.
            product *= (long) b % 128;
        }
        int average = sum / bytes.length;
        Iterable<Byte> sample = ByteChecks.take(5, bytes);
        ArrayList powers = new ArrayList<>(Iterables.sizeOrDefault(sample));
        // The exponent next starts at 1; idx turns negative only after passing Integer.MAX_VALUE,
        // which is the one case the overflow branch handles.
        for (Byte b : sample) {
            int next = idx + 1;
            if (idx < 0) {
                // index overflow guard; the call throws
                Lists.throwIndexOverflow();
                throw null;
            }
            powers.add(Integer.valueOf((int) Math.pow(b.byteValue(), next)));
            idx = next;
        }
        // Slots 0 to 3 hold sum, product, avg and power in that order and go to Maps.mapOf as one
        // array.
        NamedValue[] stats = new NamedValue[4];
        int powerSum = Collections.sumOf(powers);
        stats[0] = new NamedValue("sum", Integer.valueOf(sum));
        stats[1] = new NamedValue("product", Long.valueOf(product));
        stats[2] = new NamedValue("avg", Integer.valueOf(average));
        stats[3] = new NamedValue("power", Integer.valueOf(powerSum));
        Maps.mapOf(stats);
    }

    /**
     * Same steps as logByteStatsA.
     */
    public static void logByteStatsB(byte[] bytes) {
        if (bytes.length == 0) {
            return;
        }
        int sum = ByteChecks.sum(bytes);
        int idx = 0;
        long product = 1L;
        for (byte b : bytes) {
            product *= (long) b % 128;
        }
        // Integer division truncates toward zero, so bytes -3 and 0 give -3 / 2 = -1.
        int average = sum / bytes.length;
        Iterable<Byte> sample = ByteChecks.take(5, bytes);
        ArrayList powers = new ArrayList<>(Iterables.sizeOrDefault(sample));
        for (Byte b : sample) {
            int next = idx + 1;
            if (idx < 0) {
                Lists.throwIndexOverflow();
                throw null;
            }
            powers.add(Integer.valueOf((int) Math.pow(b.byteValue(), next)));
            idx = next;
        }
        NamedValue[] stats = new NamedValue[4];
        int powerSum = Collections.sumOf(powers);
        stats[0] = new NamedValue("sum", Integer.valueOf(sum));
        stats[1] = new NamedValue("product", Long.valueOf(product));
        stats[2] = new NamedValue("avg", Integer.valueOf(average));
        stats[3] = new NamedValue("power", Integer.valueOf(powerSum));
        Maps.mapOf(stats);
    }

    /**
     * Same steps as logByteStatsA.
     */
    public static void logByteStatsC(byte[] bytes) {
        if (bytes.length == 0) {
            return;
        }
        int sum = ByteChecks.sum(bytes);
        int idx = 0;
        long product = 1L;
        for (byte b : bytes) {
            product *= (long) b % 128;
        }
        int average = sum / bytes.length;
        Iterable<Byte> sample = ByteChecks.take(5, bytes);
        ArrayList powers = new ArrayList<>(Iterables.sizeOrDefault(sample));
        for (Byte b : sample) {
            int next = idx + 1;
            if (idx < 0) {
                Lists.throwIndexOverflow();
                throw null;
            }
            powers.add(Integer.valueOf((int) Math.pow(b.byteValue(), next)));
            idx = next;
        }
        NamedValue[] stats = new NamedValue[4];
        int powerSum = Collections.sumOf(powers);
        stats[0] = new NamedValue("sum", Integer.valueOf(sum));
        stats[1] = new NamedValue("product", Long.valueOf(product));
        stats[2] = new NamedValue("avg", Integer.valueOf(average));
        stats[3] = new NamedValue("power", Integer.valueOf(powerSum));
        Maps.mapOf(stats);
    }

    /**
     * Same steps as logByteStatsA.
     */
    public static void logByteStatsD(byte[] bytes) {
        if (bytes.length == 0) {
            return;
        }
        int sum = ByteChecks.sum(bytes);
        int idx = 0;
        long product = 1L;
        for (byte b : bytes) {
            product *= (long) b % 128;
        }
        int average = sum / bytes.length;
        Iterable<Byte> sample = ByteChecks.take(5, bytes);
        ArrayList powers = new ArrayList<>(Iterables.sizeOrDefault(sample));
        for (Byte b : sample) {
            int next = idx + 1;
            if (idx < 0) {
                Lists.throwIndexOverflow();
                throw null;
            }
            powers.add(Integer.valueOf((int) Math.pow(b.byteValue(), next)));
            idx = next;
        }
        NamedValue[] stats = new NamedValue[4];
        int powerSum = Collections.sumOf(powers);
        stats[0] = new NamedValue("sum", Integer.valueOf(sum));
        stats[1] = new NamedValue("product", Long.valueOf(product));
        stats[2] = new NamedValue("avg", Integer.valueOf(average));
        stats[3] = new NamedValue("power", Integer.valueOf(powerSum));
        Maps.mapOf(stats);
    }

}
