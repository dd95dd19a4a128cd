// Stand-in for the game's server, which is not rebuilt: it sends each client the world file's lines as messages
// and prints each message that the client sends. Run: java stubs/GameServer.java stubs/world.txt [port]
import java.io.*;
import java.net.*;
import java.nio.file.*;

public class GameServer {

    // The numbers of unnamed.ChatService.
    static final int MAP = 1, PLAYER = 2, ACTOR = 3, PET = 4, CHAT = 5, ATTACK = 6;

    public static void main(String[] args) throws IOException {
        ServerSocket server = new ServerSocket(args.length > 1 ? Integer.parseInt(args[1]) : 19129);
        System.out.println("stand-in game server on port " + server.getLocalPort());
        while (true) {
            try (Socket client = server.accept()) {
                System.out.println("client connected");
                DataOutputStream out = new DataOutputStream(new BufferedOutputStream(client.getOutputStream()));
                for (String line : Files.readAllLines(Paths.get(args[0]))) send(out, line.trim().split("\\s+"));
                out.flush();
                DataInputStream in = new DataInputStream(client.getInputStream());
                while (true) {
                    int command = in.readShort();
                    if (command == CHAT) System.out.println("chat " + in.readUTF());
                    else if (command == ATTACK) System.out.println("attack " + in.readInt() + " " + in.readByte());
                    else System.out.println("command " + command);
                }
            } catch (IOException e) {
                System.out.println("client left");
            }
        }
    }

    // map ID; player ID X Y NAME; actor ID TYPE X Y NAME; pet KIND SPRITE FRAMES LIFETIME
    static void send(DataOutputStream out, String[] w) throws IOException {
        switch (w[0]) {
            case "map":
                out.writeShort(MAP);
                out.writeByte(Integer.parseInt(w[1]));
                break;
            case "player":
            case "actor":
                boolean actor = w[0].equals("actor");
                out.writeShort(actor ? ACTOR : PLAYER);
                out.writeInt(Integer.parseInt(w[1]));
                if (actor) out.writeByte(Integer.parseInt(w[2]));
                int at = actor ? 3 : 2;
                out.writeShort(Integer.parseInt(w[at]));
                out.writeShort(Integer.parseInt(w[at + 1]));
                out.writeUTF(w[at + 2]);
                break;
            case "pet":
                out.writeShort(PET);
                out.writeByte(Integer.parseInt(w[1]));
                out.writeByte(Integer.parseInt(w[2]));
                out.writeShort(Integer.parseInt(w[3]));
                out.writeInt(Integer.parseInt(w[4]));
                break;
        }
    }
}
