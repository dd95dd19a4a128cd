package unnamed;

public class wapvip4 implements Task {

    public static int i2 = 0;
    private final int choice;

    public wapvip4(int choice) {
        this.choice = choice;
    }

    public void execute() {
        if (choice == 1) {
            i2 = (i2 + 1) % 4;
            wapvip1.autoTranh = i2 != 0;
        } else if (choice == 2) {
            wapvip1.autoChat = !wapvip1.autoChat;
        }
    }

    public static String getText(int choice) {
        return choice == 1 ? "Auto Tránh: " + (i2 == 0 ? "Tắt" : "Chế độ " + i2) : null;
    }
}
