/*
 * Whole-pixel distance, truncated: (0,0) to (3,4) gives 5.
 */
package unnamed;

public class Geometry {

    public static int distance(int x1, int y1, int x2, int y2) {
        int dx = x1 - x2;
        int dy = y1 - y2;
        return (int) Math.sqrt(dx * dx + dy * dy);
    }
}
