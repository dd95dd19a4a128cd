/*
 * show lists each entry's text, keeps the entries so a chosen index maps back to its Task, and
 * makes the list current. commandAction returns to the game canvas and runs the chosen Task only
 * on a select.
 */
package unnamed;

import game.GameMidlet;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

public class Menu implements CommandListener {

    private final Command back = new Command("back", Command.BACK, 1);
    private Vector entries;

    public void show(Vector entries, int type) {
        this.entries = entries;
        List list = new List("Menu", type);
        for (int i = 0; i < entries.size(); i++) list.append(((MenuEntry) entries.elementAt(i)).text, null);
        list.addCommand(back);
        list.setCommandListener(this);
        Display.getDisplay(GameMidlet.instance).setCurrent(list);
    }

    public void commandAction(Command command, Displayable displayable) {
        // Returning first lets a Task that shows its own screen, such as MapScreen or another
        // list, stay on top.
        Display.getDisplay(GameMidlet.instance).setCurrent(GameEngine.instance);
        if (command == List.SELECT_COMMAND) {
            ((MenuEntry) entries.elementAt(((List) displayable).getSelectedIndex())).task.execute();
        }
    }
}
