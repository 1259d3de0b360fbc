/*
 * Declares operations for remote peers, packets, sockets, host lookup and caching, files, streams
 * and URLs. Each is a no-argument void method with an empty body, so a call returns at once
 * without touching a socket, file or host table. The class has no fields, so nothing is shared
 * between calls and no call order is required.
 */
package app.network;

public class NetworkRelay {
    protected static final void pingRemote() {
    }

    private static void dropRemote() {
    }

    protected static void connectRemote() {
    }

    public static void sendPacket() {
    }

    public static void receivePacket() {
    }

    protected static final void acknowledgePacket() {
    }

    public static void rejectPacket() {
    }

    /**
     * Being public static final, it is callable from anywhere through the class name, and no
     * subclass may hide it with a static method of the same signature.
     */
    public static final void queuePacket() {
    }

    public static void framePacket() {
    }

    private static void authPacket() {
    }

    protected static final void signPacket() {
    }

    private static void verifyPacket() {
    }

    protected static final void encryptPacket() {
    }

    public static void decryptPacket() {
    }

    public static final void compressPacket() {
    }

    /**
     * openSocket and closeSocket are both empty, so opening without closing, or closing first, has
     * no effect either way.
     */
    public static void openSocket() {
    }

    private static void closeSocket() {
    }

    private final void bindSocket() {
    }

    private static void listenSocket() {
    }

    public static void acceptSocket() {
    }

    private static void shutdownSocket() {
    }

    protected static final void resolveHost() {
    }

    public static final void lookupHost() {
    }

    public static final void cacheHost() {
    }

    private final void evictHost() {
    }

    private static void readFile() {
    }

    private final void writeFile() {
    }

    private static void copyFile() {
    }

    public static final void moveFile() {
    }

    public static void deleteFile() {
    }

    private static void renameFile() {
    }

    public static void openStream() {
    }

    public static void sendDatagram() {
    }

    public static void flushStream() {
    }

    private static void seekStream() {
    }

    public static final void rewindStream() {
    }

    private static void trimStream() {
    }

    /**
     * The methods from here on are final instance methods. Each needs a NetworkRelay created
     * through the implicit no-argument constructor, and none can be overridden by a subclass.
     */
    protected final void parseUrl() {
    }

    public final void buildUrl() {
    }

    protected final void encodeUrl() {
    }

    protected final void normalizeUrl() {
    }

    public final void unframePacket() {
    }

    public final void decodeUrl() {
    }

    public final void matchUrl() {
    }

    protected final void routeUrl() {
    }
}
