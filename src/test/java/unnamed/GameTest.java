/*
 * Drives the running game through one shared emulator and server session started once, so state
 * carries across tests. Tests that change settings put them back, and the expected names and ids
 * come from the world file.
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.Phone.*;

import game.GameMidlet;
import javax.microedition.lcdui.*;
import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletBridge;

public class GameTest {

    @BeforeClass
    public static void start() throws Exception {
        Phone.start();
    }

    @Test
    public void worldArrives() {
        // The world file must name the player hero and send map 3.
        assertEquals("hero", GameEngine.scene.player.getName());
        assertEquals(3, wapvip1.getInstance().load);
    }

    @Test
    public void petFollowsThePlayer() throws Exception {
        // The pet is the last entity the world sends.
        Creature pet = (Creature) GameEngine.scene.entities.lastElement();
        Actor player = GameEngine.scene.player;
        await(() -> pet.state == 0);
        // Twelve steps move the player 96 pixels right. The pet must start moving, face right (3),
        // then stop 10 pixels left of the player's left edge: player x 100 with width 16 gives 82.
        for (int i = 0; i < 12; i++) press(Canvas.RIGHT);
        await(() -> pet.state == 1 && pet.direction == 3);
        await(() -> pet.state == 0 && pet.x == player.x - player.width / 2 - 10 && pet.y == player.y);
    }

    @Test
    public void mapScreenShowsEachEntityAndAnyKeyReturns() throws Exception {
        menu("Xa phu");
        await(() -> current() instanceof MapScreen);
        MapScreen map = (MapScreen) current();
        assertTrue(pixels(map::paint, MapScreen.PLAYER_COLOR) > 0);
        assertTrue(pixels(map::paint, MapScreen.ENTITY_COLOR) >= 3 * 25);
        map.keyPressed(Canvas.KEY_NUM5);
        await(() -> current() == GameEngine.instance);
    }

    @Test
    public void utilitiesMenuStepsTheAutoAvoidMode() throws Exception {
        for (int mode = 1; mode <= 4; mode++) {
            // Each pass picks the label for the current mode, which steps it: passes 1 to 3 reach
            // modes 1 to 3, and pass 4 wraps to 0 and clears autoTranh.
            menu("Tiện ích", mode == 1 ? "Auto Tránh: Tắt" : "Auto Tránh: Chế độ " + (mode - 1));
            assertEquals(mode % 4, wapvip4.avoidMode);
            assertEquals(mode != 4, wapvip1.autoTranh);
        }
    }

    @Test
    public void autoChatSaysTheNextLine() throws Exception {
        wapvip4.avoidMode = 2;
        wapvip1.autoTranh = true;
        menu("Tiện ích", "Auto Chat");
        // The server prints each chat the client sends. Both lines must arrive, and the bubble
        // must belong to the player and show a line that was sent.
        await(() -> printed.contains("chat Có ai đi săn cùng không?") && printed.contains("chat Chúc mọi người chơi vui!"));
        assertSame(GameEngine.scene.player, ChatDisplay.actor);
        assertTrue(printed.contains("chat " + ChatDisplay.text));
        menu("Tiện ích", "Auto Chat");
        assertFalse(wapvip1.autoChat);
        wapvip4.avoidMode = 0;
        wapvip1.autoTranh = false;
    }

    @Test
    public void testMapTogglesTheLoadIdOverlay() throws Exception {
        menu("Test map");
        // Pure blue pixels appear after the first choice and vanish after the second.
        assertTrue(pixels(GameEngine.instance::paint, 0x0000ff) > 0);
        menu("Test map");
        assertEquals(0, pixels(GameEngine.instance::paint, 0x0000ff));
    }

    @Test
    public void backReturnsToTheGameAndRunsNothing() throws Exception {
        menu();
        await(() -> current() instanceof List && ((List) current()).size() == 5);
        ((List) current()).setSelectedIndex(4, true);
        // Index 4 is selected but Back is sent, so nothing may run; the MIDlet still being current
        // shows that nothing ended it.
        GameEngine.menu.commandAction(new Command("back", Command.BACK, 1), current());
        await(() -> current() == GameEngine.instance);
        assertSame(GameMidlet.instance, MIDletBridge.getCurrentMIDlet());
    }

    @Test
    public void wapvip2TasksThatNoMenuCreates() throws Exception {
        new wapvip2(0).execute();
        choose("Đánh xa: Tắt");
        new wapvip2(0).execute();
        choose("Đánh xa: Bật");
        new wapvip2(2).execute();
        new wapvip2(4).execute();
        // The server prints bare commands as signed shorts.
        await(() -> printed.contains("command -34") && printed.contains("command 247"));
        new wapvip2(5).execute();
        await(() -> current() instanceof Alert);
    }

    @Test
    public void autoKillAttacksEachMonsterOnly() throws Exception {
        new wapvip2(0).execute();
        choose("Auto Kill: Tắt");
        // Auto kill must attack ids 7 and 8 with skill 0. After it is turned off, no other attack
        // may appear in anything printed.
        await(() -> printed.contains("attack 7 0") && printed.contains("attack 8 0"));
        new wapvip2(0).execute();
        choose("Auto Kill: Bật");
        for (String line : printed.toArray(new String[0])) {
            assertTrue(line, !line.startsWith("attack") || line.equals("attack 7 0") || line.equals("attack 8 0"));
        }
    }

    @Test
    public void autoAvoidDropsSelectionsNotOnTheList() throws Exception {
        Actor player = GameEngine.scene.player;
        new wapvip4(1).execute();
        // Fire cycles the selection, at most six times, until the player focuses player05.
        for (int i = 0; i < 6 && (player.focus == null || !player.focus.name.equals("player05")); i++) {
            press(Canvas.FIRE);
            Thread.sleep(200);
        }
        assertEquals("player05", GameEngine.scene.selected.getName());
        press(Canvas.FIRE);
        // One more fire must leave nothing selected or focused.
        await(() -> GameEngine.scene.selected == null && player.focus == null);
        // Three more runs step avoidMode from 1 back to 0.
        for (int i = 0; i < 3; i++) new wapvip4(1).execute();
    }

    /**
     * A kind-4, three-frame creature with a fresh target that belongs to no scene, spawned now.
     */
    private static Creature creature(int lifetime) {
        Creature creature = new Creature();
        creature.kind = 4;
        creature.frameCount = 3;
        creature.target = new Actor();
        creature.lifetime = lifetime;
        creature.spawnTime = System.currentTimeMillis();
        creature.initFrames();
        return creature;
    }

    @Test
    public void kindFourShowsEachFrameForThreeTicks() {
        Creature creature = creature(5);
        String frames = "";
        for (int i = 0; i < 9; i++) {
            creature.update();
            frames += creature.frame;
        }
        // Frame 0 shows for two updates, then frames 1 and 2 for three each, then 0 again.
        assertEquals("001112220", frames);
    }

    @Test
    public void petDiesAfterItsLifetimeAndLeaves() throws Exception {
        Creature creature = creature(0);
        GameEngine.scene.entities.addElement(creature);
        // With lifetime 0 it reaches state 3, and the running scene then drops it.
        await(() -> creature.state == 3);
        await(() -> !GameEngine.scene.entities.contains(creature));
    }

    @Test
    public void petLeavesWhenItsTargetIsRemoved() {
        Creature creature = creature(5);
        GameEngine.scene.entities.addElement(creature);
        creature.target.removed = true;
        // One direct update, with no engine tick needed, must take it out of the entities.
        creature.update();
        assertFalse(GameEngine.scene.entities.contains(creature));
    }
}
