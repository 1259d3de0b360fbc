/*
 * Picks one of five fixed computations over a constant nine-character string, chosen by the value
 * passed to the constructor, and returns the result boxed as an Object from compute(). The shared
 * instances cover selectors 0 to 4, and any other selector falls through to the default sum.
 */
package app.animation;

import java.util.ArrayList;

import collections.Collections;

public final class ChecksumA extends ChecksumSourceOne {
    public static final ChecksumA ZERO = new ChecksumA(0);
    public static final ChecksumA ONE = new ChecksumA(1);
    public static final ChecksumA TWO = new ChecksumA(2);
    public static final ChecksumA THREE = new ChecksumA(3);
    public static final ChecksumA FOUR = new ChecksumA(4);

    public final int value;

    public ChecksumA(int value) {
        super();
        this.value = value;
    }

    @Override
    public Object compute() {

        int i;
        // Selector 0 returns a constant without reading the string. A selector of 7, for example,
        // reaches the default branch.
        switch (this.value) {
            case 0: {
                return 494073703;
            }
            case 1: {
                Number acc = 0;
                for (i = 0; i < 9; i++) {
                    char ch = "data_3596".charAt(i);
                    acc = crypto.Accumulator.hashStep(ch, 31, acc.intValue());
                }
                return acc;
            }
            case 2: {
                ArrayList<Character> buf = new ArrayList<Character>(9);
                // The helper returns the next index.
                for (i = 0; i < 9; ) {
                    char raw = "data_3596".charAt(i);
                    // The cast to char keeps only the low 16 bits of the XOR result.
                    i = crypto.Accumulator.collect((char)(raw ^ 0x1D72F6CE), buf, i, 1);
                }
                return Collections.joinToString(buf, "", null, null, null, 62);
            }
            case 3: {
                ArrayList<Number> nums = new ArrayList<Number>(9);
                // The helper returns the next index.
                for (i = 0; i < 9; ) {
                    i = crypto.Accumulator.collectFromString("data_3596", i, nums, i, 1);
                }
                Number product = 1;
                for (Number n : nums) {
                    // Each element is reduced mod 127 before it is multiplied in, but the running
                    // int product can still wrap on overflow. If the helper adds nothing, the
                    // result stays 1.
                    int reduced = n.intValue() % 127;
                    int newProduct = reduced * product.intValue();
                    product = newProduct;
                }
                return product;
            }
            default: {
                int sum = 0;
                for (i = 0; i < 9; i++) {
                    char c = "data_3596".charAt(i);
                    sum += c;
                }
                // The result lies in 0 to 1023 because the char sum is never negative.
                return sum % 1024;
            }
        }
    }
}
