/*
 * Holds integer view ids copied from the generated R class, for looking up the feedback screen's
 * views. The names cover the root group, app bar, close icon, text labels, action and both input
 * fields.
 */
package app.feedback.res;

public final class ViewIds {
    public static final int appbar_rl = R.id.appbar_rl;
    public static final int bugfender_tv = R.id.bugfender_tv;
    public static final int close_iv = R.id.close_iv;
    public static final int feedback_message_et = R.id.feedback_message_et;
    public static final int feedback_title_et = R.id.feedback_title_et;
    public static final int message_tv = R.id.message_tv;
    public static final int positive_action_tv = R.id.positive_action_tv;
    public static final int root_vg = R.id.root_vg;
    public static final int title_tv = R.id.title_tv;
}
