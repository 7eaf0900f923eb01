/*
 * Static helpers for time and word lists. toDateFields splits epoch milliseconds into calendar
 * fields with integer arithmetic only, and sublistMatchesAt checks for a word sequence at a
 * position. padTwoDigits formats small numbers, and currentMillis turns the TimeSource snapshot
 * into milliseconds, saturating instead of wrapping on overflow.
 */
package app.voice;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;

import clock.TimeSnapshot;
import clock.TimeSource;
import text.StringHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class TimeUtils implements InstanceSource {

    // Splits epoch milliseconds into UTC year, month, day, hour, minute and second
    public static final int[] toDateFields(long epochMillis) {
        HashSet keywords = PhraseMatcher.fillerWords;
        long truncatedSeconds = epochMillis / 1000;
        // Rounds toward negative infinity, so -1 ms becomes -1 s rather than 0.
        long epochSeconds = epochMillis % 1000 == 0 || epochMillis >= 0 ? truncatedSeconds : truncatedSeconds - 1;

        long epochDays = epochSeconds / 86_400L;
        // The same floor adjustment applies to days: -1 s gives day -1 and secondOfDay 86399,
        // which the fields below turn into 23:59:59.
        if (epochSeconds < 0L && epochDays * 86_400L != epochSeconds) epochDays--;

        int secondOfDay = (int) (epochSeconds - epochDays * 86_400L);

        long shiftedDays = epochDays + 719_468L;
        // For a negative shiftedDays, adding 573_372 equals subtracting 146,096 first, which makes
        // the division by the 146,097-day era round down rather than toward zero.
        long era = (shiftedDays >= 0L ? shiftedDays : epochDays + 573_372L) / 146_097L;
        long dayOfEra = shiftedDays - era * 146_097L;
        long yearOfEra = (dayOfEra - dayOfEra / 1_460L + dayOfEra / 36_524L - dayOfEra / 146_096L) / 365L;
        long year = yearOfEra + era * 400L;

        long daysAfterYears = dayOfEra - 365L * yearOfEra;
        long dayOfYear = daysAfterYears - yearOfEra / 4L + yearOfEra / 100L;
        long shiftedMonth = (dayOfYear * 5L + 2L) / 153L;

        int dayOfMonth = (int) (dayOfYear - (153L * shiftedMonth + 2L) / 5L + 1L);
        // Months are counted from March here (shiftedMonth 0 gives 3), so January and February
        // belong to the next year, hence the adjustment below. Tracing 0 ms gives era 4, dayOfEra
        // 135080, yearOfEra 369 and dayOfYear 306. shiftedMonth is then 10, which becomes month 1
        // and moves year 1969 to 1970.
        int month = (int) (shiftedMonth < 10L ? shiftedMonth + 3L : shiftedMonth - 9L);
        int finalYear = (int) (month <= 2 ? year + 1L : year);

        final int[] dt = new int[6];
        dt[0] = finalYear;
        dt[1] = month;
        dt[2] = dayOfMonth;
        dt[3] = secondOfDay / 3600;
        dt[4] = secondOfDay / 60 % 60;
        dt[5] = secondOfDay % 60;
        return dt;
    }

    // whether the words of arrayList appear in list starting at start
    public static final boolean sublistMatchesAt(List list, int start, ArrayList arrayList) {
        LinkedHashMap commands = VoiceCommandParser.numberWords;
        // Returns false when the sequence would run past the end of list; an empty arrayList
        // matches at any start up to list.size(). Elements are compared with Intrinsics.areEqual,
        // so nulls match nulls. For example, [b, c] matches [a, b, c] at start 1.
        if (arrayList.size() + start <= list.size()) {
            int size = arrayList.size();
            for (int offset = 0; offset < size; offset++) {
                if (!Intrinsics.areEqual(list.get(start + offset), arrayList.get(offset))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public static final String padTwoDigits(int value) {
        HashSet keywords = PhraseMatcher.fillerWords;
        // Only values of 10 and above are returned as plain digits; everything smaller, negatives
        // included, goes through StringHelpers.prefix with "0".
        if (value >= 10) {
            return String.valueOf(value);
        } else {
            return StringHelpers.prefix(value, "0");
        }
    }

    public long currentMillis() {
        TimeSnapshot snapshot = TimeSource.system.now();
        long seconds = snapshot.seconds;
        int nanos = snapshot.nanos;
        long millis;
        if (seconds >= 0) {
            // Overflow of seconds times 1000 is detected by dividing back. The sum is checked by
            // sign, because two values of the same sign whose sum flips sign have overflowed. Both
            // cases return Long.MAX_VALUE.
            long milliSeconds = seconds == 1 ? 1000L : seconds == 0 ? 0 : seconds * 1000L;
            if (milliSeconds / 1000 != seconds) {
                return Long.MAX_VALUE;
            } else {
                long seconds2 = nanos / 1_000_000;//convert nanoseconds to milliseconds
                millis = milliSeconds + seconds2;
                if ((milliSeconds ^ millis) < 0L && (seconds2 ^ milliSeconds) >= 0L) {
                    return Long.MAX_VALUE;
                } else {
                    return millis;
                }
            }
        } else {
            // Negative seconds use seconds + 1 and the nanos as milliseconds minus 1000, so the
            // product stays in range one step longer. For example, seconds -2 with 500,000,000
            // nanos gives -1000 + (-500) = -1500.
            long secondsPlusOne = seconds + 1L;
            long epochSeconds = secondsPlusOne == 0L ? 0L : secondsPlusOne * 1000L;
            if (epochSeconds / 1000L != secondsPlusOne) {//overflow
                return Long.MIN_VALUE;
            } else {
                long seconds2 = nanos / 1_000_000L - 1000L;
                millis = epochSeconds + seconds2;
                if ((epochSeconds ^ millis) < 0L && (seconds2 ^ epochSeconds) >= 0L) {
                    return Long.MIN_VALUE;
                } else {
                    return millis;
                }
            }
        }
    }
}
