/*
 * Declares operations for buffers, channels, tasks, record batches, blocks, keys, slots,
 * configuration, workers and listeners as no-argument void methods with empty bodies. Each call
 * returns immediately without reading or writing any state. The class has no fields, so calls are
 * independent of each other and of their order. Static methods are used through the class.
 * Instance methods need a SlotManager from the implicit no-argument constructor.
 */
package app.slots;

public class SlotManager {
    public static void initBuffer() {
    }

    public static void flushQueue() {
    }

    private static void resetCounter() {
    }

    protected static final void openChannel() {
    }

    public static void closeChannel() {
    }

    public static final void writeHeader() {
    }

    private static void readFooter() {
    }

    private final void lockMonitor() {
    }

    private static void unlockMonitor() {
    }

    private static void scheduleTask() {
    }

    public static void cancelTask() {
    }

    public static final void retryConnect() {
    }

    private static void parseToken() {
    }

    public static void encodeFrame() {
    }

    protected static void decodeFrame() {
    }

    protected static final void mergeBatch() {
    }

    private final void splitBatch() {
    }

    public static final void sortRecords() {
    }

    public static final void filterRecords() {
    }

    public static void mapRecords() {
    }

    protected static void validateInput() {
    }

    private static void normalizeInput() {
    }

    private static void compressBlock() {
    }

    private final void clearCache() {
    }

    protected static void expandBlock() {
    }

    private static void hashBlock() {
    }

    protected static void signBlock() {
    }

    public static final void rotateKey() {
    }

    /**
     * Being public static final, it can be called from anywhere as SlotManager.releaseSlot(), and
     * a subclass cannot hide it.
     */
    public static final void releaseSlot() {
    }

    private static void wrapValue() {
    }

    public static void unwrapValue() {
    }

    public static void measureSize() {
    }

    /**
     * The methods from here on are final instance methods, so each one needs a SlotManager object
     * and none can be overridden.
     */
    protected final void buildIndex() {
    }

    public final void stopWorker() {
    }

    protected final void loadConfig() {
    }

    protected final void saveConfig() {
    }

    /**
     * startWorker and stopWorker are both empty, so calling them in either order, or repeatedly,
     * has the same effect as not calling them.
     */
    protected final void startWorker() {
    }

    public final void returnItemPlaceholder() {
    }

    public final void notifyListeners() {
    }

    protected final void attachListener() {
    }

    public final void detachListener() {
    }

    /**
     * No fields exist, so snapshotState captures nothing and restoreState has nothing to put back.
     */
    protected final void snapshotState() {
    }

    protected final void restoreState() {
    }

    protected final void logEvent() {
    }

    public final void countEvents() {
    }
}
