package app.resources;

/**
 * Associates drawable resource values to names of those same values.
 */
public final class DrawableIds {

    /** Drawable resource "abc_ab_share_pack_mtrl_alpha" value. */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131165190;

    /** Drawable resource "abc_btn_check_material_anim" value. */
    public static final int abc_btn_check_material_anim = 2131165194;

    /** Drawable resource "abc_btn_check_to_on_mtrl_000" value. */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165195;

    /** Drawable resource "abc_btn_check_to_on_mtrl_015" value. */
    public static final int abc_btn_check_to_on_mtrl_015 = 2131165196;

    /** Drawable resource "abc_btn_radio_material_anim" value. */
    public static final int abc_btn_radio_material_anim = 2131165200;

    /** Drawable resource "abc_btn_radio_to_on_mtrl_000" value. */
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165201;

    /** Drawable resource "abc_btn_radio_to_on_mtrl_015" value. */
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165202;

    /** Drawable resource "abc_btn_switch_to_on_mtrl_00001" value. */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165203;

    /** Drawable resource "abc_btn_switch_to_on_mtrl_00012" value. */
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165204;

    /** Drawable resource "abc_cab_background_top_mtrl_alpha" value. */
    public static final int abc_cab_background_top_mtrl_alpha = 2131165207;

    /** Drawable resource "abc_control_background_material" value. */
    public static final int abc_control_background_material = 2131165208;

    /** Drawable resource "abc_dialog_material_background" value. */
    public static final int abc_dialog_material_background = 2131165209;

    /** Drawable resource "abc_edit_text_material" value. */
    public static final int abc_edit_text_material = 2131165210;

    /** Drawable resource "abc_ic_arrow_drop_right_black_24dp" value. */
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165212;

    /** Drawable resource "abc_ic_clear_material" value. */
    public static final int abc_ic_clear_material = 2131165213;

    /** Drawable resource "abc_ic_go_search_api_material" value. */
    public static final int abc_ic_go_search_api_material = 2131165215;

    /** Drawable resource "abc_ic_menu_overflow_material" value. */
    public static final int abc_ic_menu_overflow_material = 2131165218;

    /** Drawable resource "abc_ic_search_api_material" value. */
    public static final int abc_ic_search_api_material = 2131165222;

    /** Drawable resource "abc_ic_star_black_16dp" value. */
    public static final int abc_ic_star_black_16dp = 2131165223;

    /** Drawable resource "abc_ic_star_black_36dp" value. */
    public static final int abc_ic_star_black_36dp = 2131165224;

    /** Drawable resource "abc_ic_star_black_48dp" value. */
    public static final int abc_ic_star_black_48dp = 2131165225;

    /** Drawable resource "abc_ic_star_half_black_16dp" value. */
    public static final int abc_ic_star_half_black_16dp = 2131165226;

    /** Drawable resource "abc_ic_star_half_black_36dp" value. */
    public static final int abc_ic_star_half_black_36dp = 2131165227;

    /** Drawable resource "abc_ic_star_half_black_48dp" value. */
    public static final int abc_ic_star_half_black_48dp = 2131165228;

    /** Drawable resource "abc_ic_voice_search_api_material" value. */
    public static final int abc_ic_voice_search_api_material = 2131165229;

    /** Drawable resource "abc_item_background_holo_dark" value. */
    public static final int abc_item_background_holo_dark = 2131165230;

    /** Drawable resource "abc_item_background_holo_light" value. */
    public static final int abc_item_background_holo_light = 2131165231;

    /** Drawable resource "abc_list_divider_material" value. */
    public static final int abc_list_divider_material = 2131165232;

    /** Drawable resource "abc_list_focused_holo" value. */
    public static final int abc_list_focused_holo = 2131165234;

    /** Drawable resource "abc_list_longpressed_holo" value. */
    public static final int abc_list_longpressed_holo = 2131165235;

    /** Drawable resource "abc_list_pressed_holo_dark" value. */
    public static final int abc_list_pressed_holo_dark = 2131165236;

    /** Drawable resource "abc_list_pressed_holo_light" value. */
    public static final int abc_list_pressed_holo_light = 2131165237;

    /** Drawable resource "abc_list_selector_background_transition_holo_dark" value. */
    public static final int abc_list_selector_background_transition_holo_dark = 2131165238;

    /** Drawable resource "abc_list_selector_background_transition_holo_light" value. */
    public static final int abc_list_selector_background_transition_holo_light = 2131165239;

    /** Drawable resource "abc_list_selector_disabled_holo_dark" value. */
    public static final int abc_list_selector_disabled_holo_dark = 2131165240;

    /** Drawable resource "abc_list_selector_disabled_holo_light" value. */
    public static final int abc_list_selector_disabled_holo_light = 2131165241;

