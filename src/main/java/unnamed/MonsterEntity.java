/*
 * The server id and type byte of an entity; Actor paints type 1 red.
 */
package unnamed;

public class MonsterEntity {
    public int id;
    public byte type;
}
