// Stand-in for Play services availability checker
package availability;

public class ApiChecker {
    public static final ApiChecker INSTANCE = new ApiChecker();
}
