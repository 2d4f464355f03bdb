package com.drabelio.zeta;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int z_background = 0x7f0405c9;
        public static int z_bg = 0x7f0405ca;
        public static int z_button_font = 0x7f0405cb;
        public static int z_custom = 0x7f0405cc;
        public static int z_left_src = 0x7f0405cd;
        public static int z_position = 0x7f0405d3;
        public static int z_separate_visibility = 0x7f0405d4;
        public static int z_text = 0x7f0405d6;
        public static int z_text_color = 0x7f0405d7;
        public static int z_textview_font = 0x7f0405d8;

        private attr() {
        }
    }

    public static final class bool {
        public static int show_exit_dialog = 0x7f050006;
        public static int title_bar_left = 0x7f050008;
        public static int title_bar_title_center_horizontal = 0x7f050009;
        public static int title_bar_with_line = 0x7f05000a;
        public static int zdoc_frame_corner = 0x7f05000c;
        public static int zface_page_can_click_back = 0x7f05000f;

        private bool() {
        }
    }

    public static final class color {
        public static int brand_text_color = 0x7f06002e;
        public static int dialog_cancel = 0x7f06008e;
        public static int dialog_message = 0x7f06008f;
        public static int dialog_ok = 0x7f060090;
        public static int dialog_title = 0x7f060091;
        public static int gcash_pinkblue = 0x7f0600aa;
        public static int title_back_color = 0x7f060461;
        public static int title_color = 0x7f060462;
        public static int titlebar_color = 0x7f060463;
        public static int titlebar_end_color = 0x7f060464;
        public static int titlebar_split_line_color = 0x7f060465;
        public static int titlebar_start_color = 0x7f060466;
        public static int z_black = 0x7f060473;
        public static int z_black_60 = 0x7f060474;
        public static int z_blue = 0x7f060475;
        public static int z_blue_50 = 0x7f060476;
        public static int z_grey = 0x7f060477;
        public static int z_grey_2 = 0x7f060478;
        public static int z_grey_3 = 0x7f060479;
        public static int z_white = 0x7f06047a;
        public static int z_white_50 = 0x7f06047b;
        public static int zdoc_confirm_btn_normal_color = 0x7f06047c;
        public static int zdoc_confirm_btn_press_color = 0x7f06047d;
        public static int zdoc_frame_bg_color = 0x7f06047e;
        public static int zdoc_frame_tips_color = 0x7f06047f;
        public static int zdoc_line_aligned_color = 0x7f060480;
        public static int zdoc_line_color = 0x7f060481;
        public static int zdoc_line_cornor_color = 0x7f060483;
        public static int zdoc_message_tips_color = 0x7f060484;
        public static int zdoc_message_view_bg_color = 0x7f060485;
        public static int zdoc_retake_bg = 0x7f060486;
        public static int zdoc_retake_border_color = 0x7f060487;
        public static int zdoc_retake_text_color = 0x7f060488;
        public static int zdoc_submit_bg = 0x7f060491;
        public static int zdoc_submit_border_color = 0x7f060492;
        public static int zdoc_submit_text_color = 0x7f060493;
        public static int zface_progress_bg_color = 0x7f060496;
        public static int zface_progress_end_color = 0x7f060497;
        public static int zface_progress_start_color = 0x7f060498;
        public static int zface_title_text_color = 0x7f060499;
        public static int zface_top_tip_color = 0x7f06049a;

        private color() {
        }
    }

    public static final class dimen {
        public static int dialog_btn_divide = 0x7f070090;
        public static int dialog_btn_height = 0x7f070091;
        public static int dialog_btn_margin_left = 0x7f070092;
        public static int dialog_btn_margin_top = 0x7f070093;
        public static int dialog_btn_text_size = 0x7f070094;
        public static int dialog_close_btn = 0x7f070095;
        public static int dialog_close_btn_margin_top = 0x7f070096;
        public static int dialog_count_margin_top = 0x7f070097;
        public static int dialog_count_size = 0x7f070098;
        public static int dialog_protocal_size = 0x7f070099;
        public static int dialog_subtitle_margin_top = 0x7f07009a;
        public static int dialog_subtitle_size = 0x7f07009b;
        public static int dialog_title_margin_top = 0x7f07009c;
        public static int dialog_title_size = 0x7f07009d;
        public static int font_large = 0x7f0700c6;
        public static int font_large_17 = 0x7f0700c7;
        public static int font_large_18 = 0x7f0700c8;
        public static int font_x_large = 0x7f0700c9;
        public static int message_view_text_content_padding = 0x7f070363;
        public static int operation_height = 0x7f070438;
        public static int take_photo_border_size = 0x7f070440;
        public static int take_photo_center_inset_size = 0x7f070441;
        public static int take_photo_center_size = 0x7f070442;
        public static int take_photo_size = 0x7f070443;
        public static int toyger_circle_round_processbar_layout_height = 0x7f07044e;
        public static int toyger_circle_round_processbar_layout_width = 0x7f07044f;
        public static int toyger_circle_round_width = 0x7f070451;
        public static int toyger_circle_surfaceview_layout_height = 0x7f070452;
        public static int toyger_circle_surfaceview_layout_width = 0x7f070453;
        public static int tv_brand_text_size = 0x7f070455;
        public static int z_dimen_10 = 0x7f070456;
        public static int z_dimen_132 = 0x7f070457;
        public static int z_dimen_144 = 0x7f070458;
        public static int z_dimen_15 = 0x7f070459;
        public static int z_dimen_20 = 0x7f07045a;
        public static int z_dimen_24 = 0x7f07045b;
        public static int z_dimen_30 = 0x7f07045c;
        public static int z_dimen_300 = 0x7f07045d;
        public static int z_dimen_32 = 0x7f07045e;
        public static int z_dimen_35 = 0x7f07045f;
        public static int z_dimen_48 = 0x7f070460;
        public static int z_dimen_5 = 0x7f070461;
        public static int z_dimen_56 = 0x7f070462;
        public static int z_dimen_60 = 0x7f070463;
        public static int z_dimen_80 = 0x7f070464;
        public static int z_text_size_12 = 0x7f070465;
        public static int z_text_size_15 = 0x7f070466;
        public static int z_text_size_16 = 0x7f070467;
        public static int z_text_size_18 = 0x7f070468;
        public static int z_text_size_23 = 0x7f070469;
        public static int z_text_size_24 = 0x7f07046a;
        public static int drabelio_back_progress_height = 0x7f07046c;
        public static int drabelio_back_progress_width = 0x7f07046d;
        public static int drabelio_container_height = 0x7f07046e;
        public static int drabelio_container_margin_top = 0x7f07046f;
        public static int drabelio_container_width = 0x7f070470;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int zeta_dialog_white_bg = 0x7f08017c;
        public static int zeta_icon_success = 0x7f08017d;
        public static int zeta_simple_toast_bg = 0x7f08017e;
        public static int zeta_title_bar_back = 0x7f08017f;
        public static int zeta_view_separate = 0x7f080180;
        public static int zeta_zdoc_bg_remind_title = 0x7f080181;
        public static int zeta_zdoc_confirm_bg = 0x7f080182;
        public static int zeta_zdoc_hightlight_bg_remind_title = 0x7f080183;

        private drawable() {
        }
    }

    public static final class id {
        public static int body = 0x7f0a006f;
        public static int btn_left = 0x7f0a007a;
        public static int btn_right = 0x7f0a007f;
        public static int btn_x = 0x7f0a0081;
        public static int capureBottomView = 0x7f0a0087;
        public static int cover_photo_img = 0x7f0a00ad;
        public static int dialog_btn_cancel = 0x7f0a00c0;
        public static int dialog_btn_cancel_center = 0x7f0a00c1;
        public static int dialog_btn_confirm = 0x7f0a00c2;
        public static int dialog_buttons = 0x7f0a00c4;
        public static int dialog_content = 0x7f0a00c5;
        public static int dialog_content_sub_title = 0x7f0a00c6;
        public static int dialog_content_title = 0x7f0a00c7;
        public static int dialog_protocol = 0x7f0a00c8;
        public static int iv_left = 0x7f0a0188;
        public static int iv_right = 0x7f0a018a;
        public static int iv_separate = 0x7f0a018b;
        public static int iv_title = 0x7f0a018c;
        public static int layout_root = 0x7f0a0193;
        public static int layout_titlebar = 0x7f0a0194;
        public static int maskViewRoot = 0x7f0a01a9;
        public static int message = 0x7f0a01c4;
        public static int protocol = 0x7f0a0229;
        public static int surface = 0x7f0a027e;
        public static int textCenterInFrame = 0x7f0a0292;
        public static int textTopAtFrame = 0x7f0a0298;
        public static int tv_branding = 0x7f0a02ba;
        public static int tv_left = 0x7f0a02bc;
        public static int tv_right = 0x7f0a02be;
        public static int tv_title = 0x7f0a02bf;
        public static int zdoc_scan_ok_tag = 0x7f0a02e1;

        private id() {
        }
    }

    public static final class integer {
        public static int titlebar_bg_angle = 0x7f0b004c;

        private integer() {
        }
    }

    public static final class layout {
        public static int zeta_activity_zdoc = 0x7f0d00a8;
        public static int zeta_dialog_layout_progress_dialog = 0x7f0d00a9;
        public static int zeta_view_general_dialog = 0x7f0d00aa;
        public static int zeta_view_titile_bar = 0x7f0d00ab;
        public static int zeta_view_upload_success = 0x7f0d00ac;
        public static int zeta_view_wrapper_mask_and_message = 0x7f0d00ad;

        private layout() {
        }
    }

    public static final class string {
        public static int main_message_default = 0x7f1201ba;
        public static int system_error_got_it = 0x7f1202a6;
        public static int system_error_msg = 0x7f1202a7;
        public static int system_error_title = 0x7f1202a8;
        public static int title_back = 0x7f1202b0;
        public static int zdoc_blur_msg = 0x7f1202de;
        public static int zdoc_blur_title = 0x7f1202df;
        public static int zdoc_camera_permission_msg = 0x7f1202e0;
        public static int zdoc_camera_permission_not_allow = 0x7f1202e1;
        public static int zdoc_camera_permission_settings = 0x7f1202e2;
        public static int zdoc_camera_permission_title = 0x7f1202e3;
        public static int zdoc_capture = 0x7f1202e4;
        public static int zdoc_confirm = 0x7f120316;
        public static int zdoc_dialog_close = 0x7f12034a;
        public static int zdoc_dialog_retry = 0x7f12034b;
        public static int zdoc_expired_document_msg = 0x7f12034c;
        public static int zdoc_expired_document_title = 0x7f12034d;
        public static int zdoc_exposure_msg = 0x7f12034e;
        public static int zdoc_exposure_title = 0x7f12034f;
        public static int zdoc_imperfect_title = 0x7f120357;
        public static int zdoc_msg_blur = 0x7f120361;
        public static int zdoc_msg_integrity = 0x7f120362;
        public static int zdoc_msg_no_card = 0x7f120363;
        public static int zdoc_msg_occlusion = 0x7f120395;
        public static int zdoc_msg_reflection = 0x7f120396;
        public static int zdoc_msg_shadow = 0x7f120397;
        public static int zdoc_msg_stack_time = 0x7f120398;
        public static int zdoc_msg_tilting = 0x7f12039b;
        public static int zdoc_msg_too_close = 0x7f12039d;
        public static int zdoc_msg_too_far = 0x7f12039f;
        public static int zdoc_no_document_msg = 0x7f1203d3;
        public static int zdoc_no_document_title = 0x7f1203d4;
        public static int zdoc_noface_msg = 0x7f1203d7;
        public static int zdoc_noface_title = 0x7f1203d8;
        public static int zdoc_processing = 0x7f1203e1;
        public static int zdoc_retry = 0x7f1203e2;
        public static int zdoc_retry_max_got_it = 0x7f1203e3;
        public static int zdoc_retry_max_msg = 0x7f1203e4;
        public static int zdoc_retry_max_title = 0x7f1203e5;
        public static int zdoc_scan_tips_detail = 0x7f1203ec;
        public static int zdoc_submit = 0x7f12041b;
        public static int zdoc_success = 0x7f12041c;
        public static int zdoc_title = 0x7f120450;
        public static int zdoc_unknow_msg = 0x7f120451;
        public static int zdoc_unknow_title = 0x7f120452;
        public static int zdoc_user_cancel_msg = 0x7f120453;
        public static int zdoc_user_cancel_quit = 0x7f120454;
        public static int zdoc_user_cancel_stay = 0x7f120455;
        public static int zdoc_user_cancel_title = 0x7f120456;
        public static int zdoc_wrong_document_msg = 0x7f120457;
        public static int zdoc_wrong_document_title = 0x7f120458;
        public static int zface_camera_init_error_got_it = 0x7f120460;
        public static int zface_camera_init_error_msg = 0x7f120461;
        public static int zface_camera_without_permission_go_settings = 0x7f120462;
        public static int zface_camera_without_permission_msg = 0x7f120463;
        public static int zface_camera_without_permission_quit = 0x7f120464;
        public static int zface_camera_without_permission_title = 0x7f120465;
        public static int zface_device_unsupport_got_it = 0x7f12046b;
        public static int zface_device_unsupport_msg = 0x7f12046c;
        public static int drabelio_brand = 0x7f1204a3;

        private string() {
        }
    }

    public static final class style {
        public static int dialog_style = 0x7f13050a;
        public static int process_style = 0x7f13050b;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] CustomButton = {0x7f0405cb};
        public static int CustomButton_z_button_font = 0;
        public static int[] CustomTextView = {0x7f0405d8};
        public static int CustomTextView_z_textview_font = 0;
        public static int[] TitleBar = {0x7f0405c9, 0x7f0405ca, 0x7f0405cc, 0x7f0405cd, 0x7f0405d3, 0x7f0405d4, 0x7f0405d6, 0x7f0405d7};
        public static int TitleBar_z_background = 0;
        public static int TitleBar_z_bg = 1;
        public static int TitleBar_z_custom = 2;
        public static int TitleBar_z_left_src = 3;
        public static int TitleBar_z_position = 4;
        public static int TitleBar_z_separate_visibility = 5;
        public static int TitleBar_z_text = 6;
        public static int TitleBar_z_text_color = 7;

        private styleable() {
        }
    }
}
