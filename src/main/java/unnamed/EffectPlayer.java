/*
 * play records x, y, id and the start tick. Each paint draws a ring whose diameter is four times
 * its age in ticks (12 pixels at age 3), orange for id 23, and drops the effect after age 6,
 * walking backwards so a removal skips nothing.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

// Short effects drawn with plain shapes: a ring that grows for a few ticks.
public class EffectPlayer {

    private static final Vector effects = new Vector();

    public static void play(int x, int y, int id) {
        effects.addElement(new int[] {x, y, id, GameEngine.tick});
    }

    public static void paint(Graphics g) {
        for (int i = effects.size() - 1; i >= 0; i--) {
            int[] effect = (int[]) effects.elementAt(i);
            int age = GameEngine.tick - effect[3];
            if (age > 6) {
                effects.removeElementAt(i);
                continue;
            }
            g.setColor(effect[2] == 23 ? 0xff8800 : 0x888888);
            g.drawArc(effect[0] - age * 2, effect[1] - age * 2, age * 4, age * 4, 0, 360);
        }
    }
}
