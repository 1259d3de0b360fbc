package app.animation;

import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import crypto.Accumulator;
import collections.ByteChecks;
import collections.Collections;
import collections.Iterables;
import collections.Lists;
import collections.Maps;
import log.Checks;
import result.NamedValue;
import text.Charsets;
import text.StringCodec;

public final class CipherWorker {

    /**
     * Chosen once at construction; the instance methods switch on it, and any value without a case
     * takes the default branch.
     */
    public final int mode;

    public CipherWorker(int i) {
        this.mode = i;
    }

    public static void runAesSelfTest() {
        NamedValue namedValue = new NamedValue("AES/ECB/PKCS5Padding", null);
        // The CBC entry uses this IV, whose bytes are 0, 1, ..., 15. CBC needs exactly 16 bytes,
        // one AES block.
        byte[] iv = new byte[16];
        for (int i = 0; i < 16; i++) {
            iv[i] = (byte) i;
        }
        // The ECB entry carries a null IV, which selects the two-argument init below.
        for (NamedValue namedValue2 : (List<NamedValue>) Lists.listOf(new NamedValue[]{namedValue,
                new NamedValue("AES/CBC/PKCS5Padding", iv)})) {
            String str = (String) namedValue2.name;
            byte[] bArr = (byte[]) namedValue2.value;
            try {
                Cipher cipher = Cipher.getInstance(str);
                Charset charset = Charsets.UTF_8;
                byte[] bytes = "id".getBytes(charset);
                Checks.checkExpressionValue(bytes, "getBytes(...)");
                // AES needs a 16, 24 or 32 byte key. Padding the 2-byte text with 14 zero bytes
                // makes an AES-128 key; text longer than 16 bytes would be truncated.
                byte[] copyOf = Arrays.copyOf(bytes, 16);
                Checks.checkExpressionValue(copyOf, "copyOf(...)");
                SecretKeySpec secretKeySpec = new SecretKeySpec(copyOf, "AES");
                if (bArr != null) {
                    // The IV is passed only for the CBC entry; ECB
                    // takes no IV and rejects an IvParameterSpec with
                    // InvalidAlgorithmParameterException.
                    cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, new IvParameterSpec(bArr));
                } else {
                    cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec);
                }
                byte[] bytes2 = "data_6973".getBytes(charset);
                Checks.checkExpressionValue(bytes2, "getBytes(...)");
                // The ciphertext is discarded, and any provider or key failure is swallowed by the
                // empty catch, so callers never see an outcome.
                cipher.doFinal(bytes2);
            } catch (Exception unused) {
            }
        }
    }

    public static void runAesSessionTest() {
        NamedValue namedValue = new NamedValue("AES/ECB/PKCS5Padding", null);
        byte[] iv = new byte[16];
        for (int i = 0; i < 16; i++) {
            iv[i] = (byte) i;
        }
        for (NamedValue namedValue2 : (List<NamedValue>) Lists.listOf(new NamedValue[]{namedValue,
                new NamedValue("AES/CBC/PKCS5Padding", iv)})) {
            String str = (String) namedValue2.name;
            byte[] bArr = (byte[]) namedValue2.value;
            try {
                Cipher cipher = Cipher.getInstance(str);
                Charset charset = Charsets.UTF_8;
                // Same as runAesSelfTest but keyed with "session" padded to 16 bytes and
                // encrypting "data_882".
                byte[] bytes = "session".getBytes(charset);
                Checks.checkExpressionValue(bytes, "getBytes(...)");
                byte[] copyOf = Arrays.copyOf(bytes, 16);
                Checks.checkExpressionValue(copyOf, "copyOf(...)");
                SecretKeySpec secretKeySpec = new SecretKeySpec(copyOf, "AES");
                if (bArr != null) {
                    cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, new IvParameterSpec(bArr));
                } else {
                    cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec);
                }
                byte[] bytes2 = "data_882".getBytes(charset);
                Checks.checkExpressionValue(bytes2, "getBytes(...)");
                cipher.doFinal(bytes2);
            } catch (Exception unused) {
            }
        }
    }

    /**
     * Returns null when the algorithm is unknown, when str2 is null, or when formatting fails,
     * because every exception is caught.
     */
    public static String digestHex(String str, String str2) {
        String result = null;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(str);
            byte[] bytes = str2.getBytes(Charsets.UTF_8);
            Checks.checkExpressionValue(bytes, "getBytes(...)");
            byte[] digest = messageDigest.digest(bytes);
            Checks.checkNotNull(digest);
            result = ByteChecks.formatWith(digest, new ByteHexFormatter(28));
        } catch (Exception unused) {
        }
        return result;
    }

    /**
     * Same as digestHex except for the formatter passed in. A null result means the digest or its
     * formatting failed.
     */
    public static String digestPrefix(String str, String str2) {
        String result = null;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(str);
            byte[] bytes = str2.getBytes(Charsets.UTF_8);
            Checks.checkExpressionValue(bytes, "getBytes(...)");
            byte[] digest = messageDigest.digest(bytes);
            Checks.checkNotNull(digest);
            result = ByteChecks.formatWith(digest, new ByteHexFormatter(2));
        } catch (Exception unused) {
        }
        return result;
    }

    public static void buildDigestMap() {
        // LinkedHashMap keeps the order in which the algorithms are listed. An algorithm the
        // runtime lacks is skipped by the catch, so the map can hold fewer than four entries.
        Map linkedHashMap = new LinkedHashMap<>();
        for (String str : (List<String>) Lists.listOf(new String[]{"SHA-256", "SHA-512", "MD5", "SHA-1"})) {
            try {
                MessageDigest messageDigest = MessageDigest.getInstance(str);
                // The input is "data_882" followed by "session", hashed as UTF-8 bytes.
                byte[] bytes = new StringBuilder().append("data_882").append("session").toString()
                        .getBytes(Charsets.UTF_8);
                Checks.checkExpressionValue(bytes, "getBytes(...)");
                byte[] digest = messageDigest.digest(bytes);
                Checks.checkNotNull(digest);
                linkedHashMap.put(str, ByteChecks.formatWith(digest, new ByteHexFormatter(8)));
            } catch (Exception unused) {
            }
        }
    }

    public static void buildShortDigestMap() {
        Map linkedHashMap = new LinkedHashMap<>();
        for (String str : (List<String>) Lists.listOf(new String[]{"SHA-256", "SHA-512", "MD5", "SHA-1"})) {
            try {
                MessageDigest messageDigest = MessageDigest.getInstance(str);
                // The input is "data_6973" followed by "id", hashed as UTF-8 bytes.
                byte[] bytes = new StringBuilder().append("data_6973").append("id").toString()
                        .getBytes(Charsets.UTF_8);
                Checks.checkExpressionValue(bytes, "getBytes(...)");
                byte[] digest = messageDigest.digest(bytes);
                Checks.checkNotNull(digest);
                linkedHashMap.put(str, ByteChecks.formatWith(digest, new ByteHexFormatter(24)));
            } catch (Exception unused) {
            }
        }
    }

    public static void buildCharList6973() {
        ArrayList arrayList = new ArrayList(9);
        int i = 0;
        while (i < 9) {
            // The loop ends only when collectFromString returns an index of at least 9, so each call must
            // advance the index or the loop never finishes.
            i = Accumulator.collectFromString("data_6973", i, arrayList, i, 1);
        }
        Iterable<Number> iterableOf = Collections.iterableOf(arrayList);
        // The list starts empty, sized to the numbers, and holds their characters in the same order.
        ArrayList arrayList2 = new ArrayList(Iterables.sizeOrDefault(iterableOf));
        for (Number number : iterableOf) {
            // The cast keeps the low 16 bits of the int value.
            arrayList2.add(Character.valueOf((char) number.intValue()));
        }
        Collections.joinToString(arrayList2, "", null, null, null, 62);
    }

    public static void buildCharList8301() {
        ArrayList arrayList = new ArrayList(9);
        int i = 0;
        while (i < 9) {
            i = Accumulator.collectFromString("data_8301", i, arrayList, i, 1);
        }
        Iterable<Number> iterableOf = Collections.iterableOf(arrayList);
        ArrayList arrayList2 = new ArrayList(Iterables.sizeOrDefault(iterableOf));
        for (Number number : iterableOf) {
            arrayList2.add(Character.valueOf((char) number.intValue()));
        }
        Collections.joinToString(arrayList2, "", null, null, null, 62);
    }

    public static void computeByteStats(byte[] bArr) {
        // An empty array returns here, before the division by length below can divide by zero.
        if (bArr.length == 0) {
            return;
        }
        int sum = ByteChecks.sum(bArr);
        int i2 = 0;
        long j = 1;
        for (byte b : bArr) {
            // The cast binds before the remainder, so each factor is (long) b % 128, which keeps
            // the sign of b and lies in -127..127; a single zero byte makes the whole product 0.
            j *= (long) b % 128;
        }
        // Integer division truncates toward zero, so bytes 97 and 98 sum to 195 and give an
        // average of 97.
        int length = sum / bArr.length;
        Iterable iterable = ByteChecks.take(5, bArr);
        // The list starts empty, sized to the first five values, so sumOf adds only their powers.
        ArrayList arrayList = new ArrayList(Iterables.sizeOrDefault(iterable));
        for (Object obj : iterable) {
            int i3 = i2 + 1;
            // This test can only pass if the position counter wraps past Integer.MAX_VALUE;
            // take(5) yields at most five elements, so the exponent stays between 1 and 5.
            if (i2 < 0) {
                Lists.throwIndexOverflow();
                throw null;
            }
            // Math.pow returns a double and the int cast clamps it, so a byte of 100 in the fifth
            // position gives 100^5 = 1e10, which is stored as 2147483647.
            arrayList.add(Integer.valueOf((int) Math.pow(((Number) obj).byteValue(), i3)));
            i2 = i3;
        }
        NamedValue[] namedValueArr = new NamedValue[4];
        int sumOf = Collections.sumOf(arrayList);
        namedValueArr[0] = new NamedValue("sum", Integer.valueOf(sum));
        namedValueArr[1] = new NamedValue("product", Long.valueOf(j));
        namedValueArr[2] = new NamedValue("avg", Integer.valueOf(length));
        namedValueArr[3] = new NamedValue("power", Integer.valueOf(sumOf));
        Maps.mapOf(namedValueArr);
    }

    public static void computeQuartiles(byte[] bArr) {
        // Empty input returns early, so sorted always has at least one element and every index
        // computed below is in range.
        if (bArr.length == 0) {
            return;
        }
        List sorted = ByteChecks.sorted(bArr);
        // With nine sorted values the three indices are 9/4 = 2, 9/2 = 4 and 27/4 = 6; for a
        // single value all three are 0.
        int size = sorted.size() / 4;
        Integer q1 = (int) ((Number) (size >= 0 && size < sorted.size() ? sorted.get(size) : Byte.valueOf((byte) 0)))
                .byteValue();
        NamedValue namedValue = new NamedValue("q1", q1);
        // An even length takes the upper middle element without averaging, so four values give
        // index 2.
        int size2 = sorted.size() / 2;
        Integer median = (int) ((Number) (size2 >= 0 && size2 < sorted.size() ? sorted.get(size2) : Byte.valueOf((byte) 0)))
                .byteValue();
        NamedValue namedValue2 = new NamedValue("median", median);
        int size3 = sorted.size() * 3 / 4;
        Object obj = size3 >= 0 && size3 < sorted.size() ? sorted.get(size3) : Byte.valueOf((byte) 0);
        NamedValue[] namedValueArr = new NamedValue[3];
        namedValueArr[0] = namedValue;
        namedValueArr[1] = namedValue2;
        Integer q3 = (int) ((Number) obj).byteValue();
        namedValueArr[2] = new NamedValue("q3", q3);
        Maps.mapOf(namedValueArr);
    }

    /**
     * Same computation as computeByteStats. The empty array returns early, and the result map is
     * built and discarded.
     */
    public static void summarizeBytes(byte[] bArr) {
        if (bArr.length == 0) {
            return;
        }
        int sum = ByteChecks.sum(bArr);
        int i2 = 0;
        long j = 1;
        for (byte b : bArr) {
            j *= (long) b % 128;
        }
        int length = sum / bArr.length;
        Iterable iterable = ByteChecks.take(5, bArr);
        ArrayList arrayList = new ArrayList(Iterables.sizeOrDefault(iterable));
        for (Object obj : iterable) {
            int i3 = i2 + 1;
            if (i2 < 0) {
                Lists.throwIndexOverflow();
                throw null;
            }
            arrayList.add(Integer.valueOf((int) Math.pow(((Number) obj).byteValue(), i3)));
            i2 = i3;
        }
        NamedValue[] namedValueArr = new NamedValue[4];
        int sumOf = Collections.sumOf(arrayList);
        namedValueArr[0] = new NamedValue("sum", Integer.valueOf(sum));
        namedValueArr[1] = new NamedValue("product", Long.valueOf(j));
        namedValueArr[2] = new NamedValue("avg", Integer.valueOf(length));
        namedValueArr[3] = new NamedValue("power", Integer.valueOf(sumOf));
        Maps.mapOf(namedValueArr);
    }

    /**
     * Returns true when the branch for the current mode runs without an exception and false
     * otherwise; all intermediate values are discarded.
     */
    public boolean runCheckTask() {
        // Both candidate strings are nine characters long, which keeps every charAt(0..8) in
        // range. A shorter string would throw StringIndexOutOfBoundsException, and the method
        // would return false.
        String str = "data_8301";
        switch (this.mode) {
            case 10:
                str = "data_2304";
                break;
        }
        try {
            switch (this.mode) {
                case 10:
                    ArrayList arrayList = new ArrayList(9);
                    for (int i = 0; i < 9; i++) {
                        arrayList.add(Integer.valueOf(str.charAt(i)));
                    }
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        ((Number) it.next()).intValue();
                    }
                    for (int i2 = 0; i2 < 9; i2++) {
                        str.charAt(i2);
                    }
                    ArrayList strings = StringCodec.splitChars(str);
                    ArrayList arrayList2 = new ArrayList(Iterables.sizeOrDefault(strings));
                    Iterator it2 = strings.iterator();
                    while (it2.hasNext()) {
                        String it3 = (String) it2.next();
                        // The third argument is the code of the piece's second character, or 0
                        // when the piece has only one character.
                        arrayList2.add(Accumulator.mixBytes(StringCodec.toBytes(it3), 256, it3.length() > 1 ? (int) it3.charAt(1) : 0));
                    }
                    ArrayList arrayList3 = new ArrayList(9);
                    for (int i3 = 0; i3 < 9; i3++) {
                        // A char is never negative, so each value lies in 0..255; 'd' (100) gives
                        // 700 % 256 = 188.
                        arrayList3.add(Integer.valueOf(str.charAt(i3) * 7 % 256));
                    }
                    Collections.sort(arrayList3);
                    ArrayList arrayList4 = new ArrayList(9);
                    int i4 = 0;
                    for (int i5 = 0; i5 < 9; i5++) {
                        char charAt2 = str.charAt(i5);
                        // The multiplier is 1-based, so the first character is multiplied by 1 and
                        // the ninth by 9 before the remainder by 256.
                        i4++;
                        arrayList4.add(Integer.valueOf(charAt2 * i4 % 256));
                    }
                    Collections.sumOf(arrayList4);
                    return true;
                default:
                    runXorPass8301();
                    ArrayList strings2 = StringCodec.splitChars(str);
                    ArrayList arrayList5 = new ArrayList(Iterables.sizeOrDefault(strings2));
                    Iterator it4 = strings2.iterator();
                    while (it4.hasNext()) {
                        String it5 = (String) it4.next();
                        arrayList5.add(Accumulator.mixBytes(StringCodec.toBytes(it5), 256, it5.length() > 1 ? (int) it5.charAt(1) : 0));
                    }
                    buildCharList8301();
                    // This finds the smallest character by scanning from index 1 to lastIndex
                    // inclusive. When lastIndex is below 1 the scan is skipped and the first
                    // character stands. For "data_8301" the result is '0'.
                    char charAt3 = str.charAt(0);
                    int lastIndex = StringCodec.lastIndex(str);
                    if (1 <= lastIndex) {
                        int i6 = 1;
                        while (true) {
                            char charAt4 = str.charAt(i6);
                            if (charAt3 > charAt4) {
                                charAt3 = charAt4;
                            }
                            if (i6 == lastIndex) {
                                break;
                            }
                            i6++;
                        }
                    }
                    ArrayList arrayList6 = new ArrayList(9);
                    for (int i7 = 0; i7 < 9; i7++) {
                        arrayList6.add(Integer.valueOf(str.charAt(i7) * 7 % 256));
                    }
                    Collections.sort(arrayList6);
                    for (int i8 = 0; i8 < 9; i8++) {
                        str.charAt(i8);
                    }
                    return true;
            }
        } catch (Exception unused) {
            return false;
        }
    }

    /**
     * Unlike the other cipher helpers, this one lets checked crypto exceptions escape to the
     * caller instead of swallowing them.
     */
    public void runModeTask() throws InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        switch (this.mode) {
            case 1: {
                // Each case digests its data text followed by its label with SHA-256, and the
                // reverse concatenation with MD5. Keys are the label's UTF-8 bytes padded to 16,
                // so "bolt_level" (10 bytes) gets six zero bytes.
                MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                Charset charset = Charsets.UTF_8;
                ByteChecks.formatWith(Accumulator.digestOf("data_5319data", charset, "getBytes(...)", messageDigest), new ByteHexFormatter(22));
                Cipher cipher = Accumulator.cipherAfterDigest("datadata_5319", charset, "getBytes(...)", MessageDigest.getInstance("MD5"), "AES/ECB/PKCS5Padding");
                cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Accumulator.keyBytes("data", charset, "getBytes(...)", 16, "copyOf(...)"), "AES"));
                Cipher cipher2 = Accumulator.cipherAfterFinal("data_5319", charset, "getBytes(...)", cipher, "AES/CBC/PKCS5Padding");
                // The CBC cipher is initialised with the same 0..15 IV and the same padded key as
                // the ECB cipher before it.
                byte[] iv = new byte[16];
                for (int i = 0; i < 16; i++) {
                    iv[i] = (byte) i;
                }
                Accumulator.initWithIv(iv, cipher2, Cipher.ENCRYPT_MODE, new SecretKeySpec(Accumulator.keyBytes("data", Charsets.UTF_8, "getBytes(...)", 16, "copyOf(...)"), "AES"));
                return;
            }
            case 4: {
                MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                Charset charset = Charsets.UTF_8;
                ByteChecks.formatWith(Accumulator.digestOf("data_8770sync_data", charset, "getBytes(...)", messageDigest), new ByteHexFormatter(23));
                Cipher cipher = Accumulator.cipherAfterDigest("sync_datadata_8770", charset, "getBytes(...)", MessageDigest.getInstance("MD5"), "AES/ECB/PKCS5Padding");
                cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Accumulator.keyBytes("sync_data", charset, "getBytes(...)", 16, "copyOf(...)"), "AES"));
                Cipher cipher2 = Accumulator.cipherAfterFinal("data_8770", charset, "getBytes(...)", cipher, "AES/CBC/PKCS5Padding");
                byte[] iv = new byte[16];
                for (int i = 0; i < 16; i++) {
                    iv[i] = (byte) i;
                }
                Accumulator.initWithIv(iv, cipher2, Cipher.ENCRYPT_MODE, new SecretKeySpec(Accumulator.keyBytes("sync_data", Charsets.UTF_8, "getBytes(...)", 16, "copyOf(...)"), "AES"));
                return;
            }
            case 12: {
                MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                Charset charset = Charsets.UTF_8;
                ByteChecks.formatWith(Accumulator.digestOf("data_4701token", charset, "getBytes(...)", messageDigest), new ByteHexFormatter(0));
                Cipher cipher = Accumulator.cipherAfterDigest("tokendata_4701", charset, "getBytes(...)", MessageDigest.getInstance("MD5"), "AES/ECB/PKCS5Padding");
                cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Accumulator.keyBytes("token", charset, "getBytes(...)", 16, "copyOf(...)"), "AES"));
                Cipher cipher2 = Accumulator.cipherAfterFinal("data_4701", charset, "getBytes(...)", cipher, "AES/CBC/PKCS5Padding");
                byte[] iv = new byte[16];
                for (int i = 0; i < 16; i++) {
                    iv[i] = (byte) i;
                }
                Accumulator.initWithIv(iv, cipher2, Cipher.ENCRYPT_MODE, new SecretKeySpec(Accumulator.keyBytes("token", Charsets.UTF_8, "getBytes(...)", 16, "copyOf(...)"), "AES"));
                return;
            }
            case 20: {
                MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                Charset charset = Charsets.UTF_8;
                ByteChecks.formatWith(Accumulator.digestOf("data_3661key", charset, "getBytes(...)", messageDigest), new ByteHexFormatter(9));
                Cipher cipher = Accumulator.cipherAfterDigest("keydata_3661", charset, "getBytes(...)", MessageDigest.getInstance("MD5"), "AES/ECB/PKCS5Padding");
                cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Accumulator.keyBytes("key", charset, "getBytes(...)", 16, "copyOf(...)"), "AES"));
                Cipher cipher2 = Accumulator.cipherAfterFinal("data_3661", charset, "getBytes(...)", cipher, "AES/CBC/PKCS5Padding");
                byte[] iv = new byte[16];
                for (int i = 0; i < 16; i++) {
                    iv[i] = (byte) i;
                }
                Accumulator.initWithIv(iv, cipher2, Cipher.ENCRYPT_MODE, new SecretKeySpec(Accumulator.keyBytes("key", Charsets.UTF_8, "getBytes(...)", 16, "copyOf(...)"), "AES"));
                return;
            }
            case 23: {
                MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                Charset charset = Charsets.UTF_8;
                ByteChecks.formatWith(Accumulator.digestOf("data_5137bolt_level", charset, "getBytes(...)", messageDigest), new ByteHexFormatter(11));
                Cipher cipher = Accumulator.cipherAfterDigest("bolt_leveldata_5137", charset, "getBytes(...)", MessageDigest.getInstance("MD5"), "AES/ECB/PKCS5Padding");
                cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Accumulator.keyBytes("bolt_level", charset, "getBytes(...)", 16, "copyOf(...)"), "AES"));
                Cipher cipher2 = Accumulator.cipherAfterFinal("data_5137", charset, "getBytes(...)", cipher, "AES/CBC/PKCS5Padding");
                byte[] iv = new byte[16];
                for (int i = 0; i < 16; i++) {
                    iv[i] = (byte) i;
                }
                Accumulator.initWithIv(iv, cipher2, Cipher.ENCRYPT_MODE, new SecretKeySpec(Accumulator.keyBytes("bolt_level", Charsets.UTF_8, "getBytes(...)", 16, "copyOf(...)"), "AES"));
                return;
            }
            default: {
                MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                Charset charset = Charsets.UTF_8;
                ByteChecks.formatWith(Accumulator.digestOf("data_6663sync_data", charset, "getBytes(...)", messageDigest), new ByteHexFormatter(12));
                Cipher cipher = Accumulator.cipherAfterDigest("sync_datadata_6663", charset, "getBytes(...)", MessageDigest.getInstance("MD5"), "AES/ECB/PKCS5Padding");
                cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Accumulator.keyBytes("sync_data", charset, "getBytes(...)", 16, "copyOf(...)"), "AES"));
                Cipher cipher2 = Accumulator.cipherAfterFinal("data_6663", charset, "getBytes(...)", cipher, "AES/CBC/PKCS5Padding");
                byte[] iv = new byte[16];
                for (int i = 0; i < 16; i++) {
                    iv[i] = (byte) i;
                }
                Accumulator.initWithIv(iv, cipher2, Cipher.ENCRYPT_MODE, new SecretKeySpec(Accumulator.keyBytes("sync_data", Charsets.UTF_8, "getBytes(...)", 16, "copyOf(...)"), "AES"));
                return;
            }
        }
    }

    /**
     * The transformation comes from the caller. A null IV selects the two-argument init, which for
     * CBC in encrypt mode has the provider generate a random IV. Every failure is swallowed.
     */
    public void encryptWith(String str, byte[] bArr) {
        switch (this.mode) {
            // Mode 9 keys with "sync_data" and encrypts "data_2304"; every other mode keys with
            // "data" and encrypts "data_8301".
            case 9:
                try {
                    Cipher cipher = Cipher.getInstance(str);
                    Charset charset = Charsets.UTF_8;
                    byte[] bytes = "sync_data".getBytes(charset);
                    Checks.checkExpressionValue(bytes, "getBytes(...)");
                    byte[] copyOf = Arrays.copyOf(bytes, 16);
                    Checks.checkExpressionValue(copyOf, "copyOf(...)");
                    SecretKeySpec secretKeySpec = new SecretKeySpec(copyOf, "AES");
                    if (bArr != null) {
                        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, new IvParameterSpec(bArr));
                    } else {
                        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec);
                    }
                    byte[] bytes2 = "data_2304".getBytes(charset);
                    Checks.checkExpressionValue(bytes2, "getBytes(...)");
                    cipher.doFinal(bytes2);
                    return;
                } catch (Exception unused) {
                    return;
                }
            default:
                try {
                    Cipher cipher2 = Cipher.getInstance(str);
                    Charset charset2 = Charsets.UTF_8;
                    byte[] bytes3 = "data".getBytes(charset2);
                    Checks.checkExpressionValue(bytes3, "getBytes(...)");
                    byte[] copyOf2 = Arrays.copyOf(bytes3, 16);
                    Checks.checkExpressionValue(copyOf2, "copyOf(...)");
                    SecretKeySpec secretKeySpec2 = new SecretKeySpec(copyOf2, "AES");
                    if (bArr != null) {
                        cipher2.init(Cipher.ENCRYPT_MODE, secretKeySpec2, new IvParameterSpec(bArr));
                    } else {
                        cipher2.init(Cipher.ENCRYPT_MODE, secretKeySpec2);
                    }
                    byte[] bytes4 = "data_8301".getBytes(charset2);
                    Checks.checkExpressionValue(bytes4, "getBytes(...)");
                    cipher2.doFinal(bytes4);
                    return;
                } catch (Exception unused2) {
                    return;
                }
        }
    }

    public void runStatsTask() {
        switch (this.mode) {
            case 0: {
                Charset charset = Charsets.UTF_8;
                byte[] bytes = "data_5319".getBytes(charset);
                Checks.checkExpressionValue(bytes, "getBytes(...)");
                // The label's bytes are only checked for null and are not used afterwards.
                Checks.checkExpressionValue("data".getBytes(charset), "getBytes(...)");
                if (bytes.length != 0) {
                    int sum = ByteChecks.sum(bytes);
                    // i is not advanced by the product loop, so the conversion loop below still
                    // starts at index 0.
                    int i = 0;
                    for (byte b : bytes) {
                        long j = (long) b % 128;
                    }
                    // Truncating average of the data bytes; the empty case is excluded by the
                    // length test above.
                    int length = sum / bytes.length;
                    Iterable iterable = ByteChecks.take(5, bytes);
                    ArrayList arrayList = new ArrayList(Iterables.sizeOrDefault(iterable));
                    int i2 = 0;
                    for (Object obj : iterable) {
                        int i3 = i2 + 1;
                        if (i2 < 0) {
                            Lists.throwIndexOverflow();
                            throw null;
                        }
                        arrayList.add(Integer.valueOf((int) Math.pow(((Number) obj).byteValue(), i3)));
                        i2 = i3;
                    }
                    Collections.sumOf(arrayList);
                    if (bytes.length != 0) {
                        ArrayList arrayList2 = new ArrayList(bytes.length);
                        int length2 = bytes.length;
                        for (; i < length2; i++) {
                            arrayList2.add(Double.valueOf(bytes[i]));
                        }
                        double d = 1.0;
                        for (Number number : (ArrayList<Number>) arrayList2) {
                            d *= number.doubleValue();
                        }
                        // This is the geometric mean, the n-th root of the product: bytes 4 and 9
                        // give sqrt(36) = 6. A zero byte makes it 0, and an odd number of negative
                        // bytes gives NaN.
                        Math.pow(d, 1.0 / bytes.length);
                    }
                }
                return;
            }
            case 3: {
                Charset charset = Charsets.UTF_8;
                byte[] bytes = "data_8770".getBytes(charset);
                Checks.checkExpressionValue(bytes, "getBytes(...)");
                Checks.checkExpressionValue("sync_data".getBytes(charset), "getBytes(...)");
                if (bytes.length != 0) {
                    int sum = ByteChecks.sum(bytes);
                    int i = 0;
                    for (byte b : bytes) {
                        long j = (long) b % 128;
                    }
                    int length = sum / bytes.length;
                    Iterable iterable = ByteChecks.take(5, bytes);
                    ArrayList arrayList = new ArrayList(Iterables.sizeOrDefault(iterable));
                    int i2 = 0;
                    for (Object obj : iterable) {
                        int i3 = i2 + 1;
                        if (i2 < 0) {
                            Lists.throwIndexOverflow();
                            throw null;
                        }
                        arrayList.add(Integer.valueOf((int) Math.pow(((Number) obj).byteValue(), i3)));
                        i2 = i3;
                    }
                    Collections.sumOf(arrayList);
                    if (bytes.length != 0) {
                        ArrayList arrayList2 = new ArrayList(bytes.length);
                        int length2 = bytes.length;
                        for (; i < length2; i++) {
                            arrayList2.add(Double.valueOf(bytes[i]));
                        }
                        double d = 1.0;
                        for (Number number : (ArrayList<Number>) arrayList2) {
                            d *= number.doubleValue();
                        }
                        Math.pow(d, 1.0 / bytes.length);
                    }
                }
                return;
            }
            case 11: {
                Charset charset = Charsets.UTF_8;
                byte[] bytes = "data_4701".getBytes(charset);
                Checks.checkExpressionValue(bytes, "getBytes(...)");
                Checks.checkExpressionValue("token".getBytes(charset), "getBytes(...)");
                if (bytes.length != 0) {
                    int sum = ByteChecks.sum(bytes);
                    int i = 0;
                    for (byte b : bytes) {
                        long j = (long) b % 128;
                    }
                    int length = sum / bytes.length;
                    Iterable iterable = ByteChecks.take(5, bytes);
                    ArrayList arrayList = new ArrayList(Iterables.sizeOrDefault(iterable));
                    int i2 = 0;
                    for (Object obj : iterable) {
                        int i3 = i2 + 1;
                        if (i2 < 0) {
                            Lists.throwIndexOverflow();
                            throw null;
                        }
                        arrayList.add(Integer.valueOf((int) Math.pow(((Number) obj).byteValue(), i3)));
                        i2 = i3;
                    }
                    Collections.sumOf(arrayList);
                    if (bytes.length != 0) {
                        ArrayList arrayList2 = new ArrayList(bytes.length);
                        int length2 = bytes.length;
                        for (; i < length2; i++) {
                            arrayList2.add(Double.valueOf(bytes[i]));
                        }
                        double d = 1.0;
                        for (Number number : (ArrayList<Number>) arrayList2) {
                            d *= number.doubleValue();
                        }
                        Math.pow(d, 1.0 / bytes.length);
                    }
                }
                return;
            }
            case 19: {
                Charset charset = Charsets.UTF_8;
                byte[] bytes = "data_3661".getBytes(charset);
                Checks.checkExpressionValue(bytes, "getBytes(...)");
                Checks.checkExpressionValue("key".getBytes(charset), "getBytes(...)");
                if (bytes.length != 0) {
                    int sum = ByteChecks.sum(bytes);
                    int i = 0;
                    for (byte b : bytes) {
                        long j = (long) b % 128;
                    }
                    int length = sum / bytes.length;
                    Iterable iterable = ByteChecks.take(5, bytes);
                    ArrayList arrayList = new ArrayList(Iterables.sizeOrDefault(iterable));
                    int i2 = 0;
                    for (Object obj : iterable) {
                        int i3 = i2 + 1;
                        if (i2 < 0) {
                            Lists.throwIndexOverflow();
                            throw null;
                        }
                        arrayList.add(Integer.valueOf((int) Math.pow(((Number) obj).byteValue(), i3)));
                        i2 = i3;
                    }
                    Collections.sumOf(arrayList);
                    if (bytes.length != 0) {
                        ArrayList arrayList2 = new ArrayList(bytes.length);
                        int length2 = bytes.length;
                        for (; i < length2; i++) {
                            arrayList2.add(Double.valueOf(bytes[i]));
                        }
                        double d = 1.0;
                        for (Number number : (ArrayList<Number>) arrayList2) {
                            d *= number.doubleValue();
                        }
                        Math.pow(d, 1.0 / bytes.length);
                    }
                }
                return;
            }
            case 22: {
                Charset charset = Charsets.UTF_8;
                byte[] bytes = "data_5137".getBytes(charset);
                Checks.checkExpressionValue(bytes, "getBytes(...)");
                Checks.checkExpressionValue("bolt_level".getBytes(charset), "getBytes(...)");
                if (bytes.length != 0) {
                    int sum = ByteChecks.sum(bytes);
                    int i = 0;
                    for (byte b : bytes) {
                        long j = (long) b % 128;
                    }
                    int length = sum / bytes.length;
                    Iterable iterable = ByteChecks.take(5, bytes);
                    ArrayList arrayList = new ArrayList(Iterables.sizeOrDefault(iterable));
                    int i2 = 0;
                    for (Object obj : iterable) {
                        int i3 = i2 + 1;
                        if (i2 < 0) {
                            Lists.throwIndexOverflow();
                            throw null;
                        }
                        arrayList.add(Integer.valueOf((int) Math.pow(((Number) obj).byteValue(), i3)));
                        i2 = i3;
                    }
                    Collections.sumOf(arrayList);
                    if (bytes.length != 0) {
                        ArrayList arrayList2 = new ArrayList(bytes.length);
                        int length2 = bytes.length;
                        for (; i < length2; i++) {
                            arrayList2.add(Double.valueOf(bytes[i]));
                        }
                        double d = 1.0;
                        for (Number number : (ArrayList<Number>) arrayList2) {
                            d *= number.doubleValue();
                        }
                        Math.pow(d, 1.0 / bytes.length);
                    }
                }
                return;
            }
            default: {
                Charset charset = Charsets.UTF_8;
                byte[] bytes = "data_6663".getBytes(charset);
                Checks.checkExpressionValue(bytes, "getBytes(...)");
                Checks.checkExpressionValue("sync_data".getBytes(charset), "getBytes(...)");
                if (bytes.length != 0) {
                    int sum = ByteChecks.sum(bytes);
                    int i = 0;
                    for (byte b : bytes) {
                        long j = (long) b % 128;
                    }
                    int length = sum / bytes.length;
                    Iterable iterable = ByteChecks.take(5, bytes);
                    ArrayList arrayList = new ArrayList(Iterables.sizeOrDefault(iterable));
                    int i2 = 0;
                    for (Object obj : iterable) {
                        int i3 = i2 + 1;
                        if (i2 < 0) {
                            Lists.throwIndexOverflow();
                            throw null;
                        }
                        arrayList.add(Integer.valueOf((int) Math.pow(((Number) obj).byteValue(), i3)));
                        i2 = i3;
                    }
                    Collections.sumOf(arrayList);
                    if (bytes.length != 0) {
                        ArrayList arrayList2 = new ArrayList(bytes.length);
                        int length2 = bytes.length;
                        for (; i < length2; i++) {
                            arrayList2.add(Double.valueOf(bytes[i]));
                        }
                        double d = 1.0;
                        for (Number number : (ArrayList<Number>) arrayList2) {
                            d *= number.doubleValue();
                        }
                        Math.pow(d, 1.0 / bytes.length);
                    }
                }
                return;
            }
        }
    }

    public static void runXorPass6973() {
        ArrayList strings = StringCodec.pairChars("data_6973", "id");
        // The list starts empty, sized to the pairs, and holds only the XOR characters.
        ArrayList arrayList = new ArrayList(Iterables.sizeOrDefault(strings));
        Iterator it = strings.iterator();
        while (it.hasNext()) {
            NamedValue namedValue = (NamedValue) it.next();
            // Each element pairs a character from the first text with one from the second; the XOR
            // of two equal characters is 0.
            arrayList.add(Character.valueOf((char) (((Character) namedValue.name).charValue() ^ ((Character) namedValue.value).charValue())));
        }
        Collections.joinToString(arrayList, "", null, null, null, 62);
    }

    public static void runXorPass8301() {
        ArrayList strings = StringCodec.pairChars("data_8301", "data");
        ArrayList arrayList = new ArrayList(Iterables.sizeOrDefault(strings));
        Iterator it = strings.iterator();
        while (it.hasNext()) {
            NamedValue namedValue = (NamedValue) it.next();
            arrayList.add(Character.valueOf((char) (((Character) namedValue.name).charValue() ^ ((Character) namedValue.value).charValue())));
        }
        Collections.joinToString(arrayList, "", null, null, null, 62);
    }

    /**
     * Same as computeQuartiles: indices n/4, n/2 and 3n/4 of the sorted bytes, with no
     * interpolation between neighbours.
     */
    public static void summarizeQuartiles(byte[] bArr) {
        if (bArr.length == 0) {
            return;
        }
        List sorted = ByteChecks.sorted(bArr);
        int size = sorted.size() / 4;
        Integer q1 = (int) ((Number) (size >= 0 && size < sorted.size() ? sorted.get(size) : Byte.valueOf((byte) 0)))
                .byteValue();
        NamedValue namedValue = new NamedValue("q1", q1);
        int size2 = sorted.size() / 2;
        Integer median = (int) ((Number) (size2 >= 0 && size2 < sorted.size() ? sorted.get(size2) : Byte.valueOf((byte) 0)))
                .byteValue();
        NamedValue namedValue2 = new NamedValue("median", median);
        int size3 = sorted.size() * 3 / 4;
        Object obj = size3 >= 0 && size3 < sorted.size() ? sorted.get(size3) : Byte.valueOf((byte) 0);
        NamedValue[] namedValueArr = new NamedValue[3];
        namedValueArr[0] = namedValue;
        namedValueArr[1] = namedValue2;
        Integer q3 = (int) ((Number) obj).byteValue();
        namedValueArr[2] = new NamedValue("q3", q3);
        Maps.mapOf(namedValueArr);
    }
}
