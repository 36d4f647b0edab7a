// Stand-in for Google Mobile Ads internals (session)
package mediation;

public class SessionHolder {
}
