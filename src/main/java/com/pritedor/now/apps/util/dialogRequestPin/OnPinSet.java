package com.pritedor.now.apps.util.dialogRequestPin;

/**
 * Answer of DialogRequestPin: the right PIN was entered, or the prompt was cancelled.
 */
public interface OnPinSet {
    void pinSet();
    void cancel();
}
