/*
 * Holds integer drawable resource ids, each copied from the generated R class.
 */
package app.feedback.res;

public final class BugfenderIds {
    public static final int bf_bugfender_logo = R.drawable.bf_bugfender_logo;
    public static final int bf_ic_close = R.drawable.bf_ic_close;
    public static final int bugfender_logo = R.drawable.bugfender_logo;
}
