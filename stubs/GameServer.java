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

    // map ID | player ID X Y NAME | actor ID TYPE X Y NAME | pet KIND SPRITE FRAMES LIFETIME
    static void send(DataOutputStream out, String[] w) throws IOException {
        int[] n = new int[w.length];
        for (int i = 1; i < w.length - 1; i++) n[i] = Integer.parseInt(w[i]);
        if (w[0].equals("map")) {
            out.writeShort(MAP);
            out.writeByte(Integer.parseInt(w[1]));
        } else if (w[0].equals("pet")) {
            out.writeShort(PET);
            out.writeByte(n[1]);
            out.writeByte(n[2]);
            out.writeShort(n[3]);
            out.writeInt(Integer.parseInt(w[4]));
        } else {
            int at = w[0].equals("actor") ? 3 : 2;
            out.writeShort(at == 3 ? ACTOR : PLAYER);
            out.writeInt(n[1]);
            if (at == 3) out.writeByte(n[2]);
            out.writeShort(n[at]);
            out.writeShort(n[at + 1]);
            out.writeUTF(w[at + 2]);
        }
    }
}
