package com.evtavo.connect;

public final class R {

    private R() {}

    public static final class array {
        public static final int wifi_status = 2130903067;

        public static final int wifi_status_with_ssid = 2130903068;

        private array() {}

    }

    public static final class string {
        public static final int bluetooth_close_connected = 2131952724;

        public static final int bluetooth_connect_fail = 2131952725;

        public static final int bluetooth_connect_fail_and_retry = 2131952726;

        public static final int bluetooth_connect_lost = 2131952727;

        public static final int bluetooth_connect_success = 2131952728;

        public static final int bluetooth_connected = 2131952729;

        public static final int bluetooth_connecting = 2131952730;

        public static final int bluetooth_connection = 2131952731;

        public static final int bluetooth_no_connected = 2131952734;

        public static final int bluetooth_no_search_device = 2131952735;

        public static final int bluetooth_pair_serial_no_fail = 2131952736;

        public static final int bluetooth_reconnect = 2131952737;

        public static final int bluetooth_scan_end = 2131952738;

        public static final int bluetooth_scan_start = 2131952739;

        public static final int bluetooth_scaning = 2131952740;

        public static final int connected_via_wfa = 2131952912;

        public static final int msg_dhcp_cable_status_down = 2131954556;

        public static final int msg_dhcp_cable_status_linkup = 2131954557;

        public static final int msg_dhcp_service_ip_allocation_status_fail = 2131954558;

        public static final int msg_dhcp_service_ip_allocation_status_success = 2131954559;

        public static final int msg_dhcp_start_service_status_fail = 2131954560;

        public static final int msg_dhcp_start_service_status_success = 2131954561;

        public static final int msg_dhcp_stop_service_status_fail = 2131954562;

        public static final int msg_dhcp_stop_service_status_success = 2131954563;

        public static final int msg_ethernet_connect_state_fail = 2131954564;

        public static final int msg_ethernet_connect_state_fail_with_no_ip = 2131954565;

        public static final int msg_ethernet_connect_state_success = 2131954566;

        public static final int msg_serialport_connect_state_fail = 2131954567;

        public static final int msg_serialport_connect_state_fail_with_no_power = 2131954568;

        public static final int msg_serialport_connect_state_success = 2131954569;

        public static final int msg_simulator_connect_state_fail = 2131954570;

        public static final int msg_simulator_connect_state_success = 2131954571;

        public static final int msg_system_dpulms_error_tips = 2131954572;

        public static final int msg_system_error_tips = 2131954573;

        public static final int msg_usb_connect_state_fail = 2131954574;

        public static final int msg_usb_connect_state_success = 2131954575;

        public static final int msg_usb_disconnect_state_fail = 2131954576;

        public static final int msg_usb_disconnect_state_success = 2131954577;

        public static final int msg_usb_state_device_not_support = 2131954578;

        public static final int msg_usb_state_no_device_detected = 2131954579;

        public static final int msg_usb_state_no_exclusive_access = 2131954580;

        public static final int msg_usb_state_no_permission = 2131954581;

        public static final int msg_wifi_connect_state_fail = 2131954582;

        public static final int msg_wifi_connect_state_fail_for_wifi_priority = 2131954583;

        public static final int msg_wifi_connect_state_fail_with_no_ip = 2131954584;

        public static final int msg_wifi_connect_state_success = 2131954585;

        public static final int msg_wifi_not_set_service_ip_port = 2131954586;

        public static final int msg_wifi_state_no_active = 2131954587;

        public static final int wifi_not_in_range = 2131956796;

        public static final int wifi_remembered = 2131956797;

        public static final int wifi_security_none = 2131956798;

        public static final int wifi_security_psk_generic = 2131956799;

        public static final int wifi_security_wep = 2131956800;

        public static final int wifi_security_wpa = 2131956801;

        public static final int wifi_security_wpa2 = 2131956802;

        public static final int wifi_security_wpa_wpa2 = 2131956803;

        private string() {}

    }

    public static final class xml {
        public static final int filter_device = 2132148231;

        public static final int stand_alone_chip_device = 2132148235;

        public static final int stand_alone_chip_ethernet_device = 2132148236;

        private xml() {}

    }
}
