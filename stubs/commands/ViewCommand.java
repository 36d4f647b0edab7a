// Stand-in for a view click command.
package commands;

public interface ViewCommand {
    boolean onClick(android.view.View v);
}
