package unnamed;

import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * The editors' fixed functions: 3 a device name is valid when not blank, 4 the default filter
 * (keeps the value), 5 the default error check (never an error), 6 the password filter (digits
 * only), 7 the password error check (a started password shorter than the minimum).
 */
public final class ConstantLambda implements Function1 {
    public final byte kind;

    public ConstantLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 3:
                return !StringsKt.isBlank((String) value);
            case 4:
                return value;
            case 5:
                return Boolean.FALSE;
            case 6: {
                TextFieldValue field = (TextFieldValue) value;
                String digits = field.getText().replaceAll("[^0-9]", "");
                if (digits.equals(field.getText())) {
                    return field;
                }
                return ComposeHelpers.fieldValue(digits, digits.length(), digits.length());
            }
            default: {
                String password = (String) value;
                return !password.isEmpty() && !PasswordCheck.isLongEnough(password);
            }
        }
    }
}
