/*
 * A menu task that closes the server connection and marks every current actor removed, so the next
 * Scene.update drops them.
 */
package unnamed;

public class LogoutAction implements Task {

    private final GameEngine engine;

    public LogoutAction(GameEngine engine) {
        this.engine = engine;
    }

    public void execute() {
        ChatService.getInstance().close();
        Actor[] list = GameEngine.scene.actors();
        for (int i = 0; i < list.length; i++) list[i].removed = true;
        engine.repaint();
    }
}
