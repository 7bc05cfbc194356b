package g.c.a.c;

/**
 * Stand-in for the month-calendar library's select listener (obfuscated names kept as the app
 * calls them), written for this project.
 */
public interface c {
  /** A day of the shown month was tapped. */
  void a(g.c.a.d.a date);

  /** A day of the previous (-1) or next (+1) month was tapped. */
  void b(int offset);
}
