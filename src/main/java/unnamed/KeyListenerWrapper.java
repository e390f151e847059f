/*
 * Wraps another KeyListener and forwards every call, but gives ComponentHolder.handleDeleteKey
 * first chance at the two delete keys. When that helper consumes a key, meta state is adjusted and
 * the wrapped listener never sees the press.
 */
package unnamed;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

public final class KeyListenerWrapper implements KeyListener {
    public final KeyListener delegate;

    public KeyListenerWrapper(KeyListener keyListener) {
        this.delegate = keyListener;
    }

    @Override
    public final void clearMetaKeyState(View view, Editable content, int states) {
        this.delegate.clearMetaKeyState(view, content, states);
    }

    @Override
    public final int getInputType() {
        return this.delegate.getInputType();
    }

    @Override
    public final boolean onKeyDown(View view, Editable content, int keyCode, KeyEvent event) {
        // 67 is KeyEvent.KEYCODE_DEL and 112 is KEYCODE_FORWARD_DEL; the boolean passed to the
        // helper is false for the first and true for the second.
        switch (keyCode) {
            case 67:
                if (ComponentHolder.handleDeleteKey(content, event, false)) {
                    // Clears one-shot meta states, such as a latched shift, after the key is
                    // consumed.
                    MetaKeyKeyListener.adjustMetaAfterKeypress(content);
                    return true;
                }
                break;
            case 112:
                if (ComponentHolder.handleDeleteKey(content, event, true)) {
                    MetaKeyKeyListener.adjustMetaAfterKeypress(content);
                    return true;
                }
                break;
        }
        // Keys not handled above go to the wrapped listener, including delete presses the helper
        // declined.
        if (this.delegate.onKeyDown(view, content, keyCode, event)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean onKeyOther(View view, Editable content, KeyEvent event) {
        return this.delegate.onKeyOther(view, content, event);
    }

    @Override
    public final boolean onKeyUp(View view, Editable content, int keyCode, KeyEvent event) {
        return this.delegate.onKeyUp(view, content, keyCode, event);
    }
}
