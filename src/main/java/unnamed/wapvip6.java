/*
 * Constructing one reads /chat.txt as UTF-8, splits it on \n or \r, skips empty lines and replaces
 * mtextChat with the lines found.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Vector;

// Settings: the auto chat lines of /chat.txt.
public class wapvip6 {

    public static String[] mtextChat;

    public wapvip6() {
        Vector lines = new Vector();
        StringBuffer line = new StringBuffer();
        try {
            InputStreamReader reader = new InputStreamReader(getClass().getResourceAsStream("/chat.txt"), "UTF-8");
            int c;
            do {
                c = reader.read();
                if (c != -1 && c != '\n' && c != '\r') line.append((char) c);
                else if (line.length() > 0) {
                    // Reached at a line break or at the end of input, so a last line without a
                    // newline is kept too.
                    lines.addElement(line.toString());
                    line.setLength(0);
                }
            } while (c != -1);
            reader.close();
        } catch (IOException e) {
        }
        // A read error ends reading but keeps the lines found so far.
        mtextChat = new String[lines.size()];
        lines.copyInto(mtextChat);
    }
}
