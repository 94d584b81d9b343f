package cn.telviza.magicbox;

public final class R {
    private R() {}

    public static final class color {
        public static final int black = 2131099685;
        public static final int dashboard_bg = 2131099780;
        public static final int dashboard_net_logger_content = 2131099781;
        public static final int dashboard_performance_title = 2131099785;
        public static final int green = 2131099864;
        public static final int grey = 2131099865;
        public static final int white = 2131100560;
        public static final int dashboard_performance_cpu_value;
        public static final int dashboard_performance_fps_value;
        public static final int dashboard_performance_mem_value;

        static {
            dashboard_performance_cpu_value = 2131099782;
            dashboard_performance_fps_value = 2131099783;
            dashboard_performance_mem_value = 2131099784;
        }

        private color() {}
    }

    public static final class dimen {
        public static final int activity_item_content_sp = 2131165266;
        public static final int activity_item_sub_content_sp = 2131165267;
        public static final int activity_item_title_sp = 2131165268;
        public static final int dashboard_net_logger_content_sp = 2131165336;
        public static final int dashboard_performance_title_sp = 2131165337;
        public static final int dashboard_performance_value_sp = 2131165338;

        private dimen() {}
    }

    public static final class drawable {
        public static final int shape_dialog_common_bg = 2131231332;

        private drawable() {}
    }

    public static final class id {
        public static final int cb_cpu = 2131361976;
        public static final int cb_fps = 2131361977;
        public static final int cb_mem = 2131361978;
        public static final int cb_net_log = 2131361979;
        public static final int cb_page_costing = 2131361981;
        public static final int cv_cpu = 2131362080;
        public static final int cv_fps = 2131362081;
        public static final int cv_mem = 2131362082;
        public static final int gv_tools = 2131362302;
        public static final int ib_back = 2131362316;
        public static final int iv_app_icon = 2131362441;
        public static final int iv_image = 2131362449;
        public static final int iv_item_icon = 2131362450;
        public static final int iv_loading = 2131362451;
        public static final int ll_cpu_root = 2131362557;
        public static final int ll_fps_root = 2131362560;
        public static final int ll_mem_root = 2131362562;
        public static final int ll_root = 2131362566;
        public static final int lv_content = 2131362586;
        public static final int lv_files = 2131362587;
        public static final int rb_net_simulation_block = 2131362983;
        public static final int rb_net_simulation_close = 2131362984;
        public static final int rb_net_simulation_timeout = 2131362985;
        public static final int rb_net_simulation_week = 2131362986;
        public static final int sv_net_logger = 2131363162;
        public static final int tv_back_to_parent = 2131363482;
        public static final int tv_content = 2131363506;
        public static final int tv_current_cpu = 2131363507;
        public static final int tv_current_fps = 2131363509;
        public static final int tv_current_mem = 2131363510;
        public static final int tv_current_path = 2131363511;
        public static final int tv_dismiss = 2131363518;
        public static final int tv_export = 2131363521;
        public static final int tv_item_name = 2131363528;
        public static final int tv_name = 2131363535;
        public static final int tv_net_logger = 2131363536;
        public static final int tv_text = 2131363561;
        public static final int tv_title = 2131363563;
        public static final int tv_tool_name = 2131363567;
        public static final int tv_value = 2131363574;

        private id() {}
    }

    public static final class layout {
        public static final int activity_file_content = 2131558455;
        public static final int activity_file_explorer = 2131558456;
        public static final int activity_file_explorer_item = 2131558457;
        public static final int activity_include_title = 2131558463;
        public static final int activity_magic_box = 2131558471;
        public static final int activity_magic_box_app_info = 2131558472;
        public static final int activity_magic_box_device_info = 2131558473;
        public static final int activity_magic_box_device_info_item = 2131558474;
        public static final int activity_magic_box_tools_item = 2131558475;
        public static final int dialog_dashboard = 2131558554;
        public static final int dialog_file_clicked = 2131558556;

        private layout() {}
    }

    public static final class mipmap {
        public static final int activity_file_content_loading = 2131689472;
        public static final int activity_file_explorer_back_parent = 2131689473;
        public static final int activity_title_back = 2131689476;
        public static final int activity_file_explorer_file;
        public static final int activity_file_explorer_folder;

        static {
            activity_file_explorer_file = 2131689474;
            activity_file_explorer_folder = 2131689475;
        }

        private mipmap() {}
    }

    public static final class string {
        public static final int app_name = 2131886221;

        private string() {}
    }

    public static final class style {
        public static final int activityDeviceInfoTitle = 2131952841;
        public static final int activityDeviceInfoValue = 2131952842;
        public static final int activityFileExplorerBackToParentDir = 2131952843;
        public static final int activityFileExplorerCurrentPath = 2131952844;
        public static final int activityFileExplorerItem = 2131952845;
        public static final int activityMagicBoxItemSubTitle = 2131952846;
        public static final int activityMagicBoxItemTitle = 2131952847;
        public static final int activityMagicBoxPerformanceItem = 2131952848;
        public static final int activityMagicBoxToolsGrid = 2131952849;
        public static final int activityMagicBoxToolsItem = 2131952850;
        public static final int activityMagicBoxToolsItemText = 2131952851;
        public static final int commonDialog = 2131952853;
        public static final int commonDialogItemText = 2131952854;
        public static final int commonHorizontalDivider = 2131952855;
        public static final int dashboardNetLoggerScrollView = 2131952859;
        public static final int dashboardNetLoggerScrollViewText = 2131952860;
        public static final int dashboardPerformanceChartView = 2131952861;
        public static final int dashboardPerformanceItem = 2131952862;
        public static final int dashboardPerformanceTitleText = 2131952863;
        public static final int dashboardPerformanceValueText = 2131952864;

        private style() {}
    }
}
