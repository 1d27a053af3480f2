/*
 * Supplies the ten digit characters as an array, starting at 1 and ending with 0.
 */
package util.random;

/**
 * @suppress
 */
@SuppressWarnings("WeakerAccess")
public final class DigitChars
{
    public static final char[] DIGITS = "1234567890".toCharArray();
}
