// Stand-in for the renamed WorkManager WorkSpec.
package workmodel;

public class WorkDefinition {
    public boolean runInForeground;
}