    /** Drawable resource "abc_list_selector_holo_dark" value. */
    public static final int abc_list_selector_holo_dark = 2131165242;

    /** Drawable resource "abc_list_selector_holo_light" value. */
    public static final int abc_list_selector_holo_light = 2131165243;

    /** Drawable resource "abc_scrubber_control_off_mtrl_alpha" value. */
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165249;

    /** Drawable resource "abc_scrubber_control_to_pressed_mtrl_000" value. */
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165250;

    /** Drawable resource "abc_scrubber_control_to_pressed_mtrl_005" value. */
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165251;

    /** Drawable resource "abc_scrubber_primary_mtrl_alpha" value. */
    public static final int abc_scrubber_primary_mtrl_alpha = 2131165252;

    /** Drawable resource "abc_scrubber_track_mtrl_alpha" value. */
    public static final int abc_scrubber_track_mtrl_alpha = 2131165253;

    /** Drawable resource "abc_tab_indicator_mtrl_alpha" value. */
    public static final int abc_tab_indicator_mtrl_alpha = 2131165262;

    /** Drawable resource "abc_vector_test" value. */
    public static final int abc_vector_test = 2131165275;

    /** Drawable resource "btn_checkbox_checked_mtrl" value. */
    public static final int btn_checkbox_checked_mtrl = 2131165284;

    /** Drawable resource "btn_checkbox_checked_to_unchecked_mtrl_animation" value. */
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165285;

    /** Drawable resource "btn_checkbox_unchecked_mtrl" value. */
    public static final int btn_checkbox_unchecked_mtrl = 2131165286;

    /** Drawable resource "btn_checkbox_unchecked_to_checked_mtrl_animation" value. */
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165287;

    /** Drawable resource "btn_radio_off_mtrl" value. */
    public static final int btn_radio_off_mtrl = 2131165288;

    /** Drawable resource "btn_radio_off_to_on_mtrl_animation" value. */
    public static final int btn_radio_off_to_on_mtrl_animation = 2131165289;

    /** Drawable resource "btn_radio_on_mtrl" value. */
    public static final int btn_radio_on_mtrl = 2131165290;

    /** Drawable resource "btn_radio_on_to_off_mtrl_animation" value. */
    public static final int btn_radio_on_to_off_mtrl_animation = 2131165291;

    /** Drawable resource "notification_action_background" value. */
    public static final int notification_action_background = 2131165401;

    /** Drawable resource "notification_bg" value. */
    public static final int notification_bg = 2131165402;

    /** Drawable resource "notification_bg_low" value. */
    public static final int notification_bg_low = 2131165403;

    /** Drawable resource "notification_bg_low_normal" value. */
    public static final int notification_bg_low_normal = 2131165404;

    /** Drawable resource "notification_bg_low_pressed" value. */
    public static final int notification_bg_low_pressed = 2131165405;

    /** Drawable resource "notification_bg_normal" value. */
    public static final int notification_bg_normal = 2131165406;

    /** Drawable resource "notification_bg_normal_pressed" value. */
    public static final int notification_bg_normal_pressed = 2131165407;

    /** Drawable resource "notification_icon_background" value. */
    public static final int notification_icon_background = 2131165408;

    /** Drawable resource "notification_template_icon_bg" value. */
    public static final int notification_template_icon_bg = 2131165409;

    /** Drawable resource "notification_template_icon_low_bg" value. */
    public static final int notification_template_icon_low_bg = 2131165410;

    /** Drawable resource "notification_tile_bg" value. */
    public static final int notification_tile_bg = 2131165411;

    /** Drawable resource "notify_panel_notification_icon_bg" value. */
    public static final int notify_panel_notification_icon_bg = 2131165412;

    /** Drawable resource "tooltip_frame_dark" value. */
    public static final int tooltip_frame_dark = 2131165423;

    /** Drawable resource "tooltip_frame_light" value. */
    public static final int tooltip_frame_light = 2131165424;

    /** Drawable resource "abc_action_bar_item_background_material" value. */
    public static final int abc_action_bar_item_background_material = 2131165191;

    /** Drawable resource "abc_btn_borderless_material" value. */
    public static final int abc_btn_borderless_material = 2131165192;

    /** Drawable resource "abc_btn_check_material" value. */
    public static final int abc_btn_check_material = 2131165193;

    /** Drawable resource "abc_btn_colored_material" value. */
    public static final int abc_btn_colored_material = 2131165197;

    /** Drawable resource "abc_btn_default_mtrl_shape" value. */
    public static final int abc_btn_default_mtrl_shape = 2131165198;

    /** Drawable resource "abc_btn_radio_material" value. */
    public static final int abc_btn_radio_material = 2131165199;

