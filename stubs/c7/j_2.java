// Stand-in for Crashlytics settings provider
package c7;

public class j_2 {
}
