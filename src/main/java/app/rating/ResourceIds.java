/*
 * Holds int constants named after resources and grouped into runs of consecutive values. Code
 * reads each one directly as a static field, and the class has no methods or other state. Most
 * fields are set where they are declared, so they are compile-time constants that the compiler
 * copies into any class that uses them. Five are set in a static block instead.
 */
package app.rating;

/**
 * Declared final, so it cannot be subclassed.
 */
public final class ResourceIds {
    public static final int abc_action_bar_home_description = 2131755008;
    public static final int abc_action_bar_up_description = 2131755009;
    public static final int abc_action_menu_overflow_description = 2131755010;
    public static final int abc_action_mode_done = 2131755011;
    public static final int abc_activity_chooser_view_see_all = 2131755012;
    public static final int abc_activitychooserview_choose_application = 2131755013;
    public static final int abc_capital_off = 2131755014;
    public static final int abc_capital_on = 2131755015;
    public static final int abc_font_family_body_1_material = 2131755016;
    public static final int abc_font_family_body_2_material = 2131755017;
    public static final int abc_font_family_button_material = 2131755018;
    public static final int abc_font_family_caption_material = 2131755019;
    public static final int abc_font_family_display_1_material = 2131755020;
    public static final int abc_font_family_display_2_material = 2131755021;
    public static final int abc_font_family_display_3_material = 2131755022;
    public static final int abc_font_family_display_4_material = 2131755023;
    public static final int abc_font_family_headline_material = 2131755024;
    public static final int abc_font_family_menu_material = 2131755025;
    public static final int abc_font_family_subhead_material = 2131755026;
    public static final int abc_font_family_title_material = 2131755027;
    /**
     * The value jumps here from 2131755027 to 2131755038, so the values are not contiguous across
     * the whole class.
     */
    public static final int abc_search_hint = 2131755038;
    public static final int abc_searchview_description_clear = 2131755039;
    public static final int abc_searchview_description_query = 2131755040;
    public static final int abc_searchview_description_search = 2131755041;
    public static final int abc_searchview_description_submit = 2131755042;
    public static final int abc_searchview_description_voice = 2131755043;
    public static final int abc_shareactionprovider_share_with = 2131755044;
    public static final int abc_shareactionprovider_share_with_application = 2131755045;
    public static final int abc_toolbar_collapse_description = 2131755046;
    /**
     * These five are blank finals set in the static initializer, so they are not compile-time
     * constants. Other classes read them when this class is initialized instead of inlining them,
     * and they cannot be used as case labels in a switch statement.
     */
    public static final int rta_dialog_cancel;
    public static final int rta_dialog_message;
    public static final int rta_dialog_no;
    public static final int rta_dialog_ok;
    public static final int rta_dialog_title;
    public static final int search_menu_title = 2131755092;
    public static final int status_bar_notification_info_overflow = 2131755093;

    static {
        // Each blank final must be assigned exactly once here. The values run consecutively from
        // 2131755079 to 2131755083 in declaration order.
        rta_dialog_cancel = 2131755079;
        rta_dialog_message = 2131755080;
        rta_dialog_no = 2131755081;
        rta_dialog_ok = 2131755082;
        rta_dialog_title = 2131755083;
    }
}
