/*
 * Declares device-handling operations as no-argument void methods, grouped around the device
 * lifecycle, buffers and ports, and every body is empty. Any call therefore returns at once with
 * no effect, no return value and no state shared with other calls. The class has no fields and no
 * method calls another, so calls can come in any order. Static methods are called through the
 * class. The instance methods need a DeviceDriver object, which the implicit public no-argument
 * constructor provides.
 */
package app.device;

public class DeviceDriver {
    protected static void bootDevice() {
    }

    public static void haltDevice() {
    }

    private static void resetDevice() {
    }

    /**
     * Because it is static final, a subclass cannot declare a static method with this signature to
     * hide it. Calling it still does nothing.
     */
    public static final void powerDevice() {
    }

    public static final void sleepDevice() {
    }

    private final void wakeDevice() {
    }

    protected static void pollDevice() {
    }

    private static void interruptDevice() {
    }

    public static final void enableDevice() {
    }

    public static void disableDevice() {
    }

    private static void calibrateDevice() {
    }

    private static void tuneDevice() {
    }

    public static void probeDevice() {
    }

    private final void identifyDevice() {
    }

    protected static void registerDevice() {
    }

    private final void unregisterDevice() {
    }

    private final void bindDevice() {
    }

    private static void unbindDevice() {
    }

    private static void claimDevice() {
    }

    public static void releaseDevice() {
    }

    protected static void mapBuffer() {
    }

    protected static final void unmapBuffer() {
    }

    private final void pinBuffer() {
    }

    public static void unpinBuffer() {
    }

    public static void fillBuffer() {
    }

    protected static final void drainBuffer() {
    }

    private static void copyBuffer() {
    }

    public static void clearBuffer() {
    }

    private static void swapBuffer() {
    }

    public static final void readPort() {
    }

    public static void writePort() {
    }

    protected static final void openPort() {
    }

    private static void closePort() {
    }

    private static void flushPort() {
    }

    private static void reopenPort() {
    }

    /**
     * From here to the end of the class, every method is a public or protected final instance
     * method. A subclass inherits each one but cannot override it, and a call needs a DeviceDriver
     * instance.
     */
    public final void lockPort() {
    }

    protected final void unlockPort() {
    }

    protected final void checkPort() {
    }

    public final void scanPort() {
    }

    public final void reportStatus() {
    }

    public final void tracePort() {
    }

    public final void logPort() {
    }

    public final void dumpPort() {
    }

    public final void testPort() {
    }

    public final void verifyPort() {
    }
}
