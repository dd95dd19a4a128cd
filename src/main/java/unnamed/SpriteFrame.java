/*
 * One sprite image; SpriteRegistry clears loading once the image is in.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public class SpriteFrame {
    public Image image;
    public boolean loading = true;
}
