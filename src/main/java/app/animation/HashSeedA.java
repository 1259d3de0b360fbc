/*
 * Computes one of five values from the fixed text "data_1208", chosen by the variant given at
 * construction. The shared VARIANT_* instances cover 0 through 4, and any other int, negative ones
 * included, falls to the character-sum branch.
 */
package app.animation;

import java.util.ArrayList;

public final class HashSeedA extends HashCalculator {
    public static final HashSeedA VARIANT_ZERO = new HashSeedA(0);
    public static final HashSeedA VARIANT_ONE = new HashSeedA(1);
    public static final HashSeedA VARIANT_TWO = new HashSeedA(2);
    public static final HashSeedA VARIANT_THREE = new HashSeedA(3);
    public static final HashSeedA VARIANT_FOUR = new HashSeedA(4);

    public final int variant;

    public HashSeedA(int variant) {
        this.variant = variant;
    }

    // Each variant derives its value from the same seed string in a different way.
    @Override
    public final Object computeHash() {
        // Variant 0 returns a constant, and variants 1 to 3 call crypto.Accumulator helpers over
        // the nine characters of the seed.
        switch (variant) {
            case 0: {
                return 494073703;
            }
            case 1: {
                String seed = "data_1208";
                Number hash = 0;
                for (int i = 0; i < 9; i++) {
                    // Each step's result feeds the next call as its int argument, starting from 0.
                    hash = crypto.Accumulator.hashStep(seed.charAt(i), 31, hash.intValue());
                }
                return hash;
            }
            case 2: {
                String seed = "data_1208";
                ArrayList chars = new ArrayList(9);
                for (int i = 0; i < 9; ) {
                    // The char cast keeps only the low 16 bits of the XOR result.
                    char xored = (char) (seed.charAt(i) ^ 0x1d72f6ce);
                    // collect returns the next index, so the loop advances only through its return
                    // value.
                    i = crypto.Accumulator.collect(xored, chars, i, 1);
                }
                return collections.Collections.joinToString(chars, "", null, null, null, 62);
            }
            case 3: {
                ArrayList<Number> codes = new ArrayList<Number>(9);
                for (int i = 0; i < 9; ) {
                    i = crypto.Accumulator.collectFromString("data_1208", i, codes, i, 1);
                }
                Number product = 1;
                for (Number value : codes) {
                    int code = value.intValue();
                    // Every seed code is below 127, so each factor is the code itself, and the int
                    // product wraps once it leaves the int range, which these nine factors do.
                    product = (code % 127) * product.intValue();
                }
                return product;
            }
            default: {
                String seed = "data_1208";
                int sum = 0;
                for (int i = 0; i < 9; i++) {
                    char ch = seed.charAt(i);
                    sum += ch;
                }
                // Example: the codes of "data_1208" sum to 708, and 708 % 1024 is 708.
                return (sum % 1024);
            }
        }
    }
}
