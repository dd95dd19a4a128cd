/*
 * Choice 0 flips wapvip1.autoKill and choice 1 flips wapvip1.danhxa. getText labels the current
 * value and reads danhxa for any choice but 0.
 */
package unnamed;

public class wapvip5 implements Task {

    private final int choice;

    public wapvip5(int choice) {
        this.choice = choice;
    }

    public void execute() {
        if (choice == 0) wapvip1.autoKill = !wapvip1.autoKill;
        else if (choice == 1) wapvip1.danhxa = !wapvip1.danhxa;
    }

    public static String getText(int choice) {
        boolean on = choice == 0 ? wapvip1.autoKill : wapvip1.danhxa;
        return (choice == 0 ? "Auto Kill: " : "Đánh xa: ") + (on ? "Bật" : "Tắt");
    }
}
