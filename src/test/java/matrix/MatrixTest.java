/*
 * Tests Matrix by reading what its code prints. The Main test finds section headings in the
 * captured output and checks the number rows at fixed offsets from them. The other tests check
 * that multiplyWith returns null when the sizes do not fit, and that invert handles a zero pivot.
 * The zero-pivot test also checks that invert leaves the matrix it was called on as the identity.
 */
package matrix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class MatrixTest {

    private static void assertRow(String line, double... expected) {
        String[] values = line.trim().split(" ");
        assertEquals(line, expected.length, values.length);
        for (int j = 0; j < expected.length; j++) {
            assertEquals(line, expected[j], Double.parseDouble(values[j]), 1e-9);
        }
    }

    @Test
    public void mainPrintsProductAndInverse() {
        List<String> lines = Arrays.asList(StandardOutput.capture(() -> Main.main(new String[0])).split("\\R"));
        // The three rows of AB are read two to four lines after this heading.
        int product = lines.indexOf("Matrix AB:");
        assertRow(lines.get(product + 2), 53d);
        assertRow(lines.get(product + 3), 59d);
        assertRow(lines.get(product + 4), 92d);
        // The inverse of C is read from the three lines just before this heading.
        int identity = lines.indexOf("Matrix CC^-1:");
        assertRow(lines.get(identity - 3), -2d / 3, -4d / 3, 1d);
        assertRow(lines.get(identity - 2), -2d / 3, 11d / 3, -2d);
        assertRow(lines.get(identity - 1), 1d, -2d, 1d);
    }

    @Test
    public void multiplyWithSizesThatDoNotFitReturnsNull() {
        assertNull(new Matrix(2, 3).multiplyWith(new Matrix(2, 1)));
    }

    @Test
    public void invertSwapsZeroPivotAndLeavesIdentity() {
        // A is [[0,2],[1,1]], so (0,0) is zero and a row swap is needed; its determinant is -2,
        // which gives the expected inverse [[-0.5,1],[0.5,0]].
        Matrix A = new Matrix(2, 2);
        A.setCoordinate(0, 1, 2d);
        A.setCoordinate(1, 0, 1d);
        A.setCoordinate(1, 1, 1d);
        // A one-cell array holds the result because a lambda can assign only through an
        // effectively final reference.
        Matrix[] inverse = new Matrix[1];
        String steps = StandardOutput.capture(() -> inverse[0] = A.invert());
        assertTrue(steps, steps.contains("Swapped row 0 with 1"));
        double[][] expected = {{-0.5, 1d}, {0.5, 0d}};
        for (int i = 0; i < 2; i++) {
            for (int j = 0; j < 2; j++) {
                assertEquals(expected[i][j], inverse[0].getCoordinate(i, j), 1e-9);
                assertEquals(i == j ? 1d : 0d, A.getCoordinate(i, j), 1e-9);
            }
        }
    }
}
