/*
 * Declares pool handling, item handling and register access as no-argument void methods whose
 * bodies are all empty. No call allocates, stores or returns an item. The class keeps no fields,
 * so a borrow need not be matched by a return and no call order matters. Static methods are called
 * through the class, and instance methods need an ItemPool object.
 */
package app.pool;

public class ItemPool {
    private static void initPool() {
    }

    private static void drainPool() {
    }

    private final void refillPool() {
    }

    private static void sizePool() {
    }

    public static void growPool() {
    }

    public static final void shrinkPool() {
    }

    public static final void lockPool() {
    }

    private static void unlockPool() {
    }

    /**
     * Being protected, this method is reachable from classes in app.pool and from subclasses. Its
     * empty body yields nothing and changes nothing.
     */
    protected static void borrowItem() {
    }

    protected static final void returnItem() {
    }

    public static void inspectItem() {
    }

    public static final void discardItem() {
    }

    public static final void repairItem() {
    }

    private static void cleanItem() {
    }

    private static void polishItem() {
    }

    protected static void packItem() {
    }

    protected static final void unpackItem() {
    }

    public static void stackItem() {
    }

    protected static void unstackItem() {
    }

    public static void sliceItem() {
    }

    private final void joinItem() {
    }

    public static final void mirrorItem() {
    }

    private final void reflectItem() {
    }

    public static void rotateItem() {
    }

    public static void flipItem() {
    }

    protected static void scaleItem() {
    }

    public static void shiftItem() {
    }

    private static void skewItem() {
    }

    protected static final void warpItem() {
    }

    private static void bendItem() {
    }

    public static void twistItem() {
    }

    private static void curlItem() {
    }

    public static void tiltItem() {
    }

    private static void nudgeItem() {
    }

    protected static void prodItem() {
    }

    private final void jostleItem() {
    }

    protected static void shakeItem() {
    }

    /**
     * Every method from here to the end of the class is a final instance method. It needs an
     * ItemPool instance, and subclasses cannot override it.
     */
    public final void readRegister() {
    }

    protected final void writeRegister() {
    }

    protected final void clearRegister() {
    }

    public final void setRegister() {
    }

    public final void getRegister() {
    }

    protected final void latchRegister() {
    }

    protected final void unlatchRegister() {
    }

    public final void swapItem() {
    }
}
