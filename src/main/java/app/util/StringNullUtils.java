/*
 * Normalises possibly missing strings for display: null, the empty string, or the literal text
 * "null" are replaced by a placeholder specific to each method. Any other value, including a
 * whitespace-only string, is returned unchanged. The five methods differ only in the placeholder:
 * empty, two dashes, one space, a Chinese "no remarks yet" note, or "0".
 */
package app.util;

import android.text.TextUtils;

import kotlin.jvm.internal.Intrinsics;

public final class StringNullUtils {
   /**
    * Needed for Java calls to the four non-static variants, since only nullJudgement is static.
    */
   public static final StringNullUtils INSTANCE = new StringNullUtils();

   public static String nullJudgement(String str) {
      String result;
      // TextUtils.isEmpty treats null and "" alike, so no separate null check is needed, while " "
      // counts as non-empty.
      if (TextUtils.isEmpty(str)) {
         result = "";
      } else if (Intrinsics.areEqual(str, "null")) {
         result = "";
      } else {
         result = str;
      }

      return result;
   }

   public final String nullJudgementLine(String str) {
      String result;
      if (TextUtils.isEmpty(str)) {
         result = "--";
      } else if (Intrinsics.areEqual(str, "null")) {
         result = "--";
      } else {
         result = str;
      }

      return result;
   }

   public final String nullJudgementAir(String str) {
      String result;
      if (TextUtils.isEmpty(str)) {
         result = " ";
      } else if (Intrinsics.areEqual(str, "null")) {
         result = " ";
      } else {
         result = str;
      }

      return result;
   }

   public final String nullJudgementNotes(String str) {
      String result;
      if (TextUtils.isEmpty(str)) {
         result = "暂无备注";
      } else if (Intrinsics.areEqual(str, "null")) {
         result = "暂无备注";
      } else {
         result = str;
      }

      return result;
   }

   public final String nullJudgementZero(String str) {
      String result;
      if (TextUtils.isEmpty(str)) {
         result = "0";
      } else if (Intrinsics.areEqual(str, "null")) {
         result = "0";
      } else {
         result = str;
      }

      return result;
   }
}
