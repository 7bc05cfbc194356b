package g.c.a.b;

/**
 * Stand-in for the month-calendar library's calendar attributes (obfuscated names kept as the app
 * calls them), written for this project.
 */
public final class a {
  private a() {
  }

  /** Calendar type. */
  public enum a_2 { WEEK, MONTH }

  /** First day of the week. */
  public enum b { Sunday, Monday }
}
