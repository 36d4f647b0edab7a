package reporting;

/** Hears about requests that were refused. */
public interface ErrorListener {
}
