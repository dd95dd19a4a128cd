/*
 * show records the speaker, the line and the GameEngine.tick at which the bubble expires. paint
 * runs each frame and draws the line boxed and centred 16 pixels above the speaker's top until
 * that tick.
 */
package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

// One speech bubble at a time, over an actor.
public class ChatDisplay {

    static Actor actor;
    static String text;
    private static int until;

    public static void show(Actor speaker, String line, int ticks) {
        actor = speaker;
        text = line;
        until = GameEngine.tick + ticks;
    }

    public static void paint(Graphics g) {
        Actor speaker = actor;
        // The bubble is still drawn at the expiry tick: shown at tick 100 for 20 ticks, it lasts
        // through tick 120.
        if (speaker == null || GameEngine.tick > until) return;
        Font font = g.getFont();
        int width = font.stringWidth(text) + 8;
        int height = font.getHeight() + 4;
        int left = speaker.x - width / 2;
        int top = speaker.y - speaker.height - height - 16;
        g.setColor(0xffffee);
        g.fillRect(left, top, width, height);
        g.setColor(0);
        g.drawRect(left, top, width, height);
        g.drawString(text, speaker.x, top + 2, Graphics.TOP | Graphics.HCENTER);
    }
}
