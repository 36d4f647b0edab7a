package app.prompt;

/** A step waiting for the user's answer, e.g. to a permission request; task runs once allowed. */
public class PromptDialog {
    public Object task;
}
