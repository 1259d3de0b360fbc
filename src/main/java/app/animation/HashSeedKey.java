/*
 * Derives one of five values from the fixed text "data_5366", picked by the integer stored at
 * construction. ZERO through FOUR are shared instances for selectors 0 to 4. compute returns one
 * of: a fixed integer, a value folded through Accumulator.hashStep, a string of XOR-transformed
 * characters, a product of collected codes reduced modulo 127, or a character-code sum modulo
 * 1024. No state is kept, so repeated calls redo the work from the literal.
 */
package app.animation;

import java.util.ArrayList;

import collections.Collections;

public final class HashSeedKey extends ChecksumSourceOne {

    public static final HashSeedKey ZERO = new HashSeedKey(0);

    public static final HashSeedKey ONE = new HashSeedKey(1);

    public static final HashSeedKey TWO = new HashSeedKey(2);

    public static final HashSeedKey THREE = new HashSeedKey(3);

    public static final HashSeedKey FOUR = new HashSeedKey(4);

    /**
     * Only 0 to 3 reach a dedicated case; every other selector, such as 4 or -1, falls to the
     * default sum.
     */
    public final int value;

    public HashSeedKey(int value) {
        this.value = value;
    }

    @Override
    public final Object compute() {
        switch (this.value) {
            case 0:
                return 106232;
            case 1:
                Number hash = 0;
                String source = "data_5366";
                int index = 0;
                int length = 9;

                while(index < length) {
                    hash = crypto.Accumulator.hashStep(source.charAt(index), 31, hash.intValue());
                    ++index;
                }

                return hash;
            case 2:
                ArrayList chars = new ArrayList(9);
                String encoded = "data_5366";
                int position = 0;
                int count = 9;

                while(position < count) {
                    // Only the low 16 bits of the XOR survive the char cast. The loop depends on
                    // collect returning the next position, and stops once that reaches 9.
                    position = crypto.Accumulator.collect((char)(encoded.charAt(position) ^ 0x19e5f), chars, position, 1);
                }

                return Collections.joinToString(chars, "", null, null, null, 62);
            case 3:
                ArrayList<Number> codes = new ArrayList<Number>(9);
                String input = "data_5366";
                int cursor = 0;

                for(int limit = 9; cursor < limit; cursor = crypto.Accumulator.collectFromString(input, cursor, codes, cursor, 1)) {
                }

                Number product = 1;

                for(Number element : codes) {
                    int code = element.intValue();
                    int current = product.intValue();
                    // Each value modulo 127 multiplies the product, which starts at 1; int
                    // multiplication wraps if the result leaves the int range.
                    product = code % 127 * current;
                }

                return product;
            default:
                int sum = 0;
                String data = "data_5366";
                int offset = 0;

                for(int size = 9; offset < size; ++offset) {
                    sum += data.charAt(offset);
                }

                // The character codes of "data_5366" add up to 717, which is less than 1024, so
                // 717 is returned.
                return sum % 1024;
        }
    }
}
