/*
 * A menu label and the Task that Menu runs when it is chosen.
 */
package unnamed;

public class MenuEntry {
    public String text;
    public Task task;

    public MenuEntry(String text, Task task) {
        this.text = text;
        this.task = task;
    }
}
