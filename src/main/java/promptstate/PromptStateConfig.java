package promptstate;

import dialogstate.DialogStateConfig;

/** Dialog state with a second wait, in days, between later shows. */
public class PromptStateConfig extends DialogStateConfig {
    public int retryDays;

    public PromptStateConfig(String name) {
        super(name);
    }
}
