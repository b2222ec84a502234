/*
 * Gathers named int constants in one final class, so code elsewhere can refer to each value by
 * name instead of writing the number. Most fields get their value where they are declared. Four of
 * them, confirm_button, errorMsg, id and password, are declared blank and get their values in the
 * static block at the end of the class, which changes how the compiler and the runtime treat them.
 */
package jp.co.zennolor.pstc.multiwarelibrary;

/**
 * Being final, the class cannot be subclassed, and every field is static, so no instance is needed
 * to read any value.
 */
public final class ViewIds {
    /**
     * A static final field with a constant initialiser like this one is a compile-time constant.
     * javac copies the number into every class that reads it, so a changed value here does not
     * reach those classes until they are recompiled too, and the name can serve as a case label in
     * a switch.
     */
    public static final int action_bar = 2131296284;
    public static final int action_bar_activity_content = 2131296285;
    public static final int action_bar_container = 2131296286;
    public static final int action_bar_root = 2131296287;
    public static final int action_bar_spinner = 2131296288;
    public static final int action_bar_subtitle = 2131296289;
    public static final int action_bar_title = 2131296290;
    public static final int action_container = 2131296291;
    public static final int action_context_bar = 2131296292;
    public static final int action_divider = 2131296293;
    public static final int action_image = 2131296294;
    public static final int action_menu_divider = 2131296295;
    public static final int action_menu_presenter = 2131296296;
    public static final int action_mode_bar = 2131296297;
    public static final int action_mode_bar_stub = 2131296298;
    public static final int action_mode_close_button = 2131296299;
    public static final int action_text = 2131296300;
    public static final int actions = 2131296301;
    public static final int activity_chooser_view_content = 2131296303;
    public static final int add = 2131296307;
    public static final int adjust_height = 2131296311;
    public static final int adjust_width = 2131296312;
    public static final int alertTitle = 2131296329;
    public static final int async = 2131296371;
    public static final int auto = 2131296379;
    public static final int blocking = 2131296439;
    public static final int bottom = 2131296472;
    public static final int buttonPanel = 2131296504;
    public static final int checkbox = 2131296608;
    public static final int chronometer = 2131296610;
    /**
     * Declared without an initialiser, confirm_button is a blank final that Java requires to be
     * assigned exactly once, which the static block does. Because it is not a compile-time
     * constant, readers fetch it at run time, which also starts class initialisation, and it
     * cannot be used as a switch case label.
     */
    public static final int confirm_button;
    public static final int content = 2131296670;
    public static final int contentPanel = 2131296671;
    public static final int custom = 2131296762;
    public static final int customPanel = 2131296763;
    public static final int dark = 2131296764;
    public static final int decor_content_parent = 2131296824;
    public static final int default_activity_button = 2131296825;
    public static final int edit_query = 2131296903;
    public static final int end = 2131296912;
    /**
     * errorMsg is another blank final; moving its assignment out of the static block, or assigning
     * it twice, is a compile error.
     */
    public static final int errorMsg;
    public static final int expand_activities_button = 2131296966;
    public static final int expanded_menu = 2131296967;
    public static final int forever = 2131297071;
    public static final int group_divider = 2131297117;
    public static final int home = 2131297194;
    /**
     * Like confirm_button, id is assigned only in the static block, and any class reading it
     * triggers initialisation of ViewIds first, so it sees the assigned value.
     */
    public static final int id;
    public static final int icon = 2131297218;
    public static final int icon_group = 2131297223;
    public static final int icon_only = 2131297224;
    public static final int image = 2131297230;
    public static final int info = 2131297268;
    public static final int italic = 2131297294;
    public static final int left = 2131297390;
    public static final int light = 2131297392;
    public static final int line1 = 2131297393;
    public static final int line3 = 2131297394;
    public static final int listMode = 2131297402;
    public static final int list_item = 2131297404;
    public static final int message = 2131297556;
    public static final int multiply = 2131297570;
    public static final int none = 2131297636;
    public static final int normal = 2131297637;
    public static final int notification_background = 2131297649;
    public static final int notification_main_column = 2131297650;
    public static final int notification_main_column_container = 2131297651;
    public static final int parentPanel = 2131297948;
    /**
     * password is the fourth blank final; any new field declared this way needs a matching
     * assignment in the static block below, or the class will not compile.
     */
    public static final int password;
    public static final int progress_circular = 2131298049;
    public static final int progress_horizontal = 2131298050;
    public static final int radio = 2131298070;
    public static final int right = 2131298175;
    public static final int right_icon = 2131298177;
    public static final int right_side = 2131298178;
    public static final int screen = 2131298233;
    public static final int scrollIndicatorDown = 2131298235;
    public static final int scrollIndicatorUp = 2131298236;
    public static final int scrollView = 2131298237;
    public static final int search_badge = 2131298241;
    public static final int search_bar = 2131298242;
    public static final int search_button = 2131298243;
    public static final int search_close_btn = 2131298244;
    public static final int search_edit_frame = 2131298245;
    public static final int search_go_btn = 2131298246;
    public static final int search_mag_icon = 2131298247;
    public static final int search_plate = 2131298248;
    public static final int search_src_text = 2131298249;
    public static final int search_voice_btn = 2131298250;
    public static final int select_dialog_listview = 2131298266;
    public static final int shortcut = 2131298290;
    public static final int spacer = 2131298310;
    public static final int split_action_bar = 2131298311;
    public static final int src_atop = 2131298323;
    public static final int src_in = 2131298324;
    public static final int src_over = 2131298325;
    public static final int standard = 2131298360;
    public static final int start = 2131298362;
    public static final int submenuarrow = 2131298411;
    public static final int submit_area = 2131298412;
    public static final int tabMode = 2131298434;
    public static final int tag_transition_group = 2131298436;
    public static final int tag_unhandled_key_event_manager = 2131298437;
    public static final int tag_unhandled_key_listeners = 2131298438;
    public static final int text = 2131298528;
    public static final int text2 = 2131298529;
    public static final int textSpacerNoButtons = 2131298530;
    public static final int textSpacerNoTitle = 2131298531;
    public static final int time = 2131298548;
    public static final int title = 2131298549;
    public static final int titleDividerNoCustom = 2131298554;
    public static final int title_template = 2131298559;
    public static final int top = 2131298565;
    public static final int topPanel = 2131298566;
    public static final int uniform = 2131298670;
    public static final int up = 2131298692;
    public static final int wide = 2131298787;
    /**
     * wrap_content closes the run of initialised constants; the class has no methods, so callers
     * read these fields directly.
     */
    public static final int wrap_content = 2131298801;

    static {
        // Runs once when the class is initialised and gives each of the four blank finals its
        // value; every blank static final must be assigned here exactly once.
        confirm_button = 2131296668;
        errorMsg = 2131296928;
        id = 2131297225;
        password = 2131297966;
    }
}
