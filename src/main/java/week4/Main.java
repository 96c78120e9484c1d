/*
 * Passes twelve segments to a Line: two squares offset by (2,1) and four segments joining matching
 * corners. It prints them with drawScape, then calls rotateScape(-10) and prints again.
 */
package week4;

public class Main {
 
    public static void main(String[] args) {
        Line line = new Line();
        //square1
        line.drawLine(31, 31, 31, 38);
        line.drawLine(31, 31, 38, 31);
        line.drawLine(38, 31, 38, 38);
        line.drawLine(31, 38, 38, 38);
        //square2
        line.drawLine(33, 32, 33, 39);
        line.drawLine(33, 32, 40, 32);
        line.drawLine(40, 32, 40, 39);
        line.drawLine(33, 39, 40, 39);
        //connectors
        line.drawLine(31, 31, 33, 32);
        line.drawLine(38, 31, 40, 32);
        line.drawLine(38, 38, 40, 39);
        line.drawLine(31, 38, 33, 39);
        
        line.drawScape();
        System.out.println("-------------------------------------------");
        line.rotateScape(-10);
        line.drawScape();
    }
}
