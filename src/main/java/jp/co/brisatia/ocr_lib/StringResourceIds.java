/*
 * Named int constants for string resources, passed where the framework expects a string resource
 * id, as in AlertDialog.Builder.setMessage and setPositiveButton calls. Each value has to be a
 * string resource id present in the built app; otherwise the framework lookup fails with
 * Resources.NotFoundException. The constants are declared in alphabetical order of their names,
 * and their values rise in the same order.
 */
package jp.co.brisatia.ocr_lib;

/**
 * String resource ids.
 *
 */
public final class StringResourceIds {

    /**
     * The abc_ group covers action bar, menu shortcut, search view and font family strings; the
     * activity code in this package does not refer to these names.
     */
    public static final int abc_action_bar_home_description = 2131689492;
    public static final int abc_action_bar_up_description = 2131689493;
    public static final int abc_action_menu_overflow_description = 2131689494;

    public static final int abc_action_mode_done = 2131689495;
    public static final int abc_activity_chooser_view_see_all = 2131689496;
    public static final int abc_activitychooserview_choose_application = 2131689497;
    public static final int abc_capital_off = 2131689498;
    public static final int abc_capital_on = 2131689499;
    public static final int abc_font_family_body_1_material = 2131689500;
    public static final int abc_font_family_body_2_material = 2131689501;
    public static final int abc_font_family_button_material = 2131689502;
    public static final int abc_font_family_caption_material = 2131689503;
    public static final int abc_font_family_display_1_material = 2131689504;
    public static final int abc_font_family_display_2_material = 2131689505;
    public static final int abc_font_family_display_3_material = 2131689506;
    public static final int abc_font_family_display_4_material = 2131689507;

    public static final int abc_font_family_headline_material = 2131689508;
    public static final int abc_font_family_menu_material = 2131689509;
    public static final int abc_font_family_subhead_material = 2131689510;
    public static final int abc_font_family_title_material = 2131689511;
    public static final int abc_menu_alt_shortcut_label = 2131689512;
    public static final int abc_menu_ctrl_shortcut_label = 2131689513;
    public static final int abc_menu_delete_shortcut_label = 2131689514;
    public static final int abc_menu_enter_shortcut_label = 2131689515;
    public static final int abc_menu_function_shortcut_label = 2131689516;
    public static final int abc_menu_meta_shortcut_label = 2131689517;
    public static final int abc_menu_shift_shortcut_label = 2131689518;
    public static final int abc_menu_space_shortcut_label = 2131689519;
    public static final int abc_menu_sym_shortcut_label = 2131689520;
    public static final int abc_prepend_shortcut_label = 2131689521;
    public static final int abc_search_hint = 2131689522;
    public static final int abc_searchview_description_clear = 2131689523;

    public static final int abc_searchview_description_query = 2131689524;
    public static final int abc_searchview_description_search = 2131689525;
    public static final int abc_searchview_description_submit = 2131689526;
    public static final int abc_searchview_description_voice = 2131689527;
    public static final int abc_shareactionprovider_share_with = 2131689528;
    public static final int abc_shareactionprovider_share_with_application = 2131689529;
    public static final int abc_toolbar_collapse_description = 2131689530;
    /**
     * For most measured items there is a trio of range error, required error and label string,
     * named after the item. This is the age trio.
     */
    public static final int age_range_error_string =2131689711;

    public static final int age_required_error_string =2131689712;
    public static final int age_string = 2131689713;
    /**
     * For alt the required-error name is written as alt_error_required_string, not
     * alt_required_error_string; ast below follows the same word order.
     */
    public static final int alt_error_required_string =2131689715;
    public static final int alt_range_error_string =2131689716;
    public static final int alt_string = 2131689717;

    /**
     * These four are resource ids of strings named for API endpoints, not the endpoint text
     * itself; the text is fetched through the id.
     */
    public static final int api_compute_url =2131689725;
    public static final int api_create_url =2131689726;
    public static final int api_retrieve_url =2131689727;
    public static final int api_valid_url =2131689728;
    public static final int app_name = 2131689739;
    public static final int app_version =2131689756;

    public static final int ast_error_required_string =2131689758;
    public static final int ast_range_error_string =2131689759;
    public static final int ast_string = 2131689760;
    /**
     * An id pair for a header name and its value; the text lives in the string resources.
     */
    public static final int authorization =2131689764;
    public static final int authorization_value =2131689765;
    public static final int bmi_annotate_message = 2131689779;
    public static final int bmi_range_error_string =2131689788;

    public static final int bmi_required_error_string =2131689789;
    public static final int bmi_string = 2131689791;
    public static final int calc_health_age_back_button = 2131689794;
    public static final int clear = 2131689843;
    /**
     * Ids for string resources named company code and device id; the values are in the resource
     * table.
     */
    public static final int company_code =2131689907;
    public static final int confirmation_dialog_message =2131689912;

