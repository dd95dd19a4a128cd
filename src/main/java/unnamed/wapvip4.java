/*
 * Choice 1 steps avoidMode through 0, 1, 2, 3 and back to 0, and sets wapvip1.autoTranh unless the
 * mode is 0. Choice 2 flips wapvip1.autoChat. getText labels only choice 1, with the current mode.
 */
package unnamed;

public class wapvip4 implements Task {

    public static int avoidMode = 0;
    private final int choice;

    public wapvip4(int choice) {
        this.choice = choice;
    }

    public void execute() {
        if (choice == 1) {
            avoidMode = (avoidMode + 1) % 4;
            wapvip1.autoTranh = avoidMode != 0;
        } else if (choice == 2) {
            wapvip1.autoChat = !wapvip1.autoChat;
        }
    }

    public static String getText(int choice) {
        return choice == 1 ? "Auto Tránh: " + (avoidMode == 0 ? "Tắt" : "Chế độ " + avoidMode) : null;
    }
}
