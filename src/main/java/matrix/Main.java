/*
 * Fills three fixed matrices, prints them and their products AB and AC, then inverts a copy of C
 * and prints C times that inverse as a check. Each product is a new Matrix, while invert
 * row-reduces the matrix it is called on, so the copy keeps C intact.
 */
package matrix;

public class Main {
 
    public static void main(String[] args) {
    
        Matrix A = new Matrix(3,3);
        Matrix B = new Matrix(3,1);
        Matrix C = new Matrix(3,3);
        
        A.setCoordinate(0, 0, 1d);
        A.setCoordinate(0, 1, 7d);
        A.setCoordinate(0, 2, 9d);
        A.setCoordinate(1, 0, 5d);
        A.setCoordinate(1, 1, 8d);
        A.setCoordinate(1, 2, 1d);
        A.setCoordinate(2, 0, 8d);
        A.setCoordinate(2, 1, 12d);
        A.setCoordinate(2, 2, 4d);
        
        B.setCoordinate(0, 0, 2d);
        B.setCoordinate(1, 0, 6d);
        B.setCoordinate(2, 0, 1d);
        
        C.setCoordinate(0, 0, 1d);
        C.setCoordinate(0, 1, 2d);
        C.setCoordinate(0, 2, 3d);
        C.setCoordinate(1, 0, 4d);
        C.setCoordinate(1, 1, 5d);
        C.setCoordinate(1, 2, 6d);
        C.setCoordinate(2, 0, 7d);
        C.setCoordinate(2, 1, 8d);
        C.setCoordinate(2, 2, 10d);
        
        // A is 3x3 and B is 3x1, so D is 3x1; its first entry is 1*2 + 7*6 + 9*1 = 53.
        Matrix D = A.multiplyWith(B);
        Matrix E = A.multiplyWith(C);
        
        System.out.println("Matrix A:");
        A.printMatrix();
        System.out.println("Matrix B:");
        B.printMatrix();
        System.out.println("Matrix C:");
        C.printMatrix();
        System.out.println("Matrix AB:");
        D.printMatrix();
        System.out.println("Matrix AC:");
        E.printMatrix();
        // F is a copy of C, so invert() row-reduces F and C keeps its values for the check.
        Matrix F = new Matrix(C.rows, C.cols);
        for (int i = 0; i < C.rows; i++) {
            for (int j = 0; j < C.cols; j++) {
                F.setCoordinate(i, j, C.getCoordinate(i, j));
            }
        }
        System.out.println("Matrix C inverted:");
        // invert prints each swap, division and subtraction as it runs; C's determinant is 1*2 -
        // 2*(-2) + 3*(-3) = -3, which is not zero, so a pivot is found in every column.
        Matrix H = F.invert();
        H.printMatrix();
        // If H is C's inverse, G prints the identity up to floating-point rounding.
        Matrix G = C.multiplyWith(H);
        System.out.println("Matrix CC^-1:");
        G.printMatrix();
    }
}
