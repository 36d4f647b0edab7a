// Stand-in for Firebase Remote Config RolloutAssignment builder
package hc;

public class RolloutAssignmentBuilder {
    public String rolloutId, variantId, parameterKey, parameterValue;
    public long timestamp;
    public int f;

    public Object build() {
        return rolloutId + "/" + variantId + "/" + parameterKey + "=" + parameterValue;
    }
}
