/*
 * Formats and compares dates using the default clock, time zone and locale. getSystemDate and
 * getDaysBetween use the same yyyy-MM-dd pattern, so output from the first can be passed to the
 * second. The year, month and day getters read a fresh Calendar on every call. Static methods and
 * instance methods reached through INSTANCE are mixed.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public final class DateUtils {
   /**
    * Shared instance, needed from Java to call the non-static systemDateTime and getDaysBetween.
    */
   public static final DateUtils INSTANCE = new DateUtils();

   public static String getSystemDate() {
      // A new formatter is built per call, so no SimpleDateFormat instance is shared between
      // threads.
      SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
      String date = format.format(new Date());
      Intrinsics.checkNotNullExpressionValue(date, "format.format(Date())");
      return date;
   }

   public final String systemDateTime() {
      // Year, month and day markers in Chinese, followed by 24-hour hours and minutes.
      SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
      String date = format.format(new Date());
      Intrinsics.checkNotNullExpressionValue(date, "format.format(Date())");
      return date;
   }

   public static int getCurrentYear() {
      return Calendar.getInstance().get(Calendar.YEAR);
   }

   public static int getCurrentMonth() {
      // Calendar.MONTH is zero-based, so January becomes 1.
      return Calendar.getInstance().get(Calendar.MONTH) + 1;
   }

   public static int getCurrentDay() {
      return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
   }

   /**
    * Returns endDate minus startDate in days, negative when endDate is earlier. Any exception
    * during parsing prints a stack trace and yields 0, so a result of 0 can also mean equal dates.
    */
   public final long getDaysBetween(String startDate, String endDate) {
      Intrinsics.checkNotNullParameter(startDate, "startDate");
      Intrinsics.checkNotNullParameter(endDate, "endDate");
      // The default SimpleDateFormat is lenient, so an out-of-range month or day rolls over into
      // the next period instead of failing.
      DateFormat myFormatter = new SimpleDateFormat("yyyy-MM-dd");

      try {
         Date date = myFormatter.parse(startDate);
         // Both strings parse to local midnight, so apart from zone shifts diff is a whole number
         // of days.
         long diff = myFormatter.parse(endDate).getTime() - date.getTime();
         // Rounded to whole days: across a daylight-saving change a day is 23 or 25 hours long.
         return Math.round((double) diff / TimeUnit.DAYS.toMillis(1));
      } catch (Exception e) {
         e.printStackTrace();
         return 0L;
      }
   }
}
