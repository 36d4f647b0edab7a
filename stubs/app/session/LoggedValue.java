// Stand-in for Firebase Analytics log argument
package app.session;

public class LoggedValue {
}
