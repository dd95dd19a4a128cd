/*
 * Runs its tests in name order, so the logout test comes before the quit test.
 */
package unnamed;

import static org.junit.Assert.assertNotSame;
import static unnamed.Phone.*;

import game.GameMidlet;
import org.junit.*;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletBridge;

@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class LeaveTest {

    @BeforeClass
    public static void start() throws Exception {
        Phone.start();
    }

    @Test
    public void logoutClosesTheConnectionAndEmptiesTheScene() throws Exception {
        menu("Khác", "Đăng xuất");
        // The server prints this when the client's connection drops.
        await(() -> printed.contains("client left"));
        await(() -> GameEngine.scene.entities.isEmpty());
    }

    // After the logout above: the menu still works.
    @Test
    public void quitEndsTheMidlet() throws Exception {
        menu("Thoát");
        // The emulator must no longer report this MIDlet as current.
        assertNotSame(GameMidlet.instance, MIDletBridge.getCurrentMIDlet());
    }
}
