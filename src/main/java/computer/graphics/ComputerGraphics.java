/*
 * Program entry point whose main method does nothing when run.
 */
package computer.graphics;

public class ComputerGraphics {

    public static void main(String[] args) {
        
    }

}
