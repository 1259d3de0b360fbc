/*
 * Chooses one of five fixed computations over a constant nine-character string by the
 * constructor's selector and returns the boxed result from compute(). The constants hold selectors
 * 0 to 4, and every other selector uses the default branch.
 */
package app.animation;

import java.util.ArrayList;

import collections.Collections;

public final class ChecksumB extends ChecksumSourceOne {
    public static final ChecksumB ZERO = new ChecksumB(0);
    public static final ChecksumB ONE = new ChecksumB(1);
    public static final ChecksumB TWO = new ChecksumB(2);
    public static final ChecksumB THREE = new ChecksumB(3);
    public static final ChecksumB FOUR = new ChecksumB(4);

    public final int value;

    public ChecksumB(int value) {
        super();
        this.value = value;
    }

    @Override
    public Object compute() {

        int i;
        // Selector 0 returns a literal and never reads the string. A selector of 9, for example,
        // takes the default branch.
        switch (this.value) {
            case 0: {
                return 106232;
            }
            case 1: {
                Number acc = 0;
                for (i = 0; i < 9; i++) {
                    char ch = "data_3171".charAt(i);
                    acc = crypto.Accumulator.hashStep(ch, 31, acc.intValue());
                }
                return acc;
            }
            case 2: {
                ArrayList<Character> buf = new ArrayList<Character>(9);
                // The helper returns the next index.
                for (i = 0; i < 9; ) {
                    char raw = "data_3171".charAt(i);
                    // The XOR is computed as an int, and the char cast drops everything above the
                    // low 16 bits.
                    i = crypto.Accumulator.collect((char)(raw ^ 0x19E5F), buf, i, 1);
                }
                return Collections.joinToString(buf, "", null, null, null, 62);
            }
            case 3: {
                ArrayList<Number> nums = new ArrayList<Number>(9);
                // The helper returns the next index.
                for (i = 0; i < 9; ) {
                    i = crypto.Accumulator.collectFromString("data_3171", i, nums, i, 1);
                }
                Number product = 1;
                for (Number n : nums) {
                    // The remainder keeps each factor within -126 to 126, but the int product may
                    // still overflow and wrap. If nothing is collected, the product remains 1.
                    int reduced = n.intValue() % 127;
                    int newProduct = reduced * product.intValue();
                    product = newProduct;
                }
                return product;
            }
            default: {
                int sum = 0;
                for (i = 0; i < 9; i++) {
                    char c = "data_3171".charAt(i);
                    sum += c;
                }
                // A sum of chars is non-negative, so the returned value is always between 0 and
                // 1023.
                return sum % 1024;
            }
        }
    }
}
