package keypad;

/** Gets the PIN keyboard's keys: 1-10 digits 0-9, 11 backspace, 12 forgot PIN. */
public interface KeyboardListener {
    void onKeyPressed(int id);
}
