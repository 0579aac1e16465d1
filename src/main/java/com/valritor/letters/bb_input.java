package com.valritor.letters;

/**
 * Touches and keys from the input device. A hit counts on the one update where it happened.
 */
class bb_input{
	static gxtkInput bb_input_device;
	public static int bb_input_KeyHit(int t_key){
		return bb_input_device.KeyHit(t_key);
	}
	public static int bb_input_TouchHit(int t_index){
		return bb_input_device.TouchHit(t_index);
	}
	public static int bb_input_TouchDown(int t_index){
		return bb_input_device.TouchDown(t_index);
	}
	public static float bb_input_TouchX(int t_index){
		return bb_input_device.TouchX(t_index);
	}
	public static float bb_input_TouchY(int t_index){
		return bb_input_device.TouchY(t_index);
	}
	/**
	 * There is no joystick.
	 */
	public static int bb_input_JoyHit(int t_button,int t_unit){
		return 0;
	}
}
