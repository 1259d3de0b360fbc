/*
 * Rewrites every three-bit field of a packed int in one pass using masks and shifts.
 */
package app.state.flow;

public abstract class ChangeFlags {
    /**
     * Each parameter has three bits; a parameter marked different (0b10) becomes the same (0b01) and
     * every other bit is kept.
     */
    public static int update(int flags) {
        int low = flags & 0x12492492;
        int high = flags & 0x24924924;
        // Bit 0 and every third bit from bit 3 pass through unchanged. For example, 4 (0b100)
        // gives 2 (0b010), while 6, with both field bits set, stays 6.
        return (flags & 0xC9249249) | low | (high >> 1) | ((low << 1) & high);
    }
}
