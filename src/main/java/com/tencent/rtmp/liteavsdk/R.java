package com.tencent.rtmp.liteavsdk;

public final class R {
    private R() {}

    public static final class attr {
        public static final int ad_marker_color = 2130968633;

        public static final int ad_marker_width = 2130968634;

        public static final int bar_height = 2130968706;

        public static final int buffered_color = 2130968749;

        public static final int controller_layout_id = 2130968922;

        public static final int default_artwork = 2130968968;

        public static final int hide_on_touch = 2130969163;

        public static final int played_color = 2130969602;

        public static final int player_layout_id = 2130969603;

        public static final int resize_mode = 2130970085;

        public static final int scrubber_color = 2130970102;

        public static final int scrubber_disabled_size = 2130970103;

        public static final int scrubber_dragged_size = 2130970104;

        public static final int scrubber_enabled_size = 2130970106;

        public static final int show_timeout = 2130970156;

        public static final int surface_type = 2130970297;

        public static final int touch_target_height = 2130970478;

        public static final int unplayed_color = 2130970501;

        public static final int use_artwork = 2130970505;

        public static final int use_controller = 2130970506;

        private attr() {}
    }

    public static final class color {
        public static final int exo_edit_mode_background_color = 2131099842;

        private color() {}
    }

    public static final class dimen {
        public static final int exo_media_button_height = 2131165787;

        public static final int exo_media_button_width = 2131165788;

        private dimen() {}
    }

    public static final class drawable {
        public static final int exo_controls_fastforward = 2131230983;

        public static final int exo_controls_next = 2131230986;

        public static final int exo_controls_pause = 2131230987;

        public static final int exo_controls_play = 2131230988;

        public static final int exo_controls_previous = 2131230989;

        public static final int exo_controls_rewind = 2131230993;

        public static final int exo_edit_mode_logo = 2131230997;

        private drawable() {}
    }

    public static final class id {
        public static final int exo_artwork = 2131362175;

        public static final int exo_content_frame = 2131362182;

        public static final int exo_controller_placeholder = 2131362184;

        public static final int exo_duration = 2131362186;

        public static final int exo_ffwd = 2131362190;

        public static final int exo_next = 2131362197;

        public static final int exo_overlay = 2131362200;

        public static final int exo_pause = 2131362201;

        public static final int exo_play = 2131362202;

        public static final int exo_position = 2131362205;

        public static final int exo_prev = 2131362206;

        public static final int exo_progress = 2131362207;

        public static final int exo_rew = 2131362210;

        public static final int exo_shutter = 2131362215;

        public static final int exo_subtitles = 2131362218;

        public static final int fill = 2131362244;

        public static final int fit = 2131362250;

        public static final int fixed_height = 2131362257;

        public static final int fixed_width = 2131362258;

        public static final int none = 2131362823;

        public static final int surface_view = 2131363160;

        public static final int texture_view = 2131363201;

        private id() {}
    }

    public static final class string {
        public static final int N_A = 2131886080;

        public static final int TrackType_audio = 2131886082;

        public static final int TrackType_metadata = 2131886083;

        public static final int TrackType_subtitle = 2131886084;

        public static final int TrackType_timedtext = 2131886085;

        public static final int TrackType_unknown = 2131886086;

        public static final int TrackType_video = 2131886087;

        public static final int VideoView_ar_16_9_fit_parent = 2131886088;

        public static final int VideoView_ar_4_3_fit_parent = 2131886089;

        public static final int VideoView_ar_aspect_fill_parent = 2131886090;

        public static final int VideoView_ar_aspect_fit_parent = 2131886091;

        public static final int VideoView_ar_aspect_wrap_content = 2131886092;

        public static final int VideoView_ar_match_parent = 2131886093;

        public static final int VideoView_error_button = 2131886094;

        public static final int VideoView_error_text_invalid_progressive_playback = 2131886095;

        public static final int VideoView_error_text_unknown = 2131886096;

        public static final int VideoView_player_AndroidMediaPlayer = 2131886097;

        public static final int VideoView_player_IjkExoMediaPlayer = 2131886098;

        public static final int VideoView_player_IjkMediaPlayer = 2131886099;

        public static final int VideoView_player_none = 2131886100;

        public static final int VideoView_render_none = 2131886101;

