/*
 * Loads /shadow.png once, on first use of the class; a failed load makes that use throw
 * ExceptionInInitializerError.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Image;

public class Images {

    public static Image shadow;

    static {
        try {
            shadow = Image.createImage("/shadow.png");
        } catch (IOException e) {
            throw new RuntimeException("/shadow.png: " + e.getMessage());
        }
    }
}
