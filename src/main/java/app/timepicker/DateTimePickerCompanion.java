package app.timepicker;

/**
 * DateTimePicker's column types, as its setDisplayType takes them (TimePickerDialog shows
 * {YEAR, MONTH, DAY} unless told otherwise).
 */
public final class DateTimePickerCompanion {
    public static final int YEAR = 0;
    public static final int MONTH = 1;
    public static final int DAY = 2;
    public static final int HOUR = 3;
    public static final int MIN = 4;
}
