// Stand-in for Google Mobile Ads mediation adapter
package mediation;

public class MediationAdapter {
}
