/*
 * Dense matrix of doubles stored by row, with element access, product, printing and Gauss-Jordan
 * inversion. invert applies each row operation (swap, divideBy, subtract) both to the receiver and
 * to a matrix that starts as the identity. The receiver ends reduced and the second matrix becomes
 * the inverse. The row operations are public and change the matrix in place.
 */
package matrix;

public final class Matrix {
    
    /**
     * Indexed [row][col] and sized once in the constructor.
     */
    private double[][] matrixarray;
    /**
     * Public and writable, and changing it does not resize matrixarray.
     */
    public int cols;
    public int rows;

    /**
     * New double arrays already hold zeros in Java, so the loop writes 0 over 0; a negative size
     * throws NegativeArraySizeException.
     */
    public Matrix(int _rows, int _cols) {
        this.cols = _cols;
        this.rows = _rows;
        this.matrixarray = new double[_rows][_cols];
        for(int i = 0; i<_rows; i++) {
            for (int j = 0; j < _cols; j++) {
                this.setCoordinate(i, j, 0d);
            }
        }
    }
    
    /**
     * An index outside the array throws ArrayIndexOutOfBoundsException.
     */
    public void setCoordinate(int row, int col, double value) {
        this.matrixarray[row][col]=value;
    }
    
    public double getCoordinate(int row, int col) {
        return this.matrixarray[row][col];
    }
    
    /**
     * Returns null when this.cols differs from B.rows, so a caller must check the shapes first.
     * Entry (i,j) of the result is the dot product of row i of this and column j of B.
     */
    public Matrix multiplyWith(Matrix B) {
        Matrix C = null;
                
        if(this.cols == B.rows) {
            C = new Matrix(this.rows, B.cols);
            for (int i = 0; i<this.rows;i++) {
                for (int j = 0; j<B.cols;j++) {
                    for (int k = 0; k<this.cols;k++) {
                        // The sum builds on the result's starting zeros.
                        C.setCoordinate(i, j, C.getCoordinate(i, j)+this.getCoordinate(i, k)*B.getCoordinate(k, j));
                    }
                }      
            }
        }
        return C;
    }
    
    /**
     * A newline comes before each row, so the output starts with an empty line, and a space
     * follows each value.
     */
    public void printMatrix() {
        for(int i=0;i<this.rows;i++) {
                System.out.print("\n");
            for(int j=0;j<this.cols;j++) {
                System.out.print(this.getCoordinate(i, j)+" ");
            }
        }
        System.out.print("\n");
    }
    
    /**
     * Changes this matrix in place. If a column has no nonzero entry, that column is skipped
     * without using up a row, and the returned matrix is then not an inverse.
     */
    public Matrix invert() {
        Matrix inv = new Matrix(rows, cols);
        for (int i = 0; i < this.rows; i++) {
            for (int j = 0; j < this.cols; j++) {
                if(i == j) {
                    inv.setCoordinate(i, j, 1d); 
                }
            }
        }
        
        // i is the next pivot row, j the column being cleared, k the row search index.
        int i = 0;
        int j = 0;
        int k = 0;
        
        double divisor;
        double subtractor;
        while (i < this.rows && j < this.cols) {
            // Find pivot in column j, starting in row i:
            k = i;
            // The test is exact, so any tiny nonzero value is accepted as a pivot.
            while (k < this.rows && this.getCoordinate(k, j) == 0) {
                k++;
            }
             // With no pivot only j advances, so row i is tried again in the next column.
             if (k < this.rows) {
                if (k != i) {
                    // Found a non-zero entry in column j.
                    // Swap rows i and k
                    System.out.println("Swapped row "+i+" with "+k);
                    this.swap(i, k);
                    inv.swap(i, k);
                }
                // For C, (0,0) is already 1, so no division happens there; row 1 then becomes
                // [4,5,6] - 4*[1,2,3] = [0,-3,-6].
                if (this.getCoordinate(i, j) != 1d) {
                    // Column j, row i isn't one, so divide the row by getCoordinate(i, j)
                    divisor = this.getCoordinate(i, j);
                    System.out.println("Divided row "+i+" by "+divisor);
                    this.divideBy(i, divisor);
                    inv.divideBy(i, divisor);
                }
                
                // Cancel out the other rows
                for (int p = 0; p < this.rows; p++) {
                    if(i != p && this.getCoordinate(p, j) != 0d) {
                        subtractor = this.getCoordinate(p, j);
                        System.out.println("Subtracted row "+i+ " from row "+p+", "+subtractor+" times");
                        // Row i now has 1 in column j, so subtracting subtractor times it leaves 0
                        // at (p,j).
                        this.subtract(i, p, subtractor);
                        inv.subtract(i, p, subtractor);
                    }
                }
                // i advances only after a pivot has been placed.
                i++;
            }
            j++;
        }   
        return inv;
    }
    
    /**
     * Exchanges the two rows across every column; equal indices leave the row as it was.
     */
    public void swap(int from, int to) {
        double temp;
        for(int i=0; i<this.cols; i++) {
            temp = this.getCoordinate(from, i);
            this.setCoordinate(from, i, this.getCoordinate(to, i)); 
            this.setCoordinate(to, i, temp);
        }
    }
    
    /**
     * Zero entries are skipped, so a zero divisor turns only the nonzero entries into infinities.
     */
    public void divideBy(int row, double divisor) {
        for(int i=0; i<this.cols; i++) {
            if (this.getCoordinate(row, i) != 0d) {
                this.setCoordinate(row, i, this.getCoordinate(row, i)/divisor);
            }
        }
    }
    
    /**
     * Sets row2 to row2 minus amount times row1, leaving row1 unchanged when the rows differ.
     */
    public void subtract(int row1, int row2, double amount) {
        for(int i=0; i<this.cols; i++) {
            this.setCoordinate(row2, i, this.getCoordinate(row2, i)-amount*this.getCoordinate(row1, i));
        }
    }
}
