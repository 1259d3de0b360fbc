/*
 * Runs fixed cryptographic and arithmetic routines over built-in string literals: AES encryption
 * in ECB and CBC modes with keys made by zero-padding a short label to 16 bytes, message digests
 * formatted through ByteHexFormatter, XOR and character-code passes, and byte statistics such as
 * sums, products, powers, means and quartiles. Static methods work alone from their arguments or
 * literals. The instance methods read the final mode field to pick which literal, key label and
 * formatter argument to use, and any mode without its own case takes the default branch.
 * runCheckTask calls runXorPass8301 and buildCharList8301 on its default path. The AES, digest and
 * check methods catch every exception, while runModeTask declares its cryptographic exceptions and
 * lets them reach the caller.
 */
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
     * Chooses the branch in each instance method: 10 in runCheckTask; 1, 4, 12, 20 and 23 in
     * runModeTask; 9 in encryptWith; and 0, 3, 11, 19 and 22 in runStatsTask. It is final, so one
     * instance always takes the same branches.
     */
    public final int mode;

    public CipherWorker(int mode) {
        this.mode = mode;
    }

    /**
     * Encrypts one fixed plaintext twice with the same key, first under AES/ECB/PKCS5Padding with
     * no IV and then under AES/CBC/PKCS5Padding with the counting IV. It returns nothing, and a
     * failure in either pass is caught and dropped.
     */
    public static void runAesSelfTest() {
        NamedValue ecbEntry = new NamedValue("AES/ECB/PKCS5Padding", null);
        // Fills the IV with 0, 1, ..., 15; AES/CBC needs exactly 16 IV bytes, one block, or init
        // throws InvalidAlgorithmParameterException.
        byte[] cbcIv = new byte[16];
        for (int i = 0; i < 16; i++) {
            cbcIv[i] = (byte) i;
        }
        // Each entry pairs a transformation name with its IV, or null when the mode takes none.
        // The try sits inside the loop, so an exception in the ECB pass does not stop the CBC
        // pass.
        for (NamedValue entry : Lists.listOf(new NamedValue[]{ecbEntry,
                new NamedValue("AES/CBC/PKCS5Padding", cbcIv)})) {
            String transformation = (String) entry.name;
            byte[] iv = (byte[]) entry.value;
            try {
                Cipher cipher = Cipher.getInstance(transformation);
                Charset charset = Charsets.UTF_8;
                byte[] labelBytes = "id".getBytes(charset);
                Checks.checkExpressionValue(labelBytes, "getBytes(...)");
                // Arrays.copyOf pads with zero bytes up to 16, which is the AES-128 key length:
                // the 2 bytes of "id" become a 16-byte key ending in 14 zeros. A label longer than
                // 16 bytes would be cut to its first 16.
                byte[] keyBytes = Arrays.copyOf(labelBytes, 16);
                Checks.checkExpressionValue(keyBytes, "copyOf(...)");
                SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "AES");
                if (iv != null) {
                    // The IV is passed only for the CBC entry; ECB
                    // takes no IV and rejects an IvParameterSpec with
                    // InvalidAlgorithmParameterException.
                    cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, new IvParameterSpec(iv));
                } else {
                    cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec);
                }
                // These 9 ASCII bytes are padded by PKCS5Padding with 7 bytes of value 7 to one
                // 16-byte block, so doFinal yields 16 bytes of ciphertext in both modes.
                byte[] plaintext = "data_6973".getBytes(charset);
                Checks.checkExpressionValue(plaintext, "getBytes(...)");
                cipher.doFinal(plaintext);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Follows the same two passes as runAesSelfTest with other literals. The key comes from
     * "session", whose 7 bytes are padded with 9 zeros. The 8-byte plaintext gets 8 bytes of value
     * 8 as padding and again fills one 16-byte block.
     */
    public static void runAesSessionTest() {
        NamedValue ecbEntry = new NamedValue("AES/ECB/PKCS5Padding", null);
        byte[] cbcIv = new byte[16];
        for (int i = 0; i < 16; i++) {
            cbcIv[i] = (byte) i;
        }
        for (NamedValue entry : Lists.listOf(new NamedValue[]{ecbEntry,
                new NamedValue("AES/CBC/PKCS5Padding", cbcIv)})) {
            String transformation = (String) entry.name;
            byte[] iv = (byte[]) entry.value;
            try {
                Cipher cipher = Cipher.getInstance(transformation);
                Charset charset = Charsets.UTF_8;
                byte[] labelBytes = "session".getBytes(charset);
                Checks.checkExpressionValue(labelBytes, "getBytes(...)");
                byte[] keyBytes = Arrays.copyOf(labelBytes, 16);
                Checks.checkExpressionValue(keyBytes, "copyOf(...)");
                SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "AES");
                if (iv != null) {
                    cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, new IvParameterSpec(iv));
                } else {
                    cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec);
                }
                byte[] plaintext = "data_882".getBytes(charset);
                Checks.checkExpressionValue(plaintext, "getBytes(...)");
                cipher.doFinal(plaintext);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Returns null when the algorithm is unknown, when text is null, or when formatting fails,
     * because every exception is caught.
     */
    public static String digestHex(String algorithm, String text) {
        // Stays null unless every step in the try completes, which is how each failure case
        // reaches the return.
        String result = null;
        try {
            // An unknown name makes getInstance throw NoSuchAlgorithmException, which is caught
            // below.
            MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
            byte[] input = text.getBytes(Charsets.UTF_8);
            Checks.checkExpressionValue(input, "getBytes(...)");
            byte[] digest = messageDigest.digest(input);
            Checks.checkNotNull(digest);
            // The digest length depends on the algorithm, for example 32 bytes for SHA-256 and 16
            // for MD5; the argument 28 goes to ByteHexFormatter unchanged.
            result = ByteChecks.formatWith(digest, new ByteHexFormatter(28));
        } catch (Exception ignored) {
        }
        return result;
    }

    /**
     * Digests one fixed concatenated string with four algorithms and puts each formatted result
     * under the algorithm's name. The map is local and the method returns nothing.
     */
    public static void buildDigestMap() {
        // LinkedHashMap keeps insertion order, so entries come out as SHA-256, SHA-512, MD5,
        // SHA-1, minus any that failed.
        Map digests = new LinkedHashMap<>();
        for (String algorithm : Lists.listOf(new String[]{"SHA-256", "SHA-512", "MD5", "SHA-1"})) {
            // The try wraps one algorithm at a time; if one fails, its key is left out and the
            // loop moves on to the next.
            try {
                MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
                // The two literals are joined before encoding, so the digest covers one
                // 15-character UTF-8 string and not the two parts separately.
                byte[] input = new StringBuilder().append("data_882").append("session").toString()
                        .getBytes(Charsets.UTF_8);
                Checks.checkExpressionValue(input, "getBytes(...)");
                byte[] digest = messageDigest.digest(input);
                Checks.checkNotNull(digest);
                digests.put(algorithm, ByteChecks.formatWith(digest, new ByteHexFormatter(8)));
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Runs the same steps as buildDigestMap over a different concatenated input ("data_6973"
     * followed by "id", 11 bytes) and passes 24 to ByteHexFormatter.
     */
    public static void buildShortDigestMap() {
        Map digests = new LinkedHashMap<>();
        for (String algorithm : Lists.listOf(new String[]{"SHA-256", "SHA-512", "MD5", "SHA-1"})) {
            try {
                MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
                byte[] input = new StringBuilder().append("data_6973").append("id").toString()
                        .getBytes(Charsets.UTF_8);
                Checks.checkExpressionValue(input, "getBytes(...)");
                byte[] digest = messageDigest.digest(input);
                Checks.checkNotNull(digest);
                digests.put(algorithm, ByteChecks.formatWith(digest, new ByteHexFormatter(24)));
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Gathers values from the literal into codes through Accumulator.collectFromString, then turns
     * each value into a char and joins the chars with an empty separator. The method returns
     * nothing.
     */
    public static void buildCharList6973() {
        // The capacity 9 matches the character count of the literal and the loop bound below.
        ArrayList codes = new ArrayList(9);
        int i = 0;
        while (i < 9) {
            // The loop ends only when collectFromString returns an index of at least 9, so each call must
            // advance the index or the loop never finishes.
            i = Accumulator.collectFromString("data_6973", i, codes, i, 1);
        }
        Iterable<Number> numbers = Collections.iterableOf(codes);
        // The list starts empty, sized to the numbers, and holds their characters in the same order.
        ArrayList chars = new ArrayList(Iterables.sizeOrDefault(numbers));
        for (Number number : numbers) {
            // intValue keeps the low 16 bits on the cast to char, so a value of 65 becomes 'A'.
            chars.add(Character.valueOf((char) number.intValue()));
        }
        Collections.joinToString(chars, "", null, null, null, 62);
    }

    /**
     * Runs the same steps as buildCharList6973 on its own literal; the loop depends in the same
     * way on collectFromString returning a larger index on each call.
     */
    public static void buildCharList8301() {
        ArrayList codes = new ArrayList(9);
        int i = 0;
        while (i < 9) {
            i = Accumulator.collectFromString("data_8301", i, codes, i, 1);
        }
        Iterable<Number> numbers = Collections.iterableOf(codes);
        ArrayList chars = new ArrayList(Iterables.sizeOrDefault(numbers));
        for (Number number : numbers) {
            chars.add(Character.valueOf((char) number.intValue()));
        }
        Collections.joinToString(chars, "", null, null, null, 62);
    }

    /**
     * Computes the sum, the product of the bytes, the truncated integer average and the sum of the
     * first five bytes raised to the powers 1 to 5, then builds a map of the four values under
     * fixed names. A null array throws NullPointerException at the length check.
     */
    public static void computeByteStats(byte[] bytes) {
        // Returning on an empty array keeps the later division by bytes.length from throwing
        // ArithmeticException.
        if (bytes.length == 0) {
            return;
        }
        int sum = ByteChecks.sum(bytes);
        int index = 0;
        long product = 1;
        for (byte b : bytes) {
            // The cast binds tighter than %, so each byte is widened to long before the remainder
            // is taken. Any byte from -127 to 127 passes through unchanged, and -128 becomes 0.
            // The long product wraps silently on overflow: nine bytes of 127 give about 8.6e18,
            // which still fits.
            product *= (long) b % 128;
        }
        // Integer division truncates toward zero: a sum of 10 over 3 bytes gives 3, and a sum of
        // -10 gives -3.
        int average = sum / bytes.length;
        Iterable<Byte> firstFive = ByteChecks.take(5, bytes);
        // The list starts empty, sized to the first five values, so sumOf adds only their powers.
        ArrayList powers = new ArrayList(Iterables.sizeOrDefault(firstFive));
        for (Byte value : firstFive) {
            // exponent counts 1, 2, 3, ... in step with position, so the bytes 2, 3 and -2 give
            // 2^1, 3^2 and (-2)^3, which are 2, 9 and -8.
            int exponent = index + 1;
            // index becomes negative only if it overflows int. That cannot happen in five steps,
            // so the throw path is not reached here.
            if (index < 0) {
                Lists.throwIndexOverflow();
                throw null;
            }
            // Math.pow works in double, and the cast to int saturates: 127^5 is about 3.3e10,
            // which becomes Integer.MAX_VALUE.
            powers.add(Integer.valueOf((int) Math.pow(value.byteValue(), exponent)));
            index = exponent;
        }
        NamedValue[] entries = new NamedValue[4];
        // Sums the boxed powers; the five entries after it use the names sum, product, avg and
        // power.
        int powerSum = Collections.sumOf(powers);
        entries[0] = new NamedValue("sum", Integer.valueOf(sum));
        entries[1] = new NamedValue("product", Long.valueOf(product));
        entries[2] = new NamedValue("avg", Integer.valueOf(average));
        entries[3] = new NamedValue("power", Integer.valueOf(powerSum));
        Maps.mapOf(entries);
    }

    /**
     * Sorts the bytes and reads the first quartile, median and third quartile by index, with no
     * interpolation between neighbours. The three values go into a map under q1, median and q3. An
     * empty array returns at once.
     */
    public static void computeQuartiles(byte[] bytes) {
        if (bytes.length == 0) {
            return;
        }
        List<Byte> sorted = ByteChecks.sorted(bytes);
        // For n values the indexes are n/4, n/2 and 3n/4, rounded down. n = 9 gives 2, 4 and 6,
        // and n = 1 gives 0 for all three. For any n ≥ 1 each index lies in 0..n-1.
        int q1Index = sorted.size() / 4;
        // byteValue widens to int with its sign kept, so a byte of -5 is stored as -5 and not 251.
        Integer q1 = (int) (q1Index >= 0 && q1Index < sorted.size() ? sorted.get(q1Index) : Byte.valueOf((byte) 0))
                .byteValue();
        NamedValue q1Entry = new NamedValue("q1", q1);
        int medianIndex = sorted.size() / 2;
        Integer median = (int) (medianIndex >= 0 && medianIndex < sorted.size() ? sorted.get(medianIndex) : Byte.valueOf((byte) 0))
                .byteValue();
        NamedValue medianEntry = new NamedValue("median", median);
        // The product is taken before the division, so n = 5 gives 15/4 = 3.
        int q3Index = sorted.size() * 3 / 4;
        Byte q3Value = q3Index >= 0 && q3Index < sorted.size() ? sorted.get(q3Index) : Byte.valueOf((byte) 0);
        NamedValue[] entries = new NamedValue[3];
        entries[0] = q1Entry;
        entries[1] = medianEntry;
        Integer q3 = (int) q3Value.byteValue();
        entries[2] = new NamedValue("q3", q3);
        Maps.mapOf(entries);
    }

    /**
     * Applies the same steps and rules as computeByteStats, including the early return on an empty
     * array, the sign-preserving long product and the saturating int powers.
     */
    public static void summarizeBytes(byte[] bytes) {
        if (bytes.length == 0) {
            return;
        }
        int sum = ByteChecks.sum(bytes);
        int index = 0;
        long product = 1;
        for (byte b : bytes) {
            product *= (long) b % 128;
        }
        int average = sum / bytes.length;
        Iterable<Byte> firstFive = ByteChecks.take(5, bytes);
        ArrayList powers = new ArrayList(Iterables.sizeOrDefault(firstFive));
        for (Byte value : firstFive) {
            int exponent = index + 1;
            if (index < 0) {
                Lists.throwIndexOverflow();
                throw null;
            }
            powers.add(Integer.valueOf((int) Math.pow(value.byteValue(), exponent)));
            index = exponent;
        }
        NamedValue[] entries = new NamedValue[4];
        int powerSum = Collections.sumOf(powers);
        entries[0] = new NamedValue("sum", Integer.valueOf(sum));
        entries[1] = new NamedValue("product", Long.valueOf(product));
        entries[2] = new NamedValue("avg", Integer.valueOf(average));
        entries[3] = new NamedValue("power", Integer.valueOf(powerSum));
        Maps.mapOf(entries);
    }

    /**
     * Runs a set of character-code passes over a 9-character literal picked by mode. It returns
     * true when every pass completes and false if any exception is raised.
     */
    public boolean runCheckTask() {
        String text = "data_8301";
        // Mode 10 swaps in another literal, and every other mode keeps the first one. Both
        // literals have 9 characters, which the fixed loop bound of 9 below relies on to avoid
        // StringIndexOutOfBoundsException.
        switch (this.mode) {
            case 10:
                text = "data_2304";
                break;
        }
        try {
            switch (this.mode) {
                case 10:
                    // Autoboxing stores each char's code point: a char of code 100 becomes Integer
                    // 100.
                    ArrayList<Integer> charCodes = new ArrayList<>(9);
                    for (int i = 0; i < 9; i++) {
                        charCodes.add(Integer.valueOf(text.charAt(i)));
                    }
                    Iterator<Integer> codeIterator = charCodes.iterator();
                    while (codeIterator.hasNext()) {
                        codeIterator.next().intValue();
                    }
                    for (int i = 0; i < 9; i++) {
                        text.charAt(i);
                    }
                    // Each piece from StringCodec.splitChars is passed to Accumulator.mixBytes
                    // together with its bytes from StringCodec.toBytes.
                    ArrayList<String> pieces = StringCodec.splitChars(text);
                    ArrayList pieceHashes = new ArrayList(Iterables.sizeOrDefault(pieces));
                    Iterator<String> pieceIterator = pieces.iterator();
                    while (pieceIterator.hasNext()) {
                        String piece = pieceIterator.next();
                        // The third argument is the piece's second character code. A piece of
                        // length 0 or 1 has no second character, so 0 is passed instead.
                        pieceHashes.add(Accumulator.mixBytes(StringCodec.toBytes(piece), 256, piece.length() > 1 ? (int) piece.charAt(1) : 0));
                    }
                    ArrayList scaledCodes = new ArrayList(9);
                    for (int i = 0; i < 9; i++) {
                        // Each code is multiplied by 7 and reduced into 0..255: a code of 100
                        // gives 700 % 256 = 188.
                        scaledCodes.add(Integer.valueOf(text.charAt(i) * 7 % 256));
                    }
                    Collections.sort(scaledCodes);
                    ArrayList weightedCodes = new ArrayList(9);
                    // multiplier is incremented before use, so the weights run 1 to 9. A code of
                    // 100 at the third position gives 300 % 256 = 44.
                    int multiplier = 0;
                    for (int i = 0; i < 9; i++) {
                        char ch = text.charAt(i);
                        multiplier++;
                        weightedCodes.add(Integer.valueOf(ch * multiplier % 256));
                    }
                    Collections.sumOf(weightedCodes);
                    return true;
                default:
                    // The default path runs the XOR pass and the character-list pass first, then
                    // its own per-piece mixing, minimum search and scaled codes. An exception from
                    // any of these sends control to the catch and a false result.
                    runXorPass8301();
                    ArrayList<String> defaultPieces = StringCodec.splitChars(text);
                    ArrayList defaultPieceHashes = new ArrayList(Iterables.sizeOrDefault(defaultPieces));
                    Iterator<String> defaultPieceIterator = defaultPieces.iterator();
                    while (defaultPieceIterator.hasNext()) {
                        String piece = defaultPieceIterator.next();
                        defaultPieceHashes.add(Accumulator.mixBytes(StringCodec.toBytes(piece), 256, piece.length() > 1 ? (int) piece.charAt(1) : 0));
                    }
                    buildCharList8301();
                    // Starts from the first character and scans up to the index
                    // StringCodec.lastIndex returns, keeping the smallest code seen. If that index
                    // is below 1 the loop is skipped and the first character stands.
                    char smallest = text.charAt(0);
                    int lastIndex = StringCodec.lastIndex(text);
                    if (1 <= lastIndex) {
                        int index = 1;
                        while (true) {
                            char ch = text.charAt(index);
                            if (smallest > ch) {
                                smallest = ch;
                            }
                            // The loop stops after it has checked lastIndex itself, so that index
                            // is included in the search.
                            if (index == lastIndex) {
                                break;
                            }
                            index++;
                        }
                    }
                    ArrayList defaultScaledCodes = new ArrayList(9);
                    for (int i = 0; i < 9; i++) {
                        // The same ×7 mod 256 scaling as in the mode-10 branch, applied here to
                        // the default literal.
                        defaultScaledCodes.add(Integer.valueOf(text.charAt(i) * 7 % 256));
                    }
                    Collections.sort(defaultScaledCodes);
                    for (int i = 0; i < 9; i++) {
                        text.charAt(i);
                    }
                    return true;
            }
        } catch (Exception ignored) {
            // This is the only path that gives false; checked exceptions and runtime exceptions
            // alike end up here.
            return false;
        }
    }

    /**
     * Each mode runs the same chain with its own literals. It hashes one string with SHA-256 and
     * formats the digest, then passes a second string and an MD5 digest to
     * Accumulator.cipherAfterDigest to get an ECB cipher. It keys that cipher, passes it to
     * Accumulator.cipherAfterFinal to get a CBC cipher, and keys the CBC cipher with the counting
     * IV. Unlike the other methods there is no catch here, so the declared exceptions reach the
     * caller.
     */
    public void runModeTask() throws InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        switch (this.mode) {
            case 1: {
                MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                Charset charset = Charsets.UTF_8;
                ByteChecks.formatWith(Accumulator.digestOf("data_5319data", charset, "getBytes(...)", messageDigest), new ByteHexFormatter(22));
                // The MessageDigest instance is made fresh for this call, apart from the SHA-256
                // instance used just above.
                Cipher ecbCipher = Accumulator.cipherAfterDigest("datadata_5319", charset, "getBytes(...)", MessageDigest.getInstance("MD5"), "AES/ECB/PKCS5Padding");
                // The key label "data" is 4 bytes, so keyBytes with length 16 gives it 12 zero
                // bytes of padding, for an AES-128 key.
                ecbCipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Accumulator.keyBytes("data", charset, "getBytes(...)", 16, "copyOf(...)"), "AES"));
                // ecbCipher is keyed on the line before it is handed on; a Cipher that has not
                // been initialised throws IllegalStateException on update or doFinal.
                Cipher cbcCipher = Accumulator.cipherAfterFinal("data_5319", charset, "getBytes(...)", ecbCipher, "AES/CBC/PKCS5Padding");
                // Holds 0 to 15, one AES block, the length the CBC init requires.
                byte[] iv = new byte[16];
                for (int i = 0; i < 16; i++) {
                    iv[i] = (byte) i;
                }
                // The CBC key is rebuilt from the same label and padding as the ECB key, so both
                // ciphers use identical key bytes.
                Accumulator.initWithIv(iv, cbcCipher, Cipher.ENCRYPT_MODE, new SecretKeySpec(Accumulator.keyBytes("data", Charsets.UTF_8, "getBytes(...)", 16, "copyOf(...)"), "AES"));
                return;
            }
            // Uses "sync_data" as the key label, 9 bytes padded with 7 zeros, and passes 23 to
            // ByteHexFormatter.
            case 4: {
                MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                Charset charset = Charsets.UTF_8;
                ByteChecks.formatWith(Accumulator.digestOf("data_8770sync_data", charset, "getBytes(...)", messageDigest), new ByteHexFormatter(23));
                Cipher ecbCipher = Accumulator.cipherAfterDigest("sync_datadata_8770", charset, "getBytes(...)", MessageDigest.getInstance("MD5"), "AES/ECB/PKCS5Padding");
                ecbCipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Accumulator.keyBytes("sync_data", charset, "getBytes(...)", 16, "copyOf(...)"), "AES"));
                Cipher cbcCipher = Accumulator.cipherAfterFinal("data_8770", charset, "getBytes(...)", ecbCipher, "AES/CBC/PKCS5Padding");
                byte[] iv = new byte[16];
                for (int i = 0; i < 16; i++) {
                    iv[i] = (byte) i;
                }
                Accumulator.initWithIv(iv, cbcCipher, Cipher.ENCRYPT_MODE, new SecretKeySpec(Accumulator.keyBytes("sync_data", Charsets.UTF_8, "getBytes(...)", 16, "copyOf(...)"), "AES"));
                return;
            }
            // Uses "token" as the key label, 5 bytes padded with 11 zeros, and passes 0 to
            // ByteHexFormatter.
            case 12: {
                MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                Charset charset = Charsets.UTF_8;
                ByteChecks.formatWith(Accumulator.digestOf("data_4701token", charset, "getBytes(...)", messageDigest), new ByteHexFormatter(0));
                Cipher ecbCipher = Accumulator.cipherAfterDigest("tokendata_4701", charset, "getBytes(...)", MessageDigest.getInstance("MD5"), "AES/ECB/PKCS5Padding");
                ecbCipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Accumulator.keyBytes("token", charset, "getBytes(...)", 16, "copyOf(...)"), "AES"));
                Cipher cbcCipher = Accumulator.cipherAfterFinal("data_4701", charset, "getBytes(...)", ecbCipher, "AES/CBC/PKCS5Padding");
                byte[] iv = new byte[16];
                for (int i = 0; i < 16; i++) {
                    iv[i] = (byte) i;
                }
                Accumulator.initWithIv(iv, cbcCipher, Cipher.ENCRYPT_MODE, new SecretKeySpec(Accumulator.keyBytes("token", Charsets.UTF_8, "getBytes(...)", 16, "copyOf(...)"), "AES"));
                return;
            }
            // Uses "key" as the key label, 3 bytes padded with 13 zeros, and passes 9 to
            // ByteHexFormatter.
            case 20: {
                MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                Charset charset = Charsets.UTF_8;
                ByteChecks.formatWith(Accumulator.digestOf("data_3661key", charset, "getBytes(...)", messageDigest), new ByteHexFormatter(9));
                Cipher ecbCipher = Accumulator.cipherAfterDigest("keydata_3661", charset, "getBytes(...)", MessageDigest.getInstance("MD5"), "AES/ECB/PKCS5Padding");
                ecbCipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Accumulator.keyBytes("key", charset, "getBytes(...)", 16, "copyOf(...)"), "AES"));
                Cipher cbcCipher = Accumulator.cipherAfterFinal("data_3661", charset, "getBytes(...)", ecbCipher, "AES/CBC/PKCS5Padding");
                byte[] iv = new byte[16];
                for (int i = 0; i < 16; i++) {
                    iv[i] = (byte) i;
                }
                Accumulator.initWithIv(iv, cbcCipher, Cipher.ENCRYPT_MODE, new SecretKeySpec(Accumulator.keyBytes("key", Charsets.UTF_8, "getBytes(...)", 16, "copyOf(...)"), "AES"));
                return;
            }
            // Uses "bolt_level" as the key label, 10 bytes padded with 6 zeros, and passes 11 to
            // ByteHexFormatter.
            case 23: {
                MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                Charset charset = Charsets.UTF_8;
                ByteChecks.formatWith(Accumulator.digestOf("data_5137bolt_level", charset, "getBytes(...)", messageDigest), new ByteHexFormatter(11));
                Cipher ecbCipher = Accumulator.cipherAfterDigest("bolt_leveldata_5137", charset, "getBytes(...)", MessageDigest.getInstance("MD5"), "AES/ECB/PKCS5Padding");
                ecbCipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Accumulator.keyBytes("bolt_level", charset, "getBytes(...)", 16, "copyOf(...)"), "AES"));
                Cipher cbcCipher = Accumulator.cipherAfterFinal("data_5137", charset, "getBytes(...)", ecbCipher, "AES/CBC/PKCS5Padding");
                byte[] iv = new byte[16];
                for (int i = 0; i < 16; i++) {
                    iv[i] = (byte) i;
                }
                Accumulator.initWithIv(iv, cbcCipher, Cipher.ENCRYPT_MODE, new SecretKeySpec(Accumulator.keyBytes("bolt_level", Charsets.UTF_8, "getBytes(...)", 16, "copyOf(...)"), "AES"));
                return;
            }
            // Every mode other than 1, 4, 12, 20 and 23 lands here. It uses the "sync_data" label,
            // like mode 4, but with its own numbered literals and formatter argument 12.
            default: {
                MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                Charset charset = Charsets.UTF_8;
                ByteChecks.formatWith(Accumulator.digestOf("data_6663sync_data", charset, "getBytes(...)", messageDigest), new ByteHexFormatter(12));
                Cipher ecbCipher = Accumulator.cipherAfterDigest("sync_datadata_6663", charset, "getBytes(...)", MessageDigest.getInstance("MD5"), "AES/ECB/PKCS5Padding");
                ecbCipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Accumulator.keyBytes("sync_data", charset, "getBytes(...)", 16, "copyOf(...)"), "AES"));
                Cipher cbcCipher = Accumulator.cipherAfterFinal("data_6663", charset, "getBytes(...)", ecbCipher, "AES/CBC/PKCS5Padding");
                byte[] iv = new byte[16];
                for (int i = 0; i < 16; i++) {
                    iv[i] = (byte) i;
                }
                Accumulator.initWithIv(iv, cbcCipher, Cipher.ENCRYPT_MODE, new SecretKeySpec(Accumulator.keyBytes("sync_data", Charsets.UTF_8, "getBytes(...)", 16, "copyOf(...)"), "AES"));
                return;
            }
        }
    }

    /**
     * Encrypts a fixed 9-byte plaintext with the caller's transformation and IV. The key label and
     * plaintext are chosen by mode: 9 picks one pair and every other mode the other. All
     * exceptions are caught and the method returns nothing.
     */
    public void encryptWith(String transformation, byte[] iv) {
        switch (this.mode) {
            case 9:
                try {
                    Cipher cipher = Cipher.getInstance(transformation);
                    Charset charset = Charsets.UTF_8;
                    byte[] labelBytes = "sync_data".getBytes(charset);
                    Checks.checkExpressionValue(labelBytes, "getBytes(...)");
                    byte[] keyBytes = Arrays.copyOf(labelBytes, 16);
                    Checks.checkExpressionValue(keyBytes, "copyOf(...)");
                    SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "AES");
                    // A null IV calls the two-argument init. For CBC in encrypt mode, the JCE
                    // provider then creates its own IV, which is usually random. Passing an IV
                    // with ECB, or one that is not 16 bytes with CBC, throws
                    // InvalidAlgorithmParameterException, which is caught.
                    if (iv != null) {
                        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, new IvParameterSpec(iv));
                    } else {
                        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec);
                    }
                    byte[] plaintext = "data_2304".getBytes(charset);
                    Checks.checkExpressionValue(plaintext, "getBytes(...)");
                    // With PKCS5Padding the 9-byte plaintext encrypts to one 16-byte block; a
                    // transformation with NoPadding would fail here with
                    // IllegalBlockSizeException, which is also caught.
                    cipher.doFinal(plaintext);
                    return;
                } catch (Exception ignored) {
                    return;
                }
            default:
                try {
                    Cipher cipher = Cipher.getInstance(transformation);
                    Charset charset = Charsets.UTF_8;
                    // "data" has 4 bytes, so the 16-byte key below ends in 12 zero bytes.
                    byte[] labelBytes = "data".getBytes(charset);
                    Checks.checkExpressionValue(labelBytes, "getBytes(...)");
                    byte[] keyBytes = Arrays.copyOf(labelBytes, 16);
                    Checks.checkExpressionValue(keyBytes, "copyOf(...)");
                    SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "AES");
                    if (iv != null) {
                        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, new IvParameterSpec(iv));
                    } else {
                        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec);
                    }
                    byte[] plaintext = "data_8301".getBytes(charset);
                    Checks.checkExpressionValue(plaintext, "getBytes(...)");
                    cipher.doFinal(plaintext);
                    return;
                } catch (Exception ignored) {
                    return;
                }
        }
    }

    /**
     * Encodes a literal chosen by mode and computes its sum, the remainder of each byte, the
     * truncated average, the sum of powers of the first five bytes and the geometric mean of all
     * bytes. Mode 0, 3, 11, 19 or 22 picks a literal and a label, and any other mode takes the
     * default.
     */
    public void runStatsTask() {
        switch (this.mode) {
            case 0: {
                Charset charset = Charsets.UTF_8;
                byte[] bytes = "data_5319".getBytes(charset);
                Checks.checkExpressionValue(bytes, "getBytes(...)");
                // The label is encoded and passed to the check alone; its bytes take no part in
                // the figures below.
                Checks.checkExpressionValue("data".getBytes(charset), "getBytes(...)");
                if (bytes.length != 0) {
                    int sum = ByteChecks.sum(bytes);
                    int i = 0;
                    for (byte b : bytes) {
                        // Same cast-then-remainder rule as in computeByteStats: ASCII bytes, all
                        // below 128, come through unchanged.
                        long factor = (long) b % 128;
                    }
                    // Truncating division, so for 9 bytes summing to 800 the average is 88.
                    int average = sum / bytes.length;
                    Iterable<Byte> firstFive = ByteChecks.take(5, bytes);
                    ArrayList powers = new ArrayList(Iterables.sizeOrDefault(firstFive));
                    int index = 0;
                    for (Byte value : firstFive) {
                        int exponent = index + 1;
                        if (index < 0) {
                            Lists.throwIndexOverflow();
                            throw null;
                        }
                        // Raises the first five bytes to the powers 1 through 5, with the same
                        // saturating cast to int as computeByteStats.
                        powers.add(Integer.valueOf((int) Math.pow(value.byteValue(), exponent)));
                        index = exponent;
                    }
                    Collections.sumOf(powers);
                    // This repeats the emptiness test from the outer if, so inside it the
                    // condition always holds.
                    if (bytes.length != 0) {
                        ArrayList<Double> byteValues = new ArrayList<>(bytes.length);
                        // i is still 0 here, since the for-each loop above did not touch it, so
                        // every byte from index 0 to the end is copied.
                        for (; i < bytes.length; i++) {
                            byteValues.add(Double.valueOf(bytes[i]));
                        }
                        double product = 1.0;
                        for (Number number : byteValues) {
                            product *= number.doubleValue();
                        }
                        // The n-th root of the product gives the geometric mean; 9 bytes of 100
                        // give 100^9 to the power 1/9 = 100. A negative product under a fractional
                        // exponent would yield NaN.
                        Math.pow(product, 1.0 / bytes.length);
                    }
                }
                return;
            }
            // Same steps as mode 0, using the literal with 8770 and the "sync_data" label.
            case 3: {
                Charset charset = Charsets.UTF_8;
                byte[] bytes = "data_8770".getBytes(charset);
                Checks.checkExpressionValue(bytes, "getBytes(...)");
                Checks.checkExpressionValue("sync_data".getBytes(charset), "getBytes(...)");
                if (bytes.length != 0) {
                    int sum = ByteChecks.sum(bytes);
                    int i = 0;
                    for (byte b : bytes) {
                        long factor = (long) b % 128;
                    }
                    int average = sum / bytes.length;
                    Iterable<Byte> firstFive = ByteChecks.take(5, bytes);
                    ArrayList powers = new ArrayList(Iterables.sizeOrDefault(firstFive));
                    int index = 0;
                    for (Byte value : firstFive) {
                        int exponent = index + 1;
                        if (index < 0) {
                            Lists.throwIndexOverflow();
                            throw null;
                        }
                        powers.add(Integer.valueOf((int) Math.pow(value.byteValue(), exponent)));
                        index = exponent;
                    }
                    Collections.sumOf(powers);
                    if (bytes.length != 0) {
                        ArrayList<Double> byteValues = new ArrayList<>(bytes.length);
                        for (; i < bytes.length; i++) {
                            byteValues.add(Double.valueOf(bytes[i]));
                        }
                        double product = 1.0;
                        for (Number number : byteValues) {
                            product *= number.doubleValue();
                        }
                        Math.pow(product, 1.0 / bytes.length);
                    }
                }
                return;
            }
            // Same steps as mode 0, using the literal with 4701 and the "token" label.
            case 11: {
                Charset charset = Charsets.UTF_8;
                byte[] bytes = "data_4701".getBytes(charset);
                Checks.checkExpressionValue(bytes, "getBytes(...)");
                Checks.checkExpressionValue("token".getBytes(charset), "getBytes(...)");
                if (bytes.length != 0) {
                    int sum = ByteChecks.sum(bytes);
                    int i = 0;
                    for (byte b : bytes) {
                        long factor = (long) b % 128;
                    }
                    int average = sum / bytes.length;
                    Iterable<Byte> firstFive = ByteChecks.take(5, bytes);
                    ArrayList powers = new ArrayList(Iterables.sizeOrDefault(firstFive));
                    int index = 0;
                    for (Byte value : firstFive) {
                        int exponent = index + 1;
                        if (index < 0) {
                            Lists.throwIndexOverflow();
                            throw null;
                        }
                        powers.add(Integer.valueOf((int) Math.pow(value.byteValue(), exponent)));
                        index = exponent;
                    }
                    Collections.sumOf(powers);
                    if (bytes.length != 0) {
                        ArrayList<Double> byteValues = new ArrayList<>(bytes.length);
                        for (; i < bytes.length; i++) {
                            byteValues.add(Double.valueOf(bytes[i]));
                        }
                        double product = 1.0;
                        for (Number number : byteValues) {
                            product *= number.doubleValue();
                        }
                        Math.pow(product, 1.0 / bytes.length);
                    }
                }
                return;
            }
            // Same steps as mode 0, using the literal with 3661 and the "key" label.
            case 19: {
                Charset charset = Charsets.UTF_8;
                byte[] bytes = "data_3661".getBytes(charset);
                Checks.checkExpressionValue(bytes, "getBytes(...)");
                Checks.checkExpressionValue("key".getBytes(charset), "getBytes(...)");
                if (bytes.length != 0) {
                    int sum = ByteChecks.sum(bytes);
                    int i = 0;
                    for (byte b : bytes) {
                        long factor = (long) b % 128;
                    }
                    int average = sum / bytes.length;
                    Iterable<Byte> firstFive = ByteChecks.take(5, bytes);
                    ArrayList powers = new ArrayList(Iterables.sizeOrDefault(firstFive));
                    int index = 0;
                    for (Byte value : firstFive) {
                        int exponent = index + 1;
                        if (index < 0) {
                            Lists.throwIndexOverflow();
                            throw null;
                        }
                        powers.add(Integer.valueOf((int) Math.pow(value.byteValue(), exponent)));
                        index = exponent;
                    }
                    Collections.sumOf(powers);
                    if (bytes.length != 0) {
                        ArrayList<Double> byteValues = new ArrayList<>(bytes.length);
                        for (; i < bytes.length; i++) {
                            byteValues.add(Double.valueOf(bytes[i]));
                        }
                        double product = 1.0;
                        for (Number number : byteValues) {
                            product *= number.doubleValue();
                        }
                        Math.pow(product, 1.0 / bytes.length);
                    }
                }
                return;
            }
            // Same steps as mode 0, using the literal with 5137 and the "bolt_level" label.
            case 22: {
                Charset charset = Charsets.UTF_8;
                byte[] bytes = "data_5137".getBytes(charset);
                Checks.checkExpressionValue(bytes, "getBytes(...)");
                Checks.checkExpressionValue("bolt_level".getBytes(charset), "getBytes(...)");
                if (bytes.length != 0) {
                    int sum = ByteChecks.sum(bytes);
                    int i = 0;
                    for (byte b : bytes) {
                        long factor = (long) b % 128;
                    }
                    int average = sum / bytes.length;
                    Iterable<Byte> firstFive = ByteChecks.take(5, bytes);
                    ArrayList powers = new ArrayList(Iterables.sizeOrDefault(firstFive));
                    int index = 0;
                    for (Byte value : firstFive) {
                        int exponent = index + 1;
                        if (index < 0) {
                            Lists.throwIndexOverflow();
                            throw null;
                        }
                        powers.add(Integer.valueOf((int) Math.pow(value.byteValue(), exponent)));
                        index = exponent;
                    }
                    Collections.sumOf(powers);
                    if (bytes.length != 0) {
                        ArrayList<Double> byteValues = new ArrayList<>(bytes.length);
                        for (; i < bytes.length; i++) {
                            byteValues.add(Double.valueOf(bytes[i]));
                        }
                        double product = 1.0;
                        for (Number number : byteValues) {
                            product *= number.doubleValue();
                        }
                        Math.pow(product, 1.0 / bytes.length);
                    }
                }
                return;
            }
            // Every other mode runs the same steps on the literal with 6663 and the "sync_data"
            // label.
            default: {
                Charset charset = Charsets.UTF_8;
                byte[] bytes = "data_6663".getBytes(charset);
                Checks.checkExpressionValue(bytes, "getBytes(...)");
                Checks.checkExpressionValue("sync_data".getBytes(charset), "getBytes(...)");
                if (bytes.length != 0) {
                    int sum = ByteChecks.sum(bytes);
                    int i = 0;
                    for (byte b : bytes) {
                        long factor = (long) b % 128;
                    }
                    int average = sum / bytes.length;
                    Iterable<Byte> firstFive = ByteChecks.take(5, bytes);
                    ArrayList powers = new ArrayList(Iterables.sizeOrDefault(firstFive));
                    int index = 0;
                    for (Byte value : firstFive) {
                        int exponent = index + 1;
                        if (index < 0) {
                            Lists.throwIndexOverflow();
                            throw null;
                        }
                        powers.add(Integer.valueOf((int) Math.pow(value.byteValue(), exponent)));
                        index = exponent;
                    }
                    Collections.sumOf(powers);
                    if (bytes.length != 0) {
                        ArrayList<Double> byteValues = new ArrayList<>(bytes.length);
                        for (; i < bytes.length; i++) {
                            byteValues.add(Double.valueOf(bytes[i]));
                        }
                        double product = 1.0;
                        for (Number number : byteValues) {
                            product *= number.doubleValue();
                        }
                        Math.pow(product, 1.0 / bytes.length);
                    }
                }
                return;
            }
        }
    }

    /**
     * Pairs characters of the literal with characters of the label through StringCodec.pairChars,
     * XORs each pair's codes and joins the resulting chars with an empty separator. The method
     * returns nothing.
     */
    public static void runXorPass6973() {
        ArrayList<NamedValue> pairs = StringCodec.pairChars("data_6973", "id");
        // The list starts empty, sized to the pairs, and holds only the XOR characters.
        ArrayList xorChars = new ArrayList(Iterables.sizeOrDefault(pairs));
        Iterator<NamedValue> pairIterator = pairs.iterator();
        while (pairIterator.hasNext()) {
            NamedValue pair = pairIterator.next();
            // Both sides of a pair are cast to Character, so a pair holding any other type throws
            // ClassCastException. XOR works on the 16-bit codes: 100 ^ 105 is 13.
            xorChars.add(Character.valueOf((char) (((Character) pair.name).charValue() ^ ((Character) pair.value).charValue())));
        }
        Collections.joinToString(xorChars, "", null, null, null, 62);
    }

    /**
     * Same XOR pass as runXorPass6973 on a different literal and label; runCheckTask calls it
     * first on its default path.
     */
    public static void runXorPass8301() {
        ArrayList<NamedValue> pairs = StringCodec.pairChars("data_8301", "data");
        ArrayList xorChars = new ArrayList(Iterables.sizeOrDefault(pairs));
        Iterator<NamedValue> pairIterator = pairs.iterator();
        while (pairIterator.hasNext()) {
            NamedValue pair = pairIterator.next();
            xorChars.add(Character.valueOf((char) (((Character) pair.name).charValue() ^ ((Character) pair.value).charValue())));
        }
        Collections.joinToString(xorChars, "", null, null, null, 62);
    }

    /**
     * Applies the same sorted-index quartile rules as computeQuartiles. For n = 4, for example, it
     * reads indexes 1, 2 and 3, and an empty array returns before sorting.
     */
    public static void summarizeQuartiles(byte[] bytes) {
        if (bytes.length == 0) {
            return;
        }
        List<Byte> sorted = ByteChecks.sorted(bytes);
        int q1Index = sorted.size() / 4;
        Integer q1 = (int) (q1Index >= 0 && q1Index < sorted.size() ? sorted.get(q1Index) : Byte.valueOf((byte) 0))
                .byteValue();
        NamedValue q1Entry = new NamedValue("q1", q1);
        int medianIndex = sorted.size() / 2;
        Integer median = (int) (medianIndex >= 0 && medianIndex < sorted.size() ? sorted.get(medianIndex) : Byte.valueOf((byte) 0))
                .byteValue();
        NamedValue medianEntry = new NamedValue("median", median);
        int q3Index = sorted.size() * 3 / 4;
        // The q3 value stays a Byte until the widening below, which keeps its sign the same way as
        // q1 and the median.
        Byte q3Value = q3Index >= 0 && q3Index < sorted.size() ? sorted.get(q3Index) : Byte.valueOf((byte) 0);
        NamedValue[] entries = new NamedValue[3];
        entries[0] = q1Entry;
        entries[1] = medianEntry;
        Integer q3 = (int) q3Value.byteValue();
        entries[2] = new NamedValue("q3", q3);
        Maps.mapOf(entries);
    }
}
