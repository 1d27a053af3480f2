/*
 * Wraps a CallEndReason as a value. Two keys are equal when they hold the same reason or both hold
 * null, and the hash follows the reason's hash, so keys behave correctly in hash maps and sets.
 */
package app.call.state;

import app.strings.StringBuilderHelper;
import app.core3.CallEndReason;

import unnamed.ShiftMath;

public final class CallTypeKey {

    public final CallEndReason callType;

    public CallTypeKey(CallEndReason callType) {
        this.callType = callType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallTypeKey)) {
            return false;
        }
        return this.callType == ((CallTypeKey) obj).callType;
    }

    @Override
    public final int hashCode() {
        CallEndReason reason = this.callType;
        // A null reason hashes to 0, which matches equals treating two null reasons as equal.
        if (reason == null) {
            return 0;
        }
        return reason.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The result is a prefix rebuilt from the literal by shifting each printable character,
        // then the reason, then a closing parenthesis.
        char[] chars = new char[31];
        for (int index = 0; index < 31; index++) {
            int code = "RcigHkpkujKphq*ecnnHkpkujUegpg?".charAt(index);
            if (code <= 127 && code >= 33) {
                int shifted = ShiftMath.shiftMod(code, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                code = shifted + 33;
            }
            chars[index] = (char) code;
        }
        StringBuilderHelper.appendChars(chars, sb);
        sb.append(this.callType);
        sb.append(')');
        return sb.toString();
    }
}
