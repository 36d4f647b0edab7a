// Stand-in for Media3 DefaultTrackSelector: keeps the parameters it is given.
package q2;

public class DefaultTrackSelector {
    private Parameters parameters;

    /** A builder starting from the current parameters. */
    public ParametersBuilder buildUponParameters() {
        return new ParametersBuilder(parameters);
    }

    public void setParameters(Parameters parameters) {
        this.parameters = parameters;
    }
}
