/*
 * An entity placed by its bottom-centre point (x, y). paint fills a width × height box rising from
 * that point: red for type 1, green for the scene's player and blue otherwise. It outlines the box
 * when the actor is selected and writes the name above it.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public class Actor extends MonsterEntity {
    public short x;
    public short y;
    public byte facing;
    public short width = 16;
    public short height = 24;
    public byte action;
    public boolean removed;
    public short mountId = -1;
    public Actor focus;
    public String name = "";

    public String getName() {
        return name;
    }

    public void update() {
    }

    public void paint(Graphics g) {
        g.setColor(type == 1 ? 0xcc0000 : GameEngine.scene.player == this ? 0x00aa00 : 0x0000cc);
        g.fillRect(x - width / 2, y - height, width, height);
        if (GameEngine.scene.selected == this) g.drawRect(x - width / 2 - 2, y - height - 2, width + 3, height + 3);
        g.setColor(0);
        g.drawString(name, x, y - height - 2, Graphics.BOTTOM | Graphics.HCENTER);
    }
}
