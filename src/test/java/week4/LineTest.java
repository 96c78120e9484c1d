/*
 * Tests Line only through the text that drawScape prints, because the scape itself is private. The
 * helper marked captures that text and turns each '*' back into an "x,y" cell. The tests then
 * check Main's two printed scapes, how drawLine rounds lines that run backward or steeply, and how
 * rotateScape moves cells and drops those outside.
 */
package week4;

import static org.junit.Assert.assertEquals;

import java.util.HashSet;
import java.util.Set;
import matrix.StandardOutput;
import org.junit.Test;

public class LineTest {

    /**
     * Reads the marked cells, as "x,y", from what drawScape prints.
     */
    private static Set<String> marked(Line line) {
        String[] rows = StandardOutput.capture(line::drawScape).split("\\R");
        Set<String> cells = new HashSet<>();
        for (int y = 0; y < rows.length; y++) {
            // Row index is y and character index is x, matching the [x][y] order of drawScape.
            for (int x = 0; x < rows[y].length(); x++) {
                if (rows[y].charAt(x) == '*') {
                    cells.add(x + "," + y);
                }
            }
        }
        return cells;
    }

    @Test
    public void mainPrintsCubeThenRotatedCube() {
        String[] lines = StandardOutput.capture(() -> Main.main(new String[0])).split("\\R");
        // The output is two 50-row scapes with one separator line at index 50, so the second scape
        // starts at index 51.
        assertEquals(101, lines.length);
        assertEquals("-------------------------------------------", lines[50]);
        assertEquals(50, lines[0].length());
        assertEquals('*', lines[31].charAt(31));
        assertEquals('*', lines[39].charAt(40));
        assertEquals('*', lines[51 + 31].charAt(46));
        assertEquals('.', lines[51 + 39].charAt(40));
    }

    @Test
    public void drawLineMarksReversedAndSteepLines() {
        Line line = new Line();
        line.drawLine(5, 2, 0, 0);
        line.drawLine(10, 10, 11, 13);
        // For (5,2) to (0,0) there are 5 steps; y = 2 - 2i/5 gives 2, 1.6, 1.2, 0.8, 0.4, 0, which
        // round to 2, 2, 1, 1, 0, 0.
        assertEquals(Set.of("5,2", "4,2", "3,1", "2,1", "1,0", "0,0", "10,10", "10,11", "11,12", "11,13"),
                marked(line));
    }

    @Test
    public void rotateScapeMovesCellsAndDropsThoseOutside() {
        Line line = new Line();
        line.drawLine(10, 0, 10, 0);
        line.rotateScape(90);
        // Turning (10,0) by 90 degrees gives (0,10) after rounding; a second turn gives (-10,0),
        // which falls outside and is dropped.
        assertEquals(Set.of("0,10"), marked(line));
        line.rotateScape(90);
        assertEquals(Set.of(), marked(line));
    }
}
