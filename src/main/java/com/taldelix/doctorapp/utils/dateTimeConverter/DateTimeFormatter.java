/*
 * Converts date and time strings between a server pattern and a display pattern. Each method
 * builds its own SimpleDateFormat per call, so no formatter state is shared between calls. Callers
 * reach the methods through the one lazily created instance.
 */
package com.taldelix.doctorapp.utils.dateTimeConverter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateTimeFormatter {
    private static DateTimeFormatter formatter_instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static DateTimeFormatter getInstance() {
        if (formatter_instance == null) {
            formatter_instance = new DateTimeFormatter();
        }
        return formatter_instance;
    }

    /**
     * Turns yyyy-MM-dd into dd/MM/yyyy. If parsing fails, the stack trace is printed and today's
     * date is formatted instead, because date starts out as now.
     */
    public String DateFormat(String inputDate) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();

        try {
            date = inputFormat.parse(inputDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date != null) {
            SimpleDateFormat outputFormat = new SimpleDateFormat("dd/MM/yyyy");
            return outputFormat.format(date);
        }else {
            return date.toString();
        }

    }

    /**
     * Turns a 24-hour HH:mm:ss time into 12-hour form, so 14:05:00 becomes 02:05 PM. Unparsable
     * input gives an empty string, and the AM/PM text follows the default locale.
     */
    public String TimeFormatWithAMPM(String inputTime) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("HH:mm:ss");
        Date parsedTimeStamp = null;

        try {
            parsedTimeStamp = inputFormat.parse(inputTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (parsedTimeStamp != null) {
            SimpleDateFormat outputFormat = new SimpleDateFormat("hh:mm a");
            return outputFormat.format(parsedTimeStamp);
        } else {
            return "";
        }
    }


    /**
     * Formats the device's current time in the same hh:mm a pattern.
     */
    public String getCurrentTimeStamp() {
        Calendar c = Calendar.getInstance();
        Date now = c.getTime();
        SimpleDateFormat outputFormat = new SimpleDateFormat("hh:mm a");
        return outputFormat.format(now);
    }
}
