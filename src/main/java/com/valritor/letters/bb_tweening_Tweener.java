package com.valritor.letters;

// An easing curve: progress in [0,1] to eased fraction.
abstract class bb_tweening_Tweener{
	abstract float m_Call(float t_t);
}