        public static final int VideoView_render_surface_view = 2131886102;

        public static final int VideoView_render_texture_view = 2131886103;

        public static final int a_cache = 2131886104;

        public static final int app_name = 2131886221;

        public static final int bit_rate = 2131886247;

        public static final int close = 2131886298;

        public static final int exit = 2131886408;

        public static final int exo_controls_fastforward_description = 2131886412;

        public static final int exo_controls_next_description = 2131886416;

        public static final int exo_controls_pause_description = 2131886419;

        public static final int exo_controls_play_description = 2131886420;

        public static final int exo_controls_previous_description = 2131886423;

        public static final int exo_controls_rewind_description = 2131886427;

        public static final int exo_controls_stop_description = 2131886433;

        public static final int fps = 2131886489;

        public static final int ijkplayer_dummy = 2131886542;

        public static final int load_cost = 2131886581;

        public static final int media_information = 2131886634;

        public static final int mi__selected_audio_track = 2131886641;

        public static final int mi__selected_subtitle_track = 2131886642;

        public static final int mi__selected_video_track = 2131886643;

        public static final int mi_bit_rate = 2131886644;

        public static final int mi_channels = 2131886645;

        public static final int mi_codec = 2131886646;

        public static final int mi_frame_rate = 2131886647;

        public static final int mi_language = 2131886648;

        public static final int mi_length = 2131886649;

        public static final int mi_media = 2131886650;

        public static final int mi_pixel_format = 2131886651;

        public static final int mi_player = 2131886652;

        public static final int mi_profile_level = 2131886653;

        public static final int mi_resolution = 2131886654;

        public static final int mi_sample_rate = 2131886655;

        public static final int mi_stream_fmt1 = 2131886656;

        public static final int mi_type = 2131886657;

        public static final int recent = 2131887137;

        public static final int sample = 2131887167;

        public static final int seek_cost = 2131887186;

        public static final int seek_load_cost = 2131887187;

        public static final int settings = 2131887207;

        public static final int show_info = 2131887209;

        public static final int tcp_speed = 2131887275;

        public static final int toggle_player = 2131887319;

        public static final int toggle_ratio = 2131887320;

        public static final int toggle_render = 2131887321;

        public static final int tracks = 2131887323;

        public static final int v_cache = 2131887347;

        public static final int vdec = 2131887348;

        private string() {}
    }

    public static final class style {
        public static final int ExoMediaButton = 2131951919;

        public static final int ExoMediaButton_FastForward = 2131951920;

        public static final int ExoMediaButton_Next = 2131951921;

        public static final int ExoMediaButton_Pause = 2131951922;

        public static final int ExoMediaButton_Play = 2131951923;

        public static final int ExoMediaButton_Previous = 2131951924;

        public static final int ExoMediaButton_Rewind = 2131951925;

        private style() {}
    }

    public static final class styleable {
        public static final int AspectRatioFrameLayout_resize_mode = 0;

        public static final int DefaultTimeBar_ad_marker_color = 0;

        public static final int DefaultTimeBar_ad_marker_width = 1;

        public static final int DefaultTimeBar_bar_gravity = 2;

        public static final int DefaultTimeBar_bar_height = 3;

        public static final int DefaultTimeBar_buffered_color = 4;

        public static final int DefaultTimeBar_played_ad_marker_color = 5;

        public static final int DefaultTimeBar_played_color = 6;

        public static final int DefaultTimeBar_scrubber_color = 7;

        public static final int DefaultTimeBar_scrubber_disabled_size = 8;

        public static final int DefaultTimeBar_scrubber_dragged_size = 9;

        public static final int DefaultTimeBar_scrubber_drawable = 10;

        public static final int DefaultTimeBar_scrubber_enabled_size = 11;

        public static final int DefaultTimeBar_touch_target_height = 12;

        public static final int DefaultTimeBar_unplayed_color = 13;

        public static final int[] AspectRatioFrameLayout = new int[] {
            2130970085
        };

        public static final int[] DefaultTimeBar = new int[] {
            2130968633,
            2130968634,
            2130968705,
            2130968706,
            2130968749,
            2130969601,
            2130969602,
            2130970102,
            2130970103,
            2130970104,
            2130970105,
            2130970106,
            2130970478,
            2130970501
        };

        private styleable() {}
    }
}
