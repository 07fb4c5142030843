package app.report;

/** The options for reporting. */
public class Options {

  public static final Options DEFAULT = new Options(false, false, 0, null);

  /**
   * The flag to enable reporting exceptions.
   */
  public final boolean enabled;

  /**
   * The flag to run in verbose mode.
   */
  public final boolean verbose;

  /**
   * The upper limit for sending reports.
   */
  public final int limit;

  /**
   * Constructs options.
   *
   * @param enabled is flag to enable reporting exceptions.
   * @param verbose is a flag to run in verbose mode.
   * @param limit is a upper limit for sending reports.
   */
  public Options(boolean enabled, boolean verbose, int limit, OptionsArgs o) {
    this.enabled = enabled;
    this.verbose = verbose;
    this.limit = limit;
  }

}
