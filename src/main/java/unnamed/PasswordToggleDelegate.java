/*
 * Drives the end icon of a text field that shows or hides a password. The icon host calls setUp
 * and tearDown around use, and attachEditText links the field whose text masking is read and
 * changed. isChecked reflects whether the text is currently visible.
 */
package unnamed;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.habitnow.R;

public final class PasswordToggleDelegate extends IconDelegate {
    public EditText editText;
    public int iconRes;
    public final StartClickListener clickListener;

    /**
     * An iconRes of 0 keeps the default eye drawable, and any other value replaces it.
     */
    public PasswordToggleDelegate(IconHostLayout endLayout, int iconRes) {
        super(endLayout);

        this.iconRes = R.drawable.design_password_eye;
        this.clickListener = new StartClickListener(this, 16);
        if (iconRes != 0) {
            this.iconRes = iconRes;
        }
    }

    @Override
    public final void refresh() {
        updateIcon();
    }

    @Override
    public final int getContentDescriptionRes() {
        return R.string.password_toggle_content_description;
    }

    @Override
    public final int getIconRes() {
        return iconRes;
    }

    @Override
    public final View.OnClickListener getClickListener() {
        return clickListener;
    }

    @Override
    public final boolean isCheckable() {
        return true;
    }

    /**
     * Reports checked, meaning visible, when no field is attached or the field's transformation is
     * not a password mask.
     */
    @Override
    public final boolean isChecked() {
        return !(editText != null && editText.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Override
    public final void attachEditText(EditText editText) {
        this.editText = editText;
        updateIcon();
    }

    /**
     * Masks the field only when its input type is one of the four listed values, so other fields
     * keep their current transformation.
     */
    @Override
    public final void setUp() {
        if (editText != null) {
            // Mask only fields whose input type is a password variant
            if (editText.getInputType() == 16
                    || editText.getInputType() == 128
                    || editText.getInputType() == 144
                    || editText.getInputType() == 224) {
                editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        }
    }

    /**
     * Puts the password mask back on an attached field whatever its input type.
     */
    @Override
    public final void tearDown() {
        if (editText != null) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }
}
