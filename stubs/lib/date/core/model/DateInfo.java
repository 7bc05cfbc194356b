package lib.date.core.model;

import java.util.Calendar;

/**
 * Small stand-in for the date helper library's DateInfo, written for this project: today's date
 * with a 1-based month, so "year-month-day" keys match the calendar's date keys.
 */
public class DateInfo {
    private final int year;
    private final int month;
    private final int day;

    public DateInfo() {
        Calendar now = Calendar.getInstance();
        year = now.get(Calendar.YEAR);
        month = now.get(Calendar.MONTH) + 1;
        day = now.get(Calendar.DAY_OF_MONTH);
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }
}
