/*
 * Test helpers around that session. printed gathers every line the server prints after its port,
 * and await polls a condition. menu and choose drive the game's lists as a select key would, press
 * sends a game action, and pixels counts a colour in an offscreen paint.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import game.GameMidlet;
import java.io.*;
import java.nio.file.Files;
import java.util.Vector;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import javax.microedition.lcdui.*;
import org.microemu.app.Headless;

// Starts the stand-in server on a free port and the game in MicroEmulator with Game-Server set to it.
class Phone {

    static final Vector<String> printed = new Vector<>();

    static void start() throws Exception {
        // Runs the server's source file directly with the current Java; port 0 lets the system
        // pick a free port.
        Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/GameServer.java",
                "stubs/world.txt", "0").redirectErrorStream(true).start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
        BufferedReader out = new BufferedReader(new InputStreamReader(server.getInputStream(), "UTF-8"));
        // The first line ends with the port after its last space: "on port 40123" gives 40123.
        String port = out.readLine().replaceAll(".* ", "");
        new Thread(() -> out.lines().forEach(printed::add)).start();
        File jad = File.createTempFile("game", ".jad");
        Files.write(jad.toPath(), ("Game-Server: socket://127.0.0.1:" + port + "\n").getBytes());
        System.setProperty("java.awt.headless", "true");
        // The system class loader here also loads these tests, so the statics they read, such as
        // GameEngine.scene, are the game's own.
        Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "--propertiesjad", jad.getPath(),
                "game.GameMidlet"});
        // All six entities of the world file have arrived.
        await(() -> GameEngine.scene.entities.size() == 6);
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 200 polls 50 ms apart, about 10 seconds; the last check asserts, so a timeout
        // fails the test.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) Thread.sleep(50);
        assertTrue(condition.getAsBoolean());
    }

    static Displayable current() {
        return Display.getDisplay(GameMidlet.instance).getCurrent();
    }

    // Opens the "Menu" command's menu and chooses each entry in turn, as the select key does.
    static void menu(String... labels) throws InterruptedException {
        wapvip1.getInstance().menu();
        choose(labels);
    }

    static void choose(String... labels) throws InterruptedException {
        for (String label : labels) {
            Displayable[] shown = new Displayable[1];
            // The array lets the lambda keep the exact screen it matched, which is then selected
            // and passed on.
            await(() -> index(shown[0] = current(), label) >= 0);
            ((List) shown[0]).setSelectedIndex(index(shown[0], label), true);
            GameEngine.menu.commandAction(List.SELECT_COMMAND, shown[0]);
        }
    }

    private static int index(Displayable shown, String label) {
        for (int i = 0; shown instanceof List && i < ((List) shown).size(); i++) if (((List) shown).getString(i).equals(label)) return i;
        return -1;
    }

    static void press(int gameAction) {
        // Maps the action to this device's key code so that keyPressed's getGameAction gets it
        // back.
        GameEngine.instance.keyPressed(GameEngine.instance.getKeyCode(gameAction));
    }

    static int pixels(Consumer<Graphics> painter, int color) {
        Image image = Image.createImage(GameEngine.instance.getWidth(), GameEngine.instance.getHeight());
        painter.accept(image.getGraphics());
        int[] rgb = new int[image.getWidth() * image.getHeight()];
        image.getRGB(rgb, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
        int count = 0;
        // Alpha is masked off, so only an exact RGB match counts.
        for (int pixel : rgb) if ((pixel & 0xffffff) == color) count++;
        return count;
    }
}
