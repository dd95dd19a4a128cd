/*
 * Holds one StreamConnection to the game server. connect opens it and starts run on a reader
 * thread, which turns incoming messages into map loads, scene actors and pets. The send methods
 * write the client's messages, and any read or write failure calls close.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.Connector;
import javax.microedition.io.StreamConnection;

// A message is a short command, then its payload.
public class ChatService implements Runnable {

    /**
     * run reads MAP to PET. send gives CHAT a UTF string and ATTACK an int id and a byte skill,
     * and writes any other number with no payload.
     */
    public static final short MAP = 1, PLAYER = 2, ACTOR = 3, PET = 4, CHAT = 5, ATTACK = 6;

    private static ChatService instance;
    private StreamConnection connection;
    private DataInputStream in;
    private DataOutputStream out;

    public static ChatService getInstance() {
        if (instance == null) instance = new ChatService();
        return instance;
    }

    public void connect(String url) {
        try {
            connection = (StreamConnection) Connector.open(url);
            in = connection.openDataInputStream();
            out = connection.openDataOutputStream();
            new Thread(this).start();
        } catch (IOException e) {
            // A failed open leaves out null, so every later send returns at once.
            GameEngine.showMessage("No connection: " + url);
        }
    }

    public void run() {
        try {
            while (true) {
                short command = in.readShort();
                if (command == MAP) {
                    wapvip1.getInstance().load(in.readByte());
                } else if (command == PLAYER || command == ACTOR) {
                    // PLAYER and ACTOR share one layout (int id, short x, short y, UTF name),
                    // except that ACTOR puts a type byte after the id.
                    Actor actor = new Actor();
                    actor.id = in.readInt();
                    if (command == ACTOR) actor.type = in.readByte();
                    actor.x = in.readShort();
                    actor.y = in.readShort();
                    actor.name = in.readUTF();
                    // A later PLAYER message replaces scene.player, while the earlier actor stays
                    // among the entities.
                    if (command == PLAYER) GameEngine.scene.player = actor;
                    GameEngine.scene.entities.addElement(actor);
                } else if (command == PET) {
                    // PET carries kind, sprite id, frame count and lifetime. It needs an earlier
                    // PLAYER message, because the pet takes that player as its target and starts
                    // at its position.
                    Creature pet = new Creature();
                    pet.kind = in.readByte();
                    pet.spriteId = in.readByte();
                    pet.frameCount = in.readShort();
                    pet.lifetime = in.readInt();
                    pet.target = GameEngine.scene.player;
                    pet.x = pet.target.x;
                    pet.y = pet.target.y;
                    pet.state = 1;
                    pet.spawnTime = System.currentTimeMillis();
                    pet.initFrames();
                    GameEngine.scene.entities.addElement(pet);
                }
            }
        } catch (IOException e) {
            // A failed read, including the server closing the stream, ends the loop and the
            // connection.
            close();
        }
    }

    public void sendCommand(int command) {
        send(command, null, 0, (byte) 0);
    }

    public void sendChat(String text) {
        send(CHAT, text, 0, (byte) 0);
    }

    public void attack(int id, byte skill) {
        send(ATTACK, null, id, skill);
    }

    /**
     * Synchronized so that messages from two threads never interleave and close cannot clear out
     * in the middle of a message.
     */
    private synchronized void send(int command, String text, int id, byte skill) {
        if (out == null) return;
        try {
            out.writeShort(command);
            if (command == CHAT) out.writeUTF(text);
            if (command == ATTACK) {
                out.writeInt(id);
                out.writeByte(skill);
            }
            out.flush();
        } catch (IOException e) {
            close();
        }
    }

    /**
     * Repeat calls find connection null and do nothing.
     */
    public synchronized void close() {
        try {
            if (connection != null) {
                in.close();
                out.close();
                connection.close();
            }
        } catch (IOException e) {
        }
        connection = null;
        out = null;
    }
}
