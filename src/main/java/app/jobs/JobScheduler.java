/*
 * Declares job-scheduling, thread-control, text-processing, latency and report operations as
 * no-argument void methods with empty bodies. None of them reads or changes state, returns a value
 * or throws, and none calls another, so callers need no particular order. Static members are used
 * through the class. The instance methods need a JobScheduler built with the implicit no-argument
 * constructor.
 */
package app.jobs;

public class JobScheduler {
    public static void emitMarker() {
    }

    public static void spawnThread() {
    }

    protected static void joinThread() {
    }

    private static void pauseThread() {
    }

    /**
     * Because it is static final, a subclass cannot hide this method with a static method of its
     * own that has the same signature.
     */
    protected static final void resumeThread() {
    }

    private static void abortThread() {
    }

    private static void queueJob() {
    }

    protected static void dequeueJob() {
    }

    public static final void prioritizeJob() {
    }

    protected static void throttleJob() {
    }

    protected static final void batchJobs() {
    }

    protected static final void unbatchJobs() {
    }

    protected static void persistJob() {
    }

    public static final void recoverJob() {
    }

    public static void auditJob() {
    }

    private static void timestampJob() {
    }

    public static void scaleWeights() {
    }

    protected static final void labelJob() {
    }

    private static void traceCall() {
    }

    /**
     * Both countRetries and resetRetries are empty, and the class keeps no counter. Calling one
     * before or after the other changes nothing.
     */
    public static void countRetries() {
    }

    public static void resetRetries() {
    }

    private static void reindexWeights() {
    }

    public static final void indexTokens() {
    }

    public static void splitText() {
    }

    public static void tokenizeText() {
    }

    protected static void stemTokens() {
    }

    private static void lemmatizeTokens() {
    }

    private static void stripTokens() {
    }

    protected static final void sampleLatency() {
    }

    private final void reportLatency() {
    }

    private final void summarizeLatency() {
    }

    private final void exportLatency() {
    }

    private static void importLatency() {
    }

    protected static void formatReport() {
    }

    public static void printReport() {
    }

    private static void previewReport() {
    }

    protected static void archiveReport() {
    }

    /**
     * From here to the end of the class, every method is a final instance method. Each needs a
     * JobScheduler object, and a subclass inherits it without being able to override it.
     */
    protected final void rebuildCache() {
    }

    public final void readSensor() {
    }

    public final void clipWeightsPlaceholder() {
    }

    public final void tagJob() {
    }

    public final void indexPlaceholder() {
    }

    public final void splitTextPlaceholder() {
    }

    public final void readSensorPlaceholder() {
    }

    protected final void flushMetrics() {
    }
}
