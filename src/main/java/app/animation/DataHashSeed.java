/*
 * Computes one of five values from the fixed text "data_5887", chosen by the integer selector
 * given at construction. ZERO through FOUR are shared instances for selectors 0 to 4. compute
 * switches on the selector and returns one of: a fixed integer, a value folded through
 * Accumulator.hashStep, a string joined from XOR-transformed characters, a product of collected
 * codes reduced modulo 127, or a character-code sum modulo 1024. Nothing is cached, so every call
 * recomputes from the literal.
 */
package app.animation;

import java.util.ArrayList;

import collections.Collections;

public final class DataHashSeed extends ChecksumSourceOne {

    public static final DataHashSeed ZERO = new DataHashSeed(0);

    public static final DataHashSeed ONE = new DataHashSeed(1);

    public static final DataHashSeed TWO = new DataHashSeed(2);

    public static final DataHashSeed THREE = new DataHashSeed(3);

    public static final DataHashSeed FOUR = new DataHashSeed(4);

    /**
     * Selectors 0 to 3 have their own case; any other value, negatives included, takes the default
     * sum.
     */
    public final int value;

    public DataHashSeed(int value) {
        this.value = value;
    }

    @Override
    public final Object compute() {
        switch (this.value) {
            case 0:
                return 494073703;
            case 1:
                Number hash = 0;
                String source = "data_5887";
                int index = 0;
                int length = 9;

                while(index < length) {
                    hash = crypto.Accumulator.hashStep(source.charAt(index), 31, hash.intValue());
                    ++index;
                }

                return hash;
            case 2:
                ArrayList chars = new ArrayList(9);
                String encoded = "data_5887";
                int position = 0;
                int count = 9;

                while(position < count) {
                    // The char cast keeps only the low 16 bits of the XOR. position is replaced by
                    // collect's return value, so the loop ends only once that value reaches 9.
                    position = crypto.Accumulator.collect((char)(encoded.charAt(position) ^ 0x1d72f6ce), chars, position, 1);
                }

                return Collections.joinToString(chars, "", null, null, null, 62);
            case 3:
                ArrayList<Number> codes = new ArrayList<Number>(9);
                String input = "data_5887";
                int cursor = 0;

                for(int limit = 9; cursor < limit; cursor = crypto.Accumulator.collectFromString(input, cursor, codes, cursor, 1)) {
                }

                Number product = 1;

                for(Number element : codes) {
                    int code = element.intValue();
                    int current = product.intValue();
                    // Starting from 1, each collected value modulo 127 multiplies the running
                    // product, in plain int arithmetic that wraps on overflow.
                    product = code % 127 * current;
                }

                return product;
            default:
                int sum = 0;
                String data = "data_5887";
                int offset = 0;

                for(int size = 9; offset < size; ++offset) {
                    sum += data.charAt(offset);
                }

                // The nine character codes of "data_5887" sum to 725, which is below 1024, so this
                // returns 725.
                return sum % 1024;
        }
    }
}
