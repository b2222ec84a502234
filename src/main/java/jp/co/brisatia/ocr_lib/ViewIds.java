/*
 * Republishes view id resources as public static final int fields, each copied from the same-named
 * field of the generated R.id class in this package, so other code can find views through
 * ViewIds.name. Nothing is computed: loading the class reads every R.id field once, and the fields
 * never change afterwards. The entries cover generic ids, a set of measurement views sharing name
 * stems, and numbered series for edit items, type texts, unit texts and warning icons. An id
 * removed or renamed in the resources has to be removed or renamed here as well, or this class
 * stops compiling.
 */
package jp.co.brisatia.ocr_lib;

/**
 * OCRライブラリで使用するviewIDリソースをインポート
 *
 */
public final class ViewIds {
    /**
     * Every initializer reads the R.id field with the identical identifier, so the two names must
     * stay the same. The numbers are assigned at build time and can change between builds, so code
     * should compare against these fields, not saved numbers. Fields are sorted by the ASCII order
     * of their names. For example, titleDividerNoCustom precedes title_template because 'D' (0x44)
     * sorts below '_' (0x5F).
     */
    public static final int action0 = R.id.action0;
    public static final int action_bar = R.id.action_bar;
    public static final int action_bar_activity_content = R.id.action_bar_activity_content;
    public static final int action_bar_container = R.id.action_bar_container;
    public static final int action_bar_root = R.id.action_bar_root;
    public static final int action_bar_spinner = R.id.action_bar_spinner;
    public static final int action_bar_subtitle = R.id.action_bar_subtitle;
    public static final int action_bar_title = R.id.action_bar_title;
    public static final int action_container = R.id.action_container;
    public static final int action_context_bar = R.id.action_context_bar;
    public static final int action_divider = R.id.action_divider;
    public static final int action_image = R.id.action_image;
    public static final int action_menu_divider = R.id.action_menu_divider;
    public static final int action_menu_presenter = R.id.action_menu_presenter;
    public static final int action_mode_bar = R.id.action_mode_bar;
    public static final int action_mode_bar_stub = R.id.action_mode_bar_stub;
    public static final int action_mode_close_button = R.id.action_mode_close_button;
    public static final int action_text = R.id.action_text;
    public static final int actions = R.id.actions;
    public static final int activity_chooser_view_content = R.id.activity_chooser_view_content;
    public static final int activity_main = R.id.activity_main;
    public static final int add = R.id.add;
    /**
     * Measurement items appear as four ids sharing one stem: the bare stem, stem_result_text,
     * stem_text and stem_title. Seventeen stems have all four: age, alt, ast, bmi, date,
     * diastolic_blood_pressure, fasting_blood_sugar, gamma_gt, hba1c, hdl_cholesterol, height,
     * ldl_cholesterol, neutral_fat, sex, systolic_blood_pressure, urinary_protein and weight.
     * Because of the name ordering, the four lines of one stem stay adjacent. A new item means
     * four new lines placed by name.
     */
    public static final int age = R.id.age;
    public static final int age_result_text = R.id.age_result_text;
    public static final int age_text = R.id.age_text;
    public static final int age_title = R.id.age_title;
    public static final int alertTitle = R.id.alertTitle;
    public static final int all = R.id.all;
    public static final int alt = R.id.alt;
    public static final int alt_result_text = R.id.alt_result_text;
    public static final int alt_text = R.id.alt_text;
    public static final int alt_title = R.id.alt_title;
    public static final int ast = R.id.ast;
    public static final int ast_result_text = R.id.ast_result_text;
    public static final int ast_text = R.id.ast_text;
    public static final int ast_title = R.id.ast_title;
    public static final int async = R.id.async;
    public static final int back_button = R.id.back_button;
    public static final int blocking = R.id.blocking;
    public static final int bmi = R.id.bmi;
    public static final int bmi_result_text = R.id.bmi_result_text;
    public static final int bmi_text = R.id.bmi_text;
    public static final int bmi_title = R.id.bmi_title;
    public static final int bottom = R.id.bottom;
    public static final int buttonPanel = R.id.buttonPanel;
    public static final int calc_health_age_root = R.id.calc_health_age_root;
    public static final int camera_parent_layout = R.id.camera_parent_layout;
    public static final int cancel_action = R.id.cancel_action;
    public static final int chains = R.id.chains;
    public static final int checkbox = R.id.checkbox;
    public static final int chronometer = R.id.chronometer;
    public static final int confirm_button = R.id.confirm_button;
    public static final int content = R.id.content;
    public static final int contentPanel = R.id.contentPanel;
    public static final int custom = R.id.custom;
    public static final int customPanel = R.id.customPanel;
    public static final int date = R.id.date;
    public static final int date_result_text = R.id.date_result_text;
    public static final int date_text = R.id.date_text;
    public static final int date_title = R.id.date_title;
    /**
     * decimalPicker and decimalPicker1 are two distinct ids. The trailing 1 is part of the name
     * and must match R.id exactly.
     */
    public static final int decimalPicker = R.id.decimalPicker;
    public static final int decimalPicker1 = R.id.decimalPicker1;
    public static final int decision_button = R.id.decision_button;
    public static final int decor_content_parent = R.id.decor_content_parent;
    public static final int default_activity_button = R.id.default_activity_button;
    public static final int diastolic_blood_pressure = R.id.diastolic_blood_pressure;
    public static final int diastolic_blood_pressure_result_text = R.id.diastolic_blood_pressure_result_text;
    public static final int diastolic_blood_pressure_text = R.id.diastolic_blood_pressure_text;
    public static final int diastolic_blood_pressure_title = R.id.diastolic_blood_pressure_title;
    public static final int edit_query = R.id.edit_query;
    public static final int edit_result_root = R.id.edit_result_root;
    public static final int edit_result_scrollview = R.id.edit_result_scrollview;
    public static final int end = R.id.end;
    public static final int end_camera_button = R.id.end_camera_button;
    public static final int end_padder = R.id.end_padder;
    public static final int expand_activities_button = R.id.expand_activities_button;
    public static final int expanded_menu = R.id.expanded_menu;
    public static final int fasting_blood_sugar = R.id.fasting_blood_sugar;
    public static final int fasting_blood_sugar_result_text = R.id.fasting_blood_sugar_result_text;
    public static final int fasting_blood_sugar_text = R.id.fasting_blood_sugar_text;
    public static final int fasting_blood_sugar_title = R.id.fasting_blood_sugar_title;
    public static final int forever = R.id.forever;
    public static final int gamma_gt = R.id.gamma_gt;
    public static final int gamma_gt_result_text = R.id.gamma_gt_result_text;
    public static final int gamma_gt_text = R.id.gamma_gt_text;
    public static final int gamma_gt_title = R.id.gamma_gt_title;
    public static final int group_divider = R.id.group_divider;
    public static final int hba1c = R.id.hba1c;
    public static final int hba1c_result_text = R.id.hba1c_result_text;
    public static final int hba1c_text = R.id.hba1c_text;
    public static final int hba1c_title = R.id.hba1c_title;
    public static final int hdl_cholesterol = R.id.hdl_cholesterol;
    public static final int hdl_cholesterol_result_text = R.id.hdl_cholesterol_result_text;
    public static final int hdl_cholesterol_text = R.id.hdl_cholesterol_text;
    public static final int hdl_cholesterol_title = R.id.hdl_cholesterol_title;
    public static final int header_layout = R.id.header_layout;
    public static final int header_title = R.id.header_title;
    /**
     * health_age and health_type are the only stems with just _result_text and _title, and no bare
     * or _text id. They do not follow the four-id pattern above.
     */
    public static final int health_age_result_text = R.id.health_age_result_text;
    public static final int health_age_title = R.id.health_age_title;
    public static final int health_type_result_text = R.id.health_type_result_text;
    public static final int health_type_title = R.id.health_type_title;
    public static final int height = R.id.height;
    public static final int height_result_text = R.id.height_result_text;
    public static final int height_text = R.id.height_text;
    public static final int height_title = R.id.height_title;
    public static final int home = R.id.home;
    public static final int icon = R.id.icon;
    public static final int icon_group = R.id.icon_group;
    public static final int image = R.id.image;
    public static final int info = R.id.info;
    public static final int italic = R.id.italic;
    public static final int item_touch_helper_previous_elevation = R.id.item_touch_helper_previous_elevation;
    public static final int ldl_cholesterol = R.id.ldl_cholesterol;
    public static final int ldl_cholesterol_result_text = R.id.ldl_cholesterol_result_text;
    public static final int ldl_cholesterol_text = R.id.ldl_cholesterol_text;
    public static final int ldl_cholesterol_title = R.id.ldl_cholesterol_title;
    public static final int left = R.id.left;
    public static final int line1 = R.id.line1;
    public static final int line3 = R.id.line3;
    public static final int listMode = R.id.listMode;
    public static final int list_item = R.id.list_item;
    public static final int media_actions = R.id.media_actions;
    public static final int message = R.id.message;
    public static final int multiply = R.id.multiply;
    public static final int neutral_fat = R.id.neutral_fat;
    public static final int neutral_fat_result_text = R.id.neutral_fat_result_text;
    public static final int neutral_fat_text = R.id.neutral_fat_text;
    public static final int neutral_fat_title = R.id.neutral_fat_title;
    public static final int none = R.id.none;
    public static final int normal = R.id.normal;
    public static final int notification_background = R.id.notification_background;
    public static final int notification_main_column = R.id.notification_main_column;
    public static final int notification_main_column_container = R.id.notification_main_column_container;
    public static final int numberPicker = R.id.numberPicker;
    public static final int packed = R.id.packed;
    public static final int parent = R.id.parent;
    public static final int parentPanel = R.id.parentPanel;
    public static final int progress_circular = R.id.progress_circular;
    public static final int progress_horizontal = R.id.progress_horizontal;
    public static final int radio = R.id.radio;
    /**
     * read_edit_item is followed by read_edit_item1 through read_edit_item16, 17 ids in all.
     * Ordering is by character, not by number, so read_edit_item10 to read_edit_item16 come right
     * after read_edit_item1 and before read_edit_item2. Look up an entry by its name, not by its
     * position.
     */
    public static final int read_edit_item = R.id.read_edit_item;
    public static final int read_edit_item1 = R.id.read_edit_item1;
    public static final int read_edit_item10 = R.id.read_edit_item10;
    public static final int read_edit_item11 = R.id.read_edit_item11;
    public static final int read_edit_item12 = R.id.read_edit_item12;
    public static final int read_edit_item13 = R.id.read_edit_item13;
    public static final int read_edit_item14 = R.id.read_edit_item14;
    public static final int read_edit_item15 = R.id.read_edit_item15;
    public static final int read_edit_item16 = R.id.read_edit_item16;
    /**
     * The single-digit read_edit_item numbers resume here, after the two-digit ones, and run to
     * read_edit_item9.
     */
    public static final int read_edit_item2 = R.id.read_edit_item2;
    public static final int read_edit_item3 = R.id.read_edit_item3;
    public static final int read_edit_item4 = R.id.read_edit_item4;
    public static final int read_edit_item5 = R.id.read_edit_item5;
    public static final int read_edit_item6 = R.id.read_edit_item6;
    public static final int read_edit_item7 = R.id.read_edit_item7;
    public static final int read_edit_item8 = R.id.read_edit_item8;
    public static final int read_edit_item9 = R.id.read_edit_item9;
    /**
     * The five recognize_ ids sort together only because of their shared prefix. Each is an
     * independent R.id value.
     */
    public static final int recognize_icon = R.id.recognize_icon;
    public static final int recognize_item_layout = R.id.recognize_item_layout;
    public static final int recognize_list_layout = R.id.recognize_list_layout;
    public static final int recognize_list_view = R.id.recognize_list_view;
    public static final int recognize_text = R.id.recognize_text;
    public static final int required_icon = R.id.required_icon;
    public static final int right = R.id.right;
    public static final int right_icon = R.id.right_icon;
    public static final int right_side = R.id.right_side;
    public static final int root = R.id.root;
    public static final int screen = R.id.screen;
    public static final int scrollIndicatorDown = R.id.scrollIndicatorDown;
    public static final int scrollIndicatorUp = R.id.scrollIndicatorUp;
    public static final int scrollView = R.id.scrollView;
    public static final int search_badge = R.id.search_badge;
    public static final int search_bar = R.id.search_bar;
    public static final int search_button = R.id.search_button;
    public static final int search_close_btn = R.id.search_close_btn;
    public static final int search_edit_frame = R.id.search_edit_frame;
    public static final int search_go_btn = R.id.search_go_btn;
    public static final int search_mag_icon = R.id.search_mag_icon;
    public static final int search_plate = R.id.search_plate;
    public static final int search_src_text = R.id.search_src_text;
    public static final int search_voice_btn = R.id.search_voice_btn;
    public static final int select_dialog_listview = R.id.select_dialog_listview;
    public static final int sex = R.id.sex;
    public static final int sex_result_text = R.id.sex_result_text;
    public static final int sex_text = R.id.sex_text;
    public static final int sex_title = R.id.sex_title;
    public static final int shortcut = R.id.shortcut;
    public static final int spacer = R.id.spacer;
    public static final int split_action_bar = R.id.split_action_bar;
    public static final int spread = R.id.spread;
    public static final int spread_inside = R.id.spread_inside;
    public static final int src_atop = R.id.src_atop;
    public static final int src_in = R.id.src_in;
    public static final int src_over = R.id.src_over;
    public static final int start = R.id.start;
    public static final int status_bar_latest_event_content = R.id.status_bar_latest_event_content;
    public static final int status_layout = R.id.status_layout;
    public static final int submenuarrow = R.id.submenuarrow;
    public static final int submit_area = R.id.submit_area;
    public static final int systolic_blood_pressure = R.id.systolic_blood_pressure;
    public static final int systolic_blood_pressure_result_text = R.id.systolic_blood_pressure_result_text;
    public static final int systolic_blood_pressure_text = R.id.systolic_blood_pressure_text;
    public static final int systolic_blood_pressure_title = R.id.systolic_blood_pressure_title;
    public static final int tabMode = R.id.tabMode;
    public static final int tag_transition_group = R.id.tag_transition_group;
    public static final int tag_unhandled_key_event_manager = R.id.tag_unhandled_key_event_manager;
    public static final int tag_unhandled_key_listeners = R.id.tag_unhandled_key_listeners;
    /**
     * text2 precedes textSpacerNoButtons because '2' (0x32) sorts below 'S' (0x53). The same rule
     * orders every mixed-case name in this class.
     */
    public static final int text = R.id.text;
    public static final int text2 = R.id.text2;
    public static final int textSpacerNoButtons = R.id.textSpacerNoButtons;
    public static final int textSpacerNoTitle = R.id.textSpacerNoTitle;
    public static final int time = R.id.time;
    public static final int title = R.id.title;
    public static final int titleDividerNoCustom = R.id.titleDividerNoCustom;
    public static final int title_template = R.id.title_template;
    public static final int top = R.id.top;
    public static final int topPanel = R.id.topPanel;
    /**
     * type_text is followed by type_text1 through type_text15, 16 ids in all. The character
     * ordering places type_text10 to type_text15 between type_text1 and type_text2.
     */
    public static final int type_text = R.id.type_text;
    public static final int type_text1 = R.id.type_text1;
    public static final int type_text10 = R.id.type_text10;
    public static final int type_text11 = R.id.type_text11;
    public static final int type_text12 = R.id.type_text12;
    public static final int type_text13 = R.id.type_text13;
    public static final int type_text14 = R.id.type_text14;
    public static final int type_text15 = R.id.type_text15;
    public static final int type_text2 = R.id.type_text2;
    public static final int type_text3 = R.id.type_text3;
    public static final int type_text4 = R.id.type_text4;
    public static final int type_text5 = R.id.type_text5;
    public static final int type_text6 = R.id.type_text6;
    public static final int type_text7 = R.id.type_text7;
    public static final int type_text8 = R.id.type_text8;
    public static final int type_text9 = R.id.type_text9;
    public static final int uniform = R.id.uniform;
    /**
     * unit_text is followed by unit_text1 through unit_text18, 19 ids in all. unit_text18 sits
     * after unit_text17 and before unit_text2, again because names compare character by character.
     */
    public static final int unit_text = R.id.unit_text;
    public static final int unit_text1 = R.id.unit_text1;
    public static final int unit_text10 = R.id.unit_text10;
    public static final int unit_text11 = R.id.unit_text11;
    public static final int unit_text12 = R.id.unit_text12;
    public static final int unit_text13 = R.id.unit_text13;
    public static final int unit_text14 = R.id.unit_text14;
    public static final int unit_text15 = R.id.unit_text15;
    public static final int unit_text16 = R.id.unit_text16;
    public static final int unit_text17 = R.id.unit_text17;
    public static final int unit_text18 = R.id.unit_text18;
    public static final int unit_text2 = R.id.unit_text2;
    public static final int unit_text3 = R.id.unit_text3;
    public static final int unit_text4 = R.id.unit_text4;
    public static final int unit_text5 = R.id.unit_text5;
    public static final int unit_text6 = R.id.unit_text6;
    public static final int unit_text7 = R.id.unit_text7;
    public static final int unit_text8 = R.id.unit_text8;
    public static final int unit_text9 = R.id.unit_text9;
    public static final int up = R.id.up;
    public static final int urinary_protein = R.id.urinary_protein;
    public static final int urinary_protein_result_text = R.id.urinary_protein_result_text;
    public static final int urinary_protein_text = R.id.urinary_protein_text;
    public static final int urinary_protein_title = R.id.urinary_protein_title;
    /**
     * warning_icon is followed by warning_icon1 through warning_icon16, 17 ids in all. The
     * numbering matches the read_edit_item series, and the ten-to-sixteen entries sort before
     * warning_icon2.
     */
    public static final int warning_icon = R.id.warning_icon;
    public static final int warning_icon1 = R.id.warning_icon1;
    public static final int warning_icon10 = R.id.warning_icon10;
    public static final int warning_icon11 = R.id.warning_icon11;
    public static final int warning_icon12 = R.id.warning_icon12;
    public static final int warning_icon13 = R.id.warning_icon13;
    public static final int warning_icon14 = R.id.warning_icon14;
    public static final int warning_icon15 = R.id.warning_icon15;
    public static final int warning_icon16 = R.id.warning_icon16;
    public static final int warning_icon2 = R.id.warning_icon2;
    public static final int warning_icon3 = R.id.warning_icon3;
    public static final int warning_icon4 = R.id.warning_icon4;
    public static final int warning_icon5 = R.id.warning_icon5;
    public static final int warning_icon6 = R.id.warning_icon6;
    public static final int warning_icon7 = R.id.warning_icon7;
    public static final int warning_icon8 = R.id.warning_icon8;
    public static final int warning_icon9 = R.id.warning_icon9;
    /**
     * weight is the last of the seventeen four-id measurement stems in name order.
     */
    public static final int weight = R.id.weight;
    public static final int weight_result_text = R.id.weight_result_text;
    public static final int weight_text = R.id.weight_text;
    public static final int weight_title = R.id.weight_title;
    /**
     * wrap and wrap_content close the list. An id whose name sorts after wrap_content goes below
     * this line, and every other new id is inserted at its ASCII-ordered place above.
     */
    public static final int wrap = R.id.wrap;
    public static final int wrap_content = R.id.wrap_content;
}
