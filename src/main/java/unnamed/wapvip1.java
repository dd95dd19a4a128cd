package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.List;

public final class wapvip1 {

     public static wapvip1 instance;
     public static wapvip6 settings = new wapvip6();
     public static boolean autoChat = false;
     public static boolean autoKill = false;
     public static boolean autoTranh = false;
     public static boolean draw = false;
     public static boolean danhxa = false;
     public static boolean mpao = false;
     public static boolean danhnhanh = false;
     public byte load;
    
     public static wapvip1 getInstance() {
          if (instance == null) instance = new wapvip1();
          return instance;
     }

     public wapvip1() {
          new Thread(new wapvip3()).start();
     }

     public final void menu() {
          Vector menus = new Vector();
          menus.addElement(new MenuEntry("Xa phu", new MapScreen(GameEngine.scene)));
          menus.addElement(new MenuEntry("Tiện ích", new wapvip2(1)));
          menus.addElement(new MenuEntry("Test map", new wapvip8()));
          menus.addElement(new MenuEntry("Khác", new wapvip2(3)));
          menus.addElement(new MenuEntry("Thoát", new wapvip2(6)));
          GameEngine.menu.show(menus, List.IMPLICIT);
     }

     public void draw(Graphics g) {
          if (draw) {
               g.setColor(0xff);
               g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
               g.drawString("LOAD ID: " + load, 10, 106, Graphics.BOTTOM | Graphics.LEFT);
          }
     }

     public void load(byte id) {
          load = id;
     }

     public static void Sleep(final long time) {
          try {
               Thread.sleep(time);
          } catch (Exception ex) {
          }
     }
}
