package unnamed;

import java.io.IOException;
import java.util.Hashtable;

import javax.microedition.lcdui.Image;

// Sprites by id, from the resources /sprites/ID.png, each loaded once.
public class SpriteRegistry {

    private static final Object MISSING = new Object();
    private static final Hashtable cache = new Hashtable();

    public static SpriteFrame get(short id) {
        Short key = new Short(id);
        Object cached = cache.get(key);
        if (cached == null) {
            cached = MISSING;
            try {
                SpriteFrame frame = new SpriteFrame();
                frame.image = Image.createImage("/sprites/" + id + ".png");
                frame.loading = false;
                cached = frame;
            } catch (IOException e) {
            }
            cache.put(key, cached);
        }
        return cached == MISSING ? null : (SpriteFrame) cached;
    }
}
