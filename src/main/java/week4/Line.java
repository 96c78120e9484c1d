package week4;

import matrix.Matrix;

/**
 * Cells of the scape are stored [x][y]; a marked cell is true.
 */
public class Line {
    
    /**
     * Cells are indexed 0 to SIZE - 1 on both axes; a coordinate outside that makes the array
     * write throw.
     */
    private static final int SIZE = 50;
    private boolean[][] scape;

    public Line() {
        this.scape = new boolean[SIZE][SIZE];
    }
    
    /**
     * Marks one cell for each step along the longer axis, both ends included.
     */
    public void drawLine(int x1, int y1, int x2, int y2) {
        int steps = Math.max(Math.abs(x2 - x1), Math.abs(y2 - y1));
        for (int i = 0; i <= steps; i++) {
            // A single point has no steps, so it stays at (x1, y1).
            double t = steps == 0 ? 0d : (double) i / steps;
            // Math.round snaps each point to the nearest cell: (5,2) to (0,0) takes 5 steps, and y
            // = 2 - 0.4i rounds to 2, 2, 1, 1, 0, 0.
            this.scape[(int) Math.round(x1 + t * (x2 - x1))][(int) Math.round(y1 + t * (y2 - y1))] = true;
        }
    }
    
    /**
     * Prints one text line per row, row y = 0 first, with '*' for a marked cell and '.' otherwise.
     */
    public void drawScape() {
        for (int y = 0; y < SIZE; y++) {
            StringBuilder row = new StringBuilder();
            for (int x = 0; x < SIZE; x++) {
                row.append(this.scape[x][y] ? '*' : '.');
            }
            System.out.println(row);
        }
    }
    
    /**
     * Turns every marked cell about the origin; a cell that lands outside the scape is dropped.
     */
    public void rotateScape(double degrees) {
        double angle = Math.toRadians(degrees);
        Matrix rotation = new Matrix(2, 2);
        rotation.setCoordinate(0, 0, Math.cos(angle));
        rotation.setCoordinate(0, 1, -Math.sin(angle));
        rotation.setCoordinate(1, 0, Math.sin(angle));
        rotation.setCoordinate(1, 1, Math.cos(angle));
        
        // A fresh array stops a moved cell from being turned again in the same pass; cells landing
        // on one spot merge.
        boolean[][] rotated = new boolean[SIZE][SIZE];
        Matrix point = new Matrix(2, 1);
        for (int x = 0; x < SIZE; x++) {
            for (int y = 0; y < SIZE; y++) {
                if (this.scape[x][y]) {
                    point.setCoordinate(0, 0, x);
                    point.setCoordinate(1, 0, y);
                    Matrix turned = rotation.multiplyWith(point);
                    // Rounding absorbs the error of cos 90°: (10,0) turns to about (6e-16, 10) and
                    // is stored as (0,10).
                    int newX = (int) Math.round(turned.getCoordinate(0, 0));
                    int newY = (int) Math.round(turned.getCoordinate(1, 0));
                    // With y growing down, positive degrees turn clockwise on screen.
                    if (newX >= 0 && newX < SIZE && newY >= 0 && newY < SIZE) {
                        rotated[newX][newY] = true;
                    }
                }
            }
        }
        this.scape = rotated;
    }
}
