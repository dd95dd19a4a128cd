package unnamed;

import game.GameMidlet;

import java.util.Vector;

import javax.microedition.lcdui.List;

public class wapvip2 implements Task {

     public int choice;

     public wapvip2(final int choice) {
          this.choice = choice;
     }

     public void execute() {
          switch (choice) {
               case 0:
                    this.hack();
                    break;
               case 1:
                    this.tienich();
                    break;
               case 2:
                    this.chuyenkhu();
                    break;
               case 3:
                    this.khac();
                    break;
               case 4:
                    this.velang();
                    break;
               case 5:
                    this.tacgia();
                    break;
               case 6:
                    this.thoat();
                    break;
          }
     }

     public void hack() {
          Vector vector = new Vector();
          vector.addElement(new MenuEntry(wapvip5.getText(0), new wapvip5(0)));
          vector.addElement(new MenuEntry(wapvip5.getText(1), new wapvip5(1)));
          GameEngine.menu.show(vector, List.IMPLICIT);
     }

     public void tienich() {
          final Vector vector = new Vector();
          vector.addElement(new MenuEntry(wapvip4.getText(1), new wapvip4(1)));
          vector.addElement(new MenuEntry("Auto Chat", new wapvip4(2)));
          GameEngine.menu.show(vector, List.IMPLICIT);
     }

     public void chuyenkhu() {
          ChatService.getInstance().sendCommand(-34);
     }

     public void khac() {
          Vector vector = new Vector();
          vector.addElement(new MenuEntry("Đăng xuất", new LogoutAction(GameEngine.instance)));
          GameEngine.menu.show(vector, List.IMPLICIT);
     }

     public void velang() {
          ChatService.getInstance().sendCommand(247);
     }

     public void tacgia() {
          GameEngine.showMessage("Khí Phách Anh Hùng Premium");
     }

     public void thoat() {
          GameMidlet.instance.notifyDestroyed();
     }
}