    /**
     * Another name and value id pair, for content type.
     */
    public static final int content_type =2131689914;
    public static final int content_type_value =2131689915;
    /**
     * Message of the non-cancelable dialog raised by showDuplicateError in CalcHealthAgeActivity.
     */
    public static final int create_duplicate_error_string = 2131689968;
    public static final int create_error_title_string = 2131689969;
    public static final int date = 2131689977;

    public static final int date_range_error_string =2131689978;
    public static final int date_required_error_string =2131689979;
    public static final int date_string = 2131689980;
    public static final int device_id =2131689984;
    /**
     * Button label ids for dialogs. dialog_button_close is the one used by the duplicate and trial
     * error dialogs.
     */
    public static final int dialog_button_cancel =2131689989;
    public static final int dialog_button_clear =2131689990;
    public static final int dialog_button_close =2131689991;
    public static final int dialog_button_no =2131689992;
    public static final int dialog_button_ok =2131689993;
    public static final int dialog_button_yes =2131689994;

    /**
     * Blood pressure, blood sugar, gamma GT, HbA1c, cholesterol, height and weight follow the same
     * trio pattern of range error, required error and label.
     */
    public static final int diastolic_blood_pressure_range_error_string =2131690012;
    public static final int diastolic_blood_pressure_required_error_string =2131690013;
    public static final int diastolic_blood_pressure_string = 2131690014;
    public static final int fasting_blood_sugar_range_error_string =2131690059;
    public static final int fasting_blood_sugar_required_error_string =2131690060;

    public static final int fasting_blood_sugar_string = 2131690061;
    public static final int gamma_gt_range_error_string =2131690068;
    public static final int gamma_gt_required_error_string =2131690069;
    public static final int gamma_gt_string = 2131690070;
    public static final int hba1c_range_error_string =2131690081;

    public static final int hba1c_required_error_string =2131690082;
    public static final int hba1c_string = 2131690083;
    public static final int hdl_cholesterol_range_error_string =2131690084;
    public static final int hdl_cholesterol_required_error_string =2131690085;
    public static final int hdl_cholesterol_string = 2131690086;

    /**
     * Labels for the health age and health type results that CalcHealthAgeActivity displays.
     */
    public static final int health_age_string = 2131690087;
    public static final int health_type_string = 2131690090;
    public static final int height_range_error_string =2131690100;
    public static final int height_required_error_string =2131690101;
    public static final int height_string = 2131690102;
    /**
     * A generic input error message and its dialog title, separate from the per-item messages.
     */
    public static final int input_error_string =2131690110;

    public static final int input_error_title_string =2131690111;
    /**
     * Five error messages for the camera reader library, covering camera, init, engine state,
     * input and memory failures.
     */
    public static final int kazashireader_library_camera_failed = 2131690123;
    public static final int kazashireader_library_engine_state_error = 2131690124;
    public static final int kazashireader_library_init_failed = 2131690125;
    public static final int kazashireader_library_input_error = 2131690126;
    public static final int kazashireader_library_memory_error = 2131690127;
    public static final int ldl_cholesterol_range_error_string =2131690138;
    public static final int ldl_cholesterol_required_error_string =2131690139;
    public static final int ldl_cholesterol_string = 2131690140;
    /**
     * month and year are single-word ids placed alphabetically among the other constants.
     */
    public static final int month = 2131690336;
    public static final int network_connecting = 2131690393;

    /**
     * Network, system and input errors each pair a message string with a title string, named with
     * the _title_string suffix.
     */
    public static final int network_error_string =2131690394;
    public static final int network_error_title_string =2131690395;
    public static final int neutral_fat_range_error_string =2131690396;
    public static final int neutral_fat_required_error_string =2131690397;
    public static final int neutral_fat_string = 2131690398;
    /**
     * Ids for reading-status texts and the read screen title.
     */
    public static final int read_status_description = 2131690615;
    public static final int read_status_finish = 2131690616;
    public static final int read_status_finish_notice = 2131690617;

    public static final int read_title =2131690618;
    public static final int search_menu_title = 2131690963;
    /**
     * Sex and urinary protein have only a required error and a label, with no range error.
     */
    public static final int sex_required_error_string =2131691080;
    public static final int sex_string = 2131691081;
    /**
     * A message id for statistical value errors, apart from the per-item range checks.
     */
    public static final int statistical_value_error_string =2131691084;

    /**
     * A notification overflow string id that sits alphabetically between the error strings.
     */
    public static final int status_bar_notification_info_overflow = 2131691085;
    public static final int system_error_string =2131691088;
    public static final int system_error_title_string =2131691089;
    public static final int systolic_blood_pressure_range_error_string =2131691090;
    public static final int systolic_blood_pressure_required_error_string =2131691091;

    public static final int systolic_blood_pressure_string = 2131691092;
    /**
     * Message of the dialog from showTrialError in CalcHealthAgeActivity.
     */
    public static final int trial_pr_error =2131691098;
    public static final int urinary_protein_required_error_string =2131691113;
    public static final int urinary_protein_string = 2131691114;
    public static final int weight_range_error_string =2131691278;

    public static final int weight_required_error_string =2131691279;
    public static final int weight_string = 2131691280;
    public static final int year = 2131691290;
}
