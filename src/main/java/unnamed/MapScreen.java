/*
 * A menu Task whose execute puts this canvas on screen; paint rescales from a fresh copy of the
 * scene's actors on every call.
 */
package unnamed;

import game.GameMidlet;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;

// A map of the scene: each entity a dot at its place, scaled to the screen; any key returns to the game.
public class MapScreen extends Canvas implements Task {

    /**
     * The test counts pixels of these exact colours.
     */
    public static final int PLAYER_COLOR = 0xffff00, ENTITY_COLOR = 0xff0000;
    private final Scene scene;

    public MapScreen(Scene scene) {
        this.scene = scene;
    }

    public void execute() {
        Display.getDisplay(GameMidlet.instance).setCurrent(this);
    }

    protected void paint(Graphics g) {
        Actor[] list = scene.actors();
        // Bounds start at (0,0)-(1,1), so the origin is always inside and both spans are at least
        // 1, never zero.
        int minX = 0, minY = 0, maxX = 1, maxY = 1;
        for (int i = 0; i < list.length; i++) {
            minX = Math.min(minX, list[i].x);
            minY = Math.min(minY, list[i].y);
            maxX = Math.max(maxX, list[i].x);
            maxY = Math.max(maxY, list[i].y);
        }
        g.setColor(0x204020);
        g.fillRect(0, 0, getWidth(), getHeight());
        for (int i = 0; i < list.length; i++) {
            g.setColor(list[i] == scene.player ? PLAYER_COLOR : ENTITY_COLOR);
            // Dots 5 pixels wide land between 2 and size minus 2. With width 240 and an x span of
            // 0 to 100, x 50 gives 2 + 50*231/100 = 117.
            g.fillRect(2 + (list[i].x - minX) * (getWidth() - 9) / (maxX - minX),
                    2 + (list[i].y - minY) * (getHeight() - 9) / (maxY - minY), 5, 5);
        }
    }

    protected void keyPressed(int keyCode) {
        Display.getDisplay(GameMidlet.instance).setCurrent(GameEngine.instance);
    }
}
