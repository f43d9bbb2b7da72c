package cn.weishequ.client2042837;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.nio.file.Path;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;

import stubserver.StubServer;
import unnamed.ServerConfig;

/** Base of the app's Robolectric tests: the stand-in server runs on a free port for each test class. */
public abstract class AppTestBase {
    protected static StubServer server;
    protected static int port;

    @BeforeClass
    public static void startServer() throws IOException {
        server = new StubServer(Path.of("stubs/server/data.txt"));
        // Port 0 asks for any free port; the port actually bound is kept for building URLs.
        port = server.start(0);
        // Some tests point serverUrl elsewhere, so each start sets it again.
        ServerConfig.serverUrl = "http://127.0.0.1:" + port;
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Runs the main looper until the condition holds (false after ms of real time). The looper's clock keeps pace
     * with real time, so postDelayed work runs as it would on a device.
     */
    public static boolean waitFor(BooleanSupplier condition, long ms) throws InterruptedException {
        // ran is the looper time already run, so each pass runs only the time that has passed
        // since the last one. For example, if 130 ms have passed and 120 have run, the pass runs
        // 10 ms.
        long start = System.currentTimeMillis(), ran = 0;
        // The condition is checked before the time limit, so a condition that already holds
        // returns true even when ms is 0.
        while (!condition.getAsBoolean()) {
            long now = System.currentTimeMillis() - start;
            if (now > ms) return false;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - ran));
            ran = now;
            // Sleeping gives background threads, such as network calls, real time to make progress
            // between looper runs.
            Thread.sleep(10);
        }
        return true;
    }
}
