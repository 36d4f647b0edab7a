/*
 * Callback contract for URL changes and for start and stop events.
 */
package app.storage.ui;

public interface SelectionCallback {

 public void onUrlChanged(String url);

 public void onStop();

 public void onStart();

}
