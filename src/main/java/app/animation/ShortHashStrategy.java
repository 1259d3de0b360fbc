/*
 * Five shared instances each derive one result from the eight-character string "data_992", with
 * the case chosen by value. Case 0 returns a constant, 1 folds the characters through
 * Accumulator.hashStep with multiplier 31, 2 joins the characters after XOR with a mask, 3
 * multiplies helper-collected numbers reduced modulo 127, and any other value sums the character
 * codes modulo 1024. Every loop is bounded by 8 rather than the 9 used by its sibling classes.
 */
package app.animation;

import java.util.ArrayList;

import collections.Collections;

public final class ShortHashStrategy extends HashCalculator {
    public static final ShortHashStrategy ZERO = new ShortHashStrategy(0);
    public static final ShortHashStrategy ONE = new ShortHashStrategy(1);
    public static final ShortHashStrategy TWO = new ShortHashStrategy(2);
    public static final ShortHashStrategy THREE = new ShortHashStrategy(3);
    public static final ShortHashStrategy FOUR = new ShortHashStrategy(4);

    /**
     * Selects the case in computeHash. Values other than 0 to 3, including negative ones passed to
     * the public constructor, take the default sum.
     */
    public final int value;

    public ShortHashStrategy(int value) {
        super();
        this.value = value;
    }

    @Override
    public Object computeHash() {

        int i;
        switch (this.value) {
            case 0: {
                return 110541458;
            }
            case 1: {
                Number acc = 0;
                for (i = 0; i < 8; i++) {
                    char ch = "data_992".charAt(i);
                    // acc starts at 0, and each step's result, read back with intValue, feeds the
                    // next step. The bound 8 equals the string's length, so charAt stays in range.
                    acc = crypto.Accumulator.hashStep(ch, 31, acc.intValue());
                }
                return acc;
            }
            case 2: {
                ArrayList<Character> buf = new ArrayList<Character>(8);
                // The helper returns the next index.
                for (i = 0; i < 8; ) {
                    char raw = "data_992".charAt(i);
                    // Only the low 16 bits of the XOR survive the char cast.
                    i = crypto.Accumulator.collect((char)(raw ^ 0x696B9F9), buf, i, 1);
                }
                return Collections.joinToString(buf, "", null, null, null, 62);
            }
            case 3: {
                ArrayList<Number> nums = new ArrayList<Number>(8);
                // The helper returns the next index.
                for (i = 0; i < 8; ) {
                    // The helper receives the string, the index twice, the list and 1.
                    i = crypto.Accumulator.collectFromString("data_992", i, nums, i, 1);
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
                for (i = 0; i < 8; i++) {
                    char c = "data_992".charAt(i);
                    sum += c;
                }
                // Character codes are never negative, so the result lies in 0 to 1023; a sum of
                // 1100 gives 76.
                return sum % 1024;
            }
        }
    }
}
