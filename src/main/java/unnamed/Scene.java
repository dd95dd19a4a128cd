/*
 * Holds the player, the selection and all entities. update and paint walk a snapshot from actors,
 * so additions from the network thread and removals during update don't disturb the loop.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public class Scene {
    public Actor player;
    public Actor selected;
    public Vector entities = new Vector();

    public void update() {
        Actor[] list = actors();
        for (int i = 0; i < list.length; i++) {
            list[i].update();
            if (list[i].removed) entities.removeElement(list[i]);
        }
    }

    public void paint(Graphics g) {
        Actor[] list = actors();
        for (int i = 0; i < list.length; i++) list[i].paint(g);
    }

    public void escape(boolean dropFocus) {
        selected = null;
        // Needs a player when dropFocus is true.
        if (dropFocus) player.focus = null;
    }

    Actor[] actors() {
        // Locking the Vector itself keeps additions out between size and copyInto.
        synchronized (entities) {
            Actor[] list = new Actor[entities.size()];
            entities.copyInto(list);
            return list;
        }
    }
}
