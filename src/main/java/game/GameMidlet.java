/*
 * Starts the game: shows the engine canvas, connects to the address in the Game-Server application
 * property, and runs the engine loop on its own thread.
 */
package game;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import unnamed.ChatService;
import unnamed.GameEngine;
import unnamed.wapvip1;

public class GameMidlet extends MIDlet {

    public static GameMidlet instance;

    protected void startApp() {
        // MIDP calls startApp again on resume after pauseApp, and this return stops a second
        // engine and connection from starting.
        if (instance == this) return;
        instance = this;
        wapvip1.getInstance();
        GameEngine engine = new GameEngine();
        Display.getDisplay(this).setCurrent(engine);
        ChatService.getInstance().connect(getAppProperty("Game-Server"));
        new Thread(engine).start();
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
        ChatService.getInstance().close();
    }
}
