package unnamed;

import java.util.Vector;

public class wapvip3 extends Thread {

    public Vector me = new Vector();
    public int chatIndex = 0;

    public void run() {
        while (true) {
            if (wapvip1.autoChat) {
                autochat();
            }
            if (wapvip1.autoKill) {
                autoKill();
            }
            if (wapvip1.autoTranh) {
                autotranh();
            }
            wapvip1.Sleep(1L);
        }
    }

    public void autochat() {
        chatIndex++;
        if (chatIndex >= wapvip6.mtextChat.length) {
            chatIndex %= wapvip6.mtextChat.length;
        }
        ChatDisplay.show(GameEngine.scene.player, wapvip6.mtextChat[chatIndex], 100);
        ChatService.getInstance().sendChat(wapvip6.mtextChat[chatIndex]);
        wapvip1.Sleep(4000L);
    }

    public void autotranh() {
        switch (wapvip4.avoidMode) {
            case 1 :
            case 3 : {
                if (GameEngine.scene.selected != null) {
                    if (!isExempt(GameEngine.scene.selected.getName())) {
                        GameEngine.scene.escape(true);
                    }
                }
                break;
            }
            case 2 :
                break;
        }
        wapvip1.Sleep(-2147483658L);
    }

    // True when the name is on the exempt list.
    public boolean isExempt(String str) {
        System.out.println(str);
        return str.toLowerCase().equals("player01")
                || str.equals("player02")
                || str.equals("player03")
                || str.equals("player04")
                || str.equals("player05")
                || str.equals("player06")
                || str.equals("player07")
                || str.equals("player08")
                || str.equals("player09")
                || str.equals("player10")
                || str.equals("player11")
                || str.equals("player12")
                || str.equals("player13")
                || str.equals("player14")
                || str.equals("player15")
                || str.equals("player16")
                || str.equals("player17")
                || str.equals("player18")
                || str.equals("player19")
                || str.equals("player20")
                || str.equals("player21")
                || str.equals("player22")
                || str.equals("player23")
                || str.equals("player24")
                || str.equals("player25")
                || str.equals("player26")
                || str.equals("player26")
                || str.equals("player26")
                || str.equals("player26")
                || str.equals("player26")
                || str.equals("player26")
                || str.equals("player26")
                || str.equals("player27")
                || str.equals("player26")
                || str.equals("player26")
                || str.equals("player26")
                || str.equals("player26")
                || str.equals("player26")
                || str.equals("player26")
                || str.equals("player26")
                || str.equals("player26")
                || str.equals("player26")
                || str.equals("player28")
                || str.equals("player26")
                || str.equals("player26")
                || str.equals("player26")
                || str.equals("player26")
                || str.equals("player26")
                || str.equals("player29")
                || str.equals("player26")
                || str.equals("player30")
                || str.equals("player31")
                || str.equals("player32")
                || str.equals("player33")
                || str.equals("player34")
                || str.equals("player35")
                || str.equals("player36")
                || str.equals("player37")
                || str.equals("player38")
                || str.equals("player39")
                || str.equals("player40")
                || str.equals("player26")
                || str.equals("player26")
                || str.equals("player26")
                || str.equals("player26")
                || str.equals("player26")
                || str.equals("player26")
                || str.equals("player26")
                || str.equals("player26")
                || str.equals("player26")
                || str.equals("player26")
                || str.equals("player26")
                || str.equals("player26")
                || str.equals("player26")
                || str.equals("player26")
                || str.equals("player26")
                || str.equals("player26")
                || str.equals("player26")
                || str.equals("player26")
                || str.equals("player26")
                || str.equals("player26")
                || str.equals("player26")
                || str.equals("player26")
                || str.equals("player26")
                || str.equals("player26")
                || str.equals("player26")
                || str.equals("player26");
    }

    public void autoKill() {
        try {
            Actor[] list = GameEngine.scene.actors();
            for (int i = 0; i < list.length; i++) {
                MonsterEntity m = list[i];
                if (m.type == 1) {
                    ChatService.getInstance().attack(m.id, (byte)   0);
                    wapvip1.Sleep(500L);
                }
            }
        } catch (Exception ex) {
            wapvip1.autoKill = false;
            ChatDisplay.show(GameEngine.scene.player, "Có lỗi xảy ra!", 70);
        }
    }
}
