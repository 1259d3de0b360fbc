/*
 * Five shared instances each derive one result from the fixed string "data_1930", with the case
 * chosen by value. Case 0 returns a constant, 1 folds the characters through Accumulator.hashStep
 * with multiplier 31, 2 joins the characters after XOR with a mask, 3 multiplies helper-collected
 * numbers reduced modulo 127, and any other value sums the character codes modulo 1024. Every call
 * recomputes; nothing is cached.
 */
package app.animation;

import java.util.ArrayList;

import collections.Collections;

public final class ChecksumKind extends ChecksumSourceOne {
    public static final ChecksumKind CONSTANT = new ChecksumKind(0);
    public static final ChecksumKind HASH_31 = new ChecksumKind(1);
    public static final ChecksumKind LIST_HASH = new ChecksumKind(2);
    public static final ChecksumKind PRODUCT_HASH = new ChecksumKind(3);
    public static final ChecksumKind SUM_HASH = new ChecksumKind(4);

    /**
     * Selects the case in compute. Values other than 0 to 3, including negative ones passed to the
     * public constructor, take the default sum.
     */
    public final int value;

    public ChecksumKind(int value) {
        super();
        this.value = value;
    }

    @Override
    public Object compute() {

        int i;
        switch (this.value) {
            case 0: {
                return 106232;
            }
            case 1: {
                Number acc = 0;
                for (i = 0; i < 9; i++) {
                    char ch = "data_1930".charAt(i);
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
                    char raw = "data_1930".charAt(i);
                    // Only the low 16 bits of the XOR survive the char cast.
                    i = crypto.Accumulator.collect((char)(raw ^ 0x19E5F), buf, i, 1);
                }
                return Collections.joinToString(buf, "", null, null, null, 62);
            }
            case 3: {
                ArrayList<Number> nums = new ArrayList<Number>(9);
                // The helper returns the next index.
                for (i = 0; i < 9; ) {
                    // The helper receives the string, the index twice, the list and 1.
                    i = crypto.Accumulator.collectFromString("data_1930", i, nums, i, 1);
                }
                Number product = 1;
                for (Number n : nums) {
                    // Each number is reduced before it is multiplied, e.g. 130 and 5 give 3 * 5 =
                    // 15; Java's remainder keeps a negative input negative.
                    int reduced = n.intValue() % 127;
                    int newProduct = reduced * product.intValue();
                    product = newProduct;
                }
                return product;
            }
            default: {
                int sum = 0;
                for (i = 0; i < 9; i++) {
                    char c = "data_1930".charAt(i);
                    sum += c;
                }
                // Character codes are never negative, so the result lies in 0 to 1023; a sum of
                // 1100 gives 76.
                return sum % 1024;
            }
        }
    }
}
