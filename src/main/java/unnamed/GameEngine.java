/*
 * The game canvas and its clock. run loops forever: it counts a tick, updates the scene and
 * requests a repaint. paint layers the scene, effects, chat bubble and wapvip1's drawing in that
 * order, and keys move the player or cycle the selection.
 */
package unnamed;

import game.GameMidlet;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

public class GameEngine extends Canvas implements Runnable, CommandListener {

    public static GameEngine instance;
    public static Scene scene = new Scene();
    public static Menu menu = new Menu();
    /**
     * ChatDisplay and EffectPlayer time against this frame count, which rises before each update.
     */
    public static int tick;

    private static final int STEP = 8;
    private final Command menuCommand = new Command("Menu", Command.SCREEN, 1);
    private Actor lastSelected;

    public GameEngine() {
        instance = this;
        addCommand(menuCommand);
        setCommandListener(this);
    }

    /**
     * Negating Integer.MIN_VALUE overflows back to itself, so that one input comes back negative.
     */
    public static int abs(int value) {
        return value < 0 ? -value : value;
    }

    public static void showMessage(String text) {
        Display.getDisplay(GameMidlet.instance).setCurrent(new Alert("", text, null, AlertType.INFO), instance);
    }

    public void run() {
        while (true) {
            tick++;
            scene.update();
            repaint();
            wapvip1.Sleep(80L);
        }
    }

    protected void paint(Graphics g) {
        g.setColor(0xffffff);
        g.fillRect(0, 0, getWidth(), getHeight());
        scene.paint(g);
        EffectPlayer.paint(g);
        ChatDisplay.paint(g);
        wapvip1.getInstance().draw(g);
    }

    protected void keyPressed(int keyCode) {
        Actor player = scene.player;
        int action = getGameAction(keyCode);
        // Keys do nothing until a PLAYER message has set the player.
        if (player == null) return;
        if (action == FIRE) {
            selectNext(player);
            return;
        }
        // Facing 0 is down, 1 up, 2 left and 3 right. Canvas y grows downward, so DOWN adds STEP;
        // RIGHT at x 40 moves the player to 48.
        int facing = action == DOWN ? 0 : action == UP ? 1 : action == LEFT ? 2 : action == RIGHT ? 3 : -1;
        if (facing < 0) return;
        player.facing = (byte) facing;
        if (facing < 2) player.y += facing == 0 ? STEP : -STEP;
        else player.x += facing == 3 ? STEP : -STEP;
    }

    // The next actor after the one last selected, other than the player and pets.
    private void selectNext(Actor player) {
        Actor[] list = scene.actors();
        // When lastSelected is absent (null at first, or gone), start ends at the length, so the
        // search begins at index 1 and reaches index 0 last.
        int start = 0;
        while (start < list.length && list[start] != lastSelected) start++;
        // The loop wraps once round the whole list. An empty list skips it, so the modulo never
        // divides by zero.
        for (int n = 1; n <= list.length; n++) {
            Actor actor = list[(start + n) % list.length];
            if (actor != player && !(actor instanceof Creature)) {
                scene.selected = actor;
                player.focus = actor;
                lastSelected = actor;
                return;
            }
        }
    }

    public void commandAction(Command command, Displayable displayable) {
        if (command == menuCommand) wapvip1.getInstance().menu();
    }
}
