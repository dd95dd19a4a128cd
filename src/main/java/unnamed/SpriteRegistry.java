/*
 * get caches each frame under its id wrapped in a Short. A failed load returns null and caches
 * nothing, so the next call tries again.
 */
package unnamed;

import java.io.IOException;
import java.util.Hashtable;

import javax.microedition.lcdui.Image;

// Sprites by id, from the resources /sprites/ID.png, each loaded once.
public class SpriteRegistry {

    private static final Hashtable cache = new Hashtable();

    public static SpriteFrame get(short id) {
        SpriteFrame frame = (SpriteFrame) cache.get(new Short(id));
        if (frame == null) {
            try {
                frame = new SpriteFrame();
                frame.image = Image.createImage("/sprites/" + id + ".png");
                frame.loading = false;
                cache.put(new Short(id), frame);
            } catch (IOException e) {
                return null;
            }
        }
        return frame;
    }
}
