package app.settings;

/** The download sheet of the browser: its activity, tabs, list adapter and dialog, made on first use. */
public class TabState {
    public Object activity;
    public Object tabManager;
    public Object downloadsAdapter;
    public Object downloadsDialog;
}
