package com.valritor.letters;

/**
 * A part of a screen that looks at the touches itself; true means it took the input.
 */
interface bb_scene_IUserInputReceiver{
	boolean m_receiveInput();
}
