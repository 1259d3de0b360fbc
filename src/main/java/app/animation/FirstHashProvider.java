/*
 * Five shared instances each derive one result from the fixed string "data_1924", with the case
 * chosen by value. Case 0 returns a constant, 1 folds the characters through Accumulator.hashStep
 * with multiplier 31, 2 joins the characters after XOR with a mask, 3 multiplies helper-collected
 * numbers reduced modulo 127, and any other value sums the character codes modulo 1024. The
 * constant and mask equal ThirdHashProvider's; only the string differs.
 */
package app.animation;

import java.util.ArrayList;

import collections.Collections;

public final class FirstHashProvider extends ChecksumSourceOne {
    public static final FirstHashProvider FIRST = new FirstHashProvider(0);
    public static final FirstHashProvider SECOND = new FirstHashProvider(1);
    public static final FirstHashProvider THIRD = new FirstHashProvider(2);
    public static final FirstHashProvider FOURTH = new FirstHashProvider(3);
    public static final FirstHashProvider FIFTH = new FirstHashProvider(4);

    /**
     * Selects the case in compute. Values other than 0 to 3, including negative ones passed to the
     * public constructor, take the default sum.
     */
    public final int value;

    public FirstHashProvider(int value) {
        super();
        this.value = value;
    }

    @Override
    public Object compute() {

        int i;
        switch (this.value) {
            case 0: {
                return 3508;
            }
            case 1: {
                Number acc = 0;
                for (i = 0; i < 9; i++) {
                    char ch = "data_1924".charAt(i);
                    // acc starts at 0, and each step's result, read back with intValue, feeds the
                    // next step. The bound 9 equals the string's length.
                    acc = crypto.Accumulator.hashStep(ch, 31, acc.intValue());
                }
                return acc;
            }
            case 2: {
                ArrayList<Character> buf = new ArrayList<Character>(9);
                // The helper returns the next index.
                for (i = 0; i < 9; ) {
                    char raw = "data_1924".charAt(i);
                    // The mask fits in 16 bits, so the char cast drops nothing from the XOR.
                    i = crypto.Accumulator.collect((char)(raw ^ 0xD1B), buf, i, 1);
                }
                return Collections.joinToString(buf, "", null, null, null, 62);
            }
            case 3: {
                ArrayList<Number> nums = new ArrayList<Number>(9);
                // The helper returns the next index.
                for (i = 0; i < 9; ) {
                    // The helper receives the string, the index twice, the list and 1.
                    i = crypto.Accumulator.collectFromString("data_1924", i, nums, i, 1);
                }
                Number product = 1;
                for (Number n : nums) {
                    // Each number is reduced before it is multiplied, e.g. 130 and 5 give 3 * 5 =
                    // 15; a negative input stays negative under Java's remainder.
                    int reduced = n.intValue() % 127;
                    int newProduct = reduced * product.intValue();
                    product = newProduct;
                }
                return product;
            }
            default: {
                int sum = 0;
                for (i = 0; i < 9; i++) {
                    char c = "data_1924".charAt(i);
                    sum += c;
                }
                // Character codes are never negative, so the result lies in 0 to 1023; a sum of
                // 1100 gives 76.
                return sum % 1024;
            }
        }
    }
}
