package com.valritor.letters;

/**
 * One particle of an Emitter, in the emitter's parent space; alive while life is above 0.
 */
class bb_particles_Particle{
	float f_x=0.0f;
	float f_y=0.0f;
	float f_vx=0.0f;
	float f_vy=0.0f;
	float f_size=0.0f;
	float f_angle=0.0f;
	float f_spin=0.0f;
	float f_alpha=1.0f;
	float f_fade=0.0f;
	float f_life=0.0f;
	public bb_particles_Particle g_new(){
		return this;
	}
}
