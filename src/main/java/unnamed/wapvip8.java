/*
 * A menu task that flips wapvip1.draw each time it runs.
 */
package unnamed;

public class wapvip8 implements Task {

    public void execute() {
        wapvip1.draw = !wapvip1.draw;
    }
}
