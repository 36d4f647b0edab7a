// Stand-in for Play services Task
package e9;

public class Task {
}
