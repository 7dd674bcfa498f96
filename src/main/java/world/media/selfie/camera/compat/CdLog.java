package world.media.selfie.camera.compat;

import android.util.Log;

/**
 * Wraps the android {@link Log} class for giving debugging some additional features. 
 *  
 */
public class CdLog {

  /**
   * Whether logging is enabled.
   */
  public static final boolean enabled = true;
  
  /**
   * Any tag used by this class will be prefixed with this prefix.
   */
  private static final String prefix = "CDLOG_";

  /**
   * An android tag should not be above 23 characters.
   */
  private static final int maxTagLength = 23;

  /**
   * The tag used if the tag is not explicitly set.
   */
  public static final String tag = CdLog.class.getSimpleName();

  /**
   * Cached value for prefix length in characters.
   */
  private static final int prefixLength = prefix.length();

  /**
   * Prevent the utility class from being constructed.
   */
  private CdLog() {
    // nothing to do, this class should never be instantiated as it contains
    // only static methods
  }

  /**
   * Generates a tag for a class type. Logcat only allows 23 characters to be used as tag, so
   * long names are shortened. All tags are prefixed with "CDLOG_" to make it easy to filter
   * the logs in logcat.
   * 
   * @param name used to construct the tag from
   * @return formatted tag
   */
  public static String tagFor(Class name) {
    // The simple name has no package, so classes with the same simple name get the same tag.
    return tagFor(name.getSimpleName());
  }

  /**
   * Generates a tag for a name. Logcat only allows 23 characters to be used as tag, so
   * long names are shortened. All tags are prefixed with "CDLOG_" to make it easy to filter
   * the logs in logcat.
   * 
   * @param name used to construct the tag from
   * @return formatted tag
   */
  public static String tagFor(String name) {
    String ret;
    // The limit is 23 minus the 6-character prefix, so only names longer than 17 characters are
    // shortened.
    if (name.length() > (maxTagLength - prefixLength)) {
      // Keeps the first 17 name characters, so the tag is 23 characters long.
      ret = prefix + name.substring(0, maxTagLength - prefixLength);
    }
    else {
      ret = prefix + name;
    }
    return ret;
  }

  /**
   * Delegates to Android Log.i(String, String).
   * 
   * @param tag for the log
   * @param message to be logged
   */
  public static void info(String tag, String message) {
    // Two String arguments resolve to this overload, not to the varargs one, because Java tries
    // fixed-arity methods first.
    info(tag, message, null);
  }

  /**
   * Delegates to Android Log.i(String, String, Throwable).
   * 
   * @param tag for the log
   * @param message to be logged
   * @param e throwable to be logged
   */
  public static void info(String tag, String message, Throwable e) {
    // enabled is a compile-time constant, so every such check is fixed when the class is compiled.
    if(enabled) Log.i(tag, message, e);
  }

  /**
   * Concatenates the messages and logs them with Log.i.
   * 
   * @param tag for the log
   * @param messages to be logged
   */
  public static void info(String tag, Object... messages) {
    if(enabled) {
      StringBuilder b = new StringBuilder();
      // Entries are joined with no separator, and a null entry appends "null"; no entries logs an
      // empty message.
      for (Object message : messages) {
        b.append(message);
      }
      CdLog.info(tag, b.toString());
    }
  }

  /**
   * Delegates to Android Log.i using the default tag.
   * 
   * @param message to be logged
   */
  public static void info(String message) {
    if(enabled) CdLog.info(tag, message, null);
  }

  /**
   * Delegates to Android Log.d(String, String).
   * 
   * @param tag for the log
   * @param message to be logged
   */
  public static void debug(String tag, String message) {
    debug(tag, message, null);
  }

  /**
   * Delegates to Android Log.d(String, String, Throwable).
   * 
   * @param tag for the log
   * @param message to be logged
   * @param e throwable to be logged
   */
  public static void debug(String tag, String message, Throwable e) {
    if(enabled) Log.d(tag, message, e);
  }

  /**
   * Delegates to Android Log.d using the default tag.
   * 
   * @param message to be logged
   */
  public static void debug(String message) {
    if(enabled) CdLog.debug(tag, message, null);
  }

  /**
   * Delegates to Android Log.w(String, String).
   * 
   * @param tag for the log
   * @param message to be logged
   */
  public static void warn(String tag, String message) {
    warn(tag, message, null);
  }

  /**
   * Delegates to Android Log.w(String, String, Throwable).
   * 
   * @param tag for the log
   * @param message to be logged
   * @param e throwable to be logged
   */
  public static void warn(String tag, String message, Throwable e) {
    if(enabled) Log.w(tag, message, e);
  }

  /**
   * Delegates to Android Log.w using the default tag.
   * 
   * @param message to be logged
   */
  public static void warn(String message) {
    if(enabled) CdLog.warn(tag, message, null);
  }

  /**
   * Delegates to Android Log.e(String, String).
   * 
   * @param tag for the log
   * @param message to be logged
   */
  public static void error(String tag, String message) {
    error(tag, message, null);
  }

  /**
   * Delegates to Android Log.e(String, String, Throwable).
   * 
   * @param tag for the log
   * @param message to be logged
   * @param e throwable to be logged
   */
  public static void error(String tag, String message, Throwable e) {
      // Unlike the other levels, this overload logs whatever the value of enabled; error(String)
      // still checks it.
      Log.e(tag, message, e);
  }

  /**
   * Delegates to Android Log.e using the default tag.
   * 
   * @param message to be logged
   */
  public static void error(String message) {
    if(enabled) CdLog.error(tag, message, null);
  }

}
