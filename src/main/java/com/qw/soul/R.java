package com.qw.soul;

public final class R {
	private R(){}

	public static final class string {
		public static final int permission_calender = com.zyhclient.ll.qt.R.string.permission_calender ;
		public static final int permission_call = com.zyhclient.ll.qt.R.string.permission_call;
		public static final int permission_camera = com.zyhclient.ll.qt.R.string.permission_camera ;
		public static final int permission_contact = com.zyhclient.ll.qt.R.string.permission_contact;
		public static final int permission_jump_failed = com.zyhclient.ll.qt.R.string.permission_jump_failed;
		public static final int permission_location = com.zyhclient.ll.qt.R.string.permission_location ;
		public static final int permission_microphone = com.zyhclient.ll.qt.R.string.permission_microphone;
		public static final int permission_phone_status = com.zyhclient.ll.qt.R.string.permission_phone_status;
		public static final int permission_sensor = com.zyhclient.ll.qt.R.string.permission_sensor ;
		public static final int permission_sms = com.zyhclient.ll.qt.R.string.permission_sms ;
		public static final int permission_storage = com.zyhclient.ll.qt.R.string.permission_storage ;
		public static final int permission_undefined = com.zyhclient.ll.qt.R.string.permission_undefined;

		private string() {}
	}

}
