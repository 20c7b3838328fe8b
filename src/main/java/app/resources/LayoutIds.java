package app.resources;

/**
 * Associates layout resource values to names of those same values.
 */
public final class LayoutIds {

    /** Layout resource "notification_action" value. */
    public static final int notification_action = 2131492966;

    /** Layout resource "notification_action_tombstone" value. */
    public static final int notification_action_tombstone = 2131492967;

    /** Layout resource "notification_template_custom_big" value. */
    public static final int notification_template_custom_big = 2131492968;

    /** Layout resource "notification_template_icon_group" value. */
    public static final int notification_template_icon_group = 2131492969;

    /** Layout resource "notification_template_part_chronometer" value. */
    public static final int notification_template_part_chronometer = 2131492970;

    /** Layout resource "notification_template_part_time" value. */
    public static final int notification_template_part_time = 2131492971;

    /** Layout resource "select_dialog_item_material" value. */
    public static final int select_dialog_item_material = 2131492973;

    /** Layout resource "select_dialog_multichoice_material" value. */
    public static final int select_dialog_multichoice_material = 2131492974;

    /** Layout resource "select_dialog_singlechoice_material" value. */
    public static final int select_dialog_singlechoice_material = 2131492975;

    /** Layout resource "abc_action_bar_title_item" value. */
    public static final int abc_action_bar_title_item = 2131492864;

    /** Layout resource "abc_action_menu_item_layout" value. */
    public static final int abc_action_menu_item_layout = 2131492866;

    /** Layout resource "abc_action_menu_layout" value. */
    public static final int abc_action_menu_layout = 2131492867;

    /** Layout resource "abc_action_mode_close_item_material" value. */
    public static final int abc_action_mode_close_item_material = 2131492869;

    /** Layout resource "abc_cascading_menu_item_layout" value. */
    public static final int abc_cascading_menu_item_layout = 2131492875;

    /** Layout resource "abc_dialog_title_material" value. */
    public static final int abc_dialog_title_material = 2131492876;

    /** Layout resource "abc_expanded_menu_layout" value. */
    public static final int abc_expanded_menu_layout = 2131492877;

    /** Layout resource "abc_list_menu_item_checkbox" value. */
    public static final int abc_list_menu_item_checkbox = 2131492878;

    /** Layout resource "abc_list_menu_item_icon" value. */
    public static final int abc_list_menu_item_icon = 2131492879;

    /** Layout resource "abc_list_menu_item_layout" value. */
    public static final int abc_list_menu_item_layout = 2131492880;

    /** Layout resource "abc_list_menu_item_radio" value. */
    public static final int abc_list_menu_item_radio = 2131492881;

    /** Layout resource "abc_popup_menu_header_item_layout" value. */
    public static final int abc_popup_menu_header_item_layout = 2131492882;

    /** Layout resource "abc_popup_menu_item_layout" value. */
    public static final int abc_popup_menu_item_layout = 2131492883;

    /** Layout resource "abc_screen_simple" value. */
    public static final int abc_screen_simple = 2131492885;

    /** Layout resource "abc_screen_simple_overlay_action_mode" value. */
    public static final int abc_screen_simple_overlay_action_mode = 2131492886;

    /** Layout resource "abc_screen_toolbar" value. */
    public static final int abc_screen_toolbar = 2131492887;

    /** Layout resource "abc_search_dropdown_item_icons_2line" value. */
    public static final int abc_search_dropdown_item_icons_2line = 2131492888;

    /** Layout resource "abc_search_view" value. */
    public static final int abc_search_view = 2131492889;

    /** Layout resource "abc_tooltip" value. */
    public static final int abc_tooltip = 2131492891;

    /** Layout resource "support_simple_spinner_dropdown_item" value. */
    public static final int support_simple_spinner_dropdown_item = 2131492976;

    /** Layout resource "abc_action_bar_up_container" value. */
    public static final int abc_action_bar_up_container = 2131492865;

    /** Layout resource "abc_action_mode_bar" value. */
    public static final int abc_action_mode_bar = 2131492868;

    /** Layout resource "abc_activity_chooser_view" value. */
    public static final int abc_activity_chooser_view = 2131492870;

    /** Layout resource "abc_activity_chooser_view_list_item" value. */
    public static final int abc_activity_chooser_view_list_item = 2131492871;

    /** Layout resource "abc_alert_dialog_button_bar_material" value. */
    public static final int abc_alert_dialog_button_bar_material = 2131492872;

    /** Layout resource "abc_alert_dialog_material" value. */
    public static final int abc_alert_dialog_material = 2131492873;

    /** Layout resource "abc_alert_dialog_title_material" value. */
    public static final int abc_alert_dialog_title_material = 2131492874;

    /** Layout resource "abc_screen_content_include" value. */
    public static final int abc_screen_content_include = 2131492884;

    /** Layout resource "abc_select_dialog_material" value. */
    public static final int abc_select_dialog_material = 2131492890;

    /** Layout resource "custom_dialog" value. */
    public static final int custom_dialog = 2131492916;
}
