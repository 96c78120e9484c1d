package matrix;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/**
 * Test helper: runs a piece of code and returns what it printed to System.out.
 */
public final class StandardOutput {

    public static String capture(Runnable program) {
        PrintStream original = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true));
        try {
            program.run();
        } finally {
            // Restoring in finally stops a throwing program from leaving System.out redirected for
            // later tests.
            System.setOut(original);
        }
        return buffer.toString();
    }
}
