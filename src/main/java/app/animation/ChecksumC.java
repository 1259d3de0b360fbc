/*
 * Holds a selector fixed at construction, and compute() uses it to choose one of five computations
 * over a constant nine-character string, returning the result as an Object. The shared constants
 * use selectors 0 through 4, and unknown selectors reach the default sum.
 */
package app.animation;

import java.util.ArrayList;

import collections.Collections;

public final class ChecksumC extends ChecksumSourceOne {
    public static final ChecksumC ZERO = new ChecksumC(0);
    public static final ChecksumC ONE = new ChecksumC(1);
    public static final ChecksumC TWO = new ChecksumC(2);
    public static final ChecksumC THREE = new ChecksumC(3);
    public static final ChecksumC FOUR = new ChecksumC(4);

    public final int value;

    public ChecksumC(int value) {
        super();
        this.value = value;
    }

    @Override
    public Object compute() {

        int i;
        // Selector 0 skips the string and returns a constant. A selector such as 5 lands in the
        // default branch.
        switch (this.value) {
            case 0: {
                return 494073703;
            }
            case 1: {
                Number acc = 0;
                for (i = 0; i < 9; i++) {
                    char ch = "data_2606".charAt(i);
                    acc = crypto.Accumulator.hashStep(ch, 31, acc.intValue());
                }
                return acc;
            }
            case 2: {
                ArrayList<Character> buf = new ArrayList<Character>(9);
                // The helper returns the next index.
                for (i = 0; i < 9; ) {
                    char raw = "data_2606".charAt(i);
                    // Casting to char truncates the int XOR to its low 16 bits.
                    i = crypto.Accumulator.collect((char)(raw ^ 0x1D72F6CE), buf, i, 1);
                }
                return Collections.joinToString(buf, "", null, null, null, 62);
            }
            case 3: {
                ArrayList<Number> nums = new ArrayList<Number>(9);
                // The helper returns the next index.
                for (i = 0; i < 9; ) {
                    i = crypto.Accumulator.collectFromString("data_2606", i, nums, i, 1);
                }
                Number product = 1;
                for (Number n : nums) {
                    // Each element is reduced mod 127 first, yet repeated int multiplication can
                    // overflow and wrap. With no collected numbers, the returned product is 1.
                    int reduced = n.intValue() % 127;
                    int newProduct = reduced * product.intValue();
                    product = newProduct;
                }
                return product;
            }
            default: {
                int sum = 0;
                for (i = 0; i < 9; i++) {
                    char c = "data_2606".charAt(i);
                    sum += c;
                }
                // Since char values are non-negative, the result always falls in 0 to 1023.
                return sum % 1024;
            }
        }
    }
}
