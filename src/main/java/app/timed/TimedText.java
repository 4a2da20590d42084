/*
 * Pairs a string with the wall-clock millisecond time at which of created it.
 */
package app.timed;

public final class TimedText {
  public String text;
  public long timestamp;

  public static TimedText of(String text) {
    TimedText timedText = new TimedText();
    timedText.text = text;
    timedText.timestamp = System.currentTimeMillis();
    return timedText;
  }
}