    /** Drawable resource "abc_cab_background_internal_bg" value. */
    public static final int abc_cab_background_internal_bg = 2131165205;

    /** Drawable resource "abc_cab_background_top_material" value. */
    public static final int abc_cab_background_top_material = 2131165206;

    /** Drawable resource "abc_ic_ab_back_material" value. */
    public static final int abc_ic_ab_back_material = 2131165211;

    /** Drawable resource "abc_ic_commit_search_api_mtrl_alpha" value. */
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165214;

    /** Drawable resource "abc_ic_menu_copy_mtrl_am_alpha" value. */
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165216;

    /** Drawable resource "abc_ic_menu_cut_mtrl_alpha" value. */
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131165217;

    /** Drawable resource "abc_ic_menu_paste_mtrl_am_alpha" value. */
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165219;

    /** Drawable resource "abc_ic_menu_selectall_mtrl_alpha" value. */
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165220;

    /** Drawable resource "abc_ic_menu_share_mtrl_alpha" value. */
    public static final int abc_ic_menu_share_mtrl_alpha = 2131165221;

    /** Drawable resource "abc_list_divider_mtrl_alpha" value. */
    public static final int abc_list_divider_mtrl_alpha = 2131165233;

    /** Drawable resource "abc_menu_hardkey_panel_mtrl_mult" value. */
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165244;

    /** Drawable resource "abc_popup_background_mtrl_mult" value. */
    public static final int abc_popup_background_mtrl_mult = 2131165245;

    /** Drawable resource "abc_ratingbar_indicator_material" value. */
    public static final int abc_ratingbar_indicator_material = 2131165246;

    /** Drawable resource "abc_ratingbar_material" value. */
    public static final int abc_ratingbar_material = 2131165247;

    /** Drawable resource "abc_ratingbar_small_material" value. */
    public static final int abc_ratingbar_small_material = 2131165248;

    /** Drawable resource "abc_seekbar_thumb_material" value. */
    public static final int abc_seekbar_thumb_material = 2131165254;

    /** Drawable resource "abc_seekbar_tick_mark_material" value. */
    public static final int abc_seekbar_tick_mark_material = 2131165255;

    /** Drawable resource "abc_seekbar_track_material" value. */
    public static final int abc_seekbar_track_material = 2131165256;

    /** Drawable resource "abc_spinner_mtrl_am_alpha" value. */
    public static final int abc_spinner_mtrl_am_alpha = 2131165257;

    /** Drawable resource "abc_spinner_textfield_background_material" value. */
    public static final int abc_spinner_textfield_background_material = 2131165258;

    /** Drawable resource "abc_switch_thumb_material" value. */
    public static final int abc_switch_thumb_material = 2131165259;

    /** Drawable resource "abc_switch_track_mtrl_alpha" value. */
    public static final int abc_switch_track_mtrl_alpha = 2131165260;

    /** Drawable resource "abc_tab_indicator_material" value. */
    public static final int abc_tab_indicator_material = 2131165261;

    /** Drawable resource "abc_text_cursor_material" value. */
    public static final int abc_text_cursor_material = 2131165263;

    /** Drawable resource "abc_text_select_handle_left_mtrl_dark" value. */
    public static final int abc_text_select_handle_left_mtrl_dark = 2131165264;

    /** Drawable resource "abc_text_select_handle_left_mtrl_light" value. */
    public static final int abc_text_select_handle_left_mtrl_light = 2131165265;

    /** Drawable resource "abc_text_select_handle_middle_mtrl_dark" value. */
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131165266;

    /** Drawable resource "abc_text_select_handle_middle_mtrl_light" value. */
    public static final int abc_text_select_handle_middle_mtrl_light = 2131165267;

    /** Drawable resource "abc_text_select_handle_right_mtrl_dark" value. */
    public static final int abc_text_select_handle_right_mtrl_dark = 2131165268;

    /** Drawable resource "abc_text_select_handle_right_mtrl_light" value. */
    public static final int abc_text_select_handle_right_mtrl_light = 2131165269;

    /** Drawable resource "abc_textfield_activated_mtrl_alpha" value. */
    public static final int abc_textfield_activated_mtrl_alpha = 2131165270;

    /** Drawable resource "abc_textfield_default_mtrl_alpha" value. */
    public static final int abc_textfield_default_mtrl_alpha = 2131165271;

    /** Drawable resource "abc_textfield_search_activated_mtrl_alpha" value. */
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131165272;

    /** Drawable resource "abc_textfield_search_default_mtrl_alpha" value. */
    public static final int abc_textfield_search_default_mtrl_alpha = 2131165273;

    /** Drawable resource "abc_textfield_search_material" value. */
    public static final int abc_textfield_search_material = 2131165274;
}
