// Stand-in for Firebase Analytics log argument (renamed)
package app.session;

public class LoggedValue {
}
