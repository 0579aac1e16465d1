/*
 * Runs a pooled particle system. Each update adds owed emissions from the varied rate and the
 * elapsed time, and each emission reuses the first dead particle or grows the pool by one. Every
 * live particle is then aged, moved, spun, grown and faded. Drawing offsets the particles by the
 * parent's screen position and scales the image by each particle's size.
 */
package com.valritor.letters;

/**
 * A burst of particles drawn with an image, rotated. While f_emitting it emits from its position
 * (in its parent) at the emission rate until f_maxEmittedParticles have gone (0: no limit). Each
 * setting is a base and a variance: a particle gets base + variance * a random value in [-1,1).
 * Rates are per second; angles are degrees around 0.
 */
class bb_particles_Emitter extends bb_node2d_Node2d{
	bb_graphics_Image f_image=null;
	boolean f_emitting=false;
	int f_emittedParticleCount=0;
	int f_maxEmittedParticles=0;
	float f_emissionAngleVar=0.0f;
	float f_particleAngleVar=0.0f;
	float[] f_rate=new float[]{10.0f,0.0f};
	float[] f_size=new float[]{8.0f,0.0f};
	float[] f_particleSpeed=new float[]{50.0f,0.0f};
	float[] f_spin=new float[]{0.0f,0.0f};
	float[] f_life=new float[]{1.0f,0.0f};
	float[] f_fade=new float[]{0.0f,0.0f};
	float f_growth=0.0f;
	/**
	 * Fractional particles owed from earlier frames: at rate 10 and dt 16 ms each frame adds 0.16,
	 * so the seventh frame reaches 1.12 and emits one.
	 */
	float f_toEmit=0.0f;
	bb_particles_Particle[] f_particles=new bb_particles_Particle[0];
	public bb_particles_Emitter g_new(bb_graphics_Image t_image,Object t_a,Object t_b){
		super.g_new();
		f_image=t_image;
		return this;
	}
	/**
	 * Grows the pool to t_n with fresh particles whose life is 0, so they count as free; a smaller
	 * t_n changes nothing.
	 */
	public void m_cacheParticles(int t_n){
		int t_old=f_particles.length;
		if(t_n>t_old){
			f_particles=java.util.Arrays.copyOf(f_particles,t_n);
			for(int t_i=t_old;t_i<t_n;t_i=t_i+1){
				f_particles[t_i]=new bb_particles_Particle().g_new();
			}
		}
	}
	public void m_setEmissionRate(float t_v,float t_var){
		f_rate=new float[]{t_v,t_var};
	}
	public void m_setParticleSize(float t_v,float t_var){
		f_size=new float[]{t_v,t_var};
	}
	public void m_setParticleSpeed(float t_v,float t_var){
		f_particleSpeed=new float[]{t_v,t_var};
	}
	public void m_setParticleAngularVelocity(float t_v,float t_var){
		f_spin=new float[]{t_v,t_var};
	}
	public void m_setParticleLifespan(float t_v,float t_var){
		f_life=new float[]{t_v,t_var};
	}
	public void m_setFadeRate(float t_v,float t_var){
		f_fade=new float[]{t_v,t_var};
	}
	public void m_setParticleGrowthRate2(float t_v){
		f_growth=t_v;
	}
	static float g_vary2(float t_v,float t_var){
		// 2r-1 maps a random r in [0,1) to [-1,1): base 10, variance 2 and r 0.75 give 10 + 2 *
		// 0.5 = 11.
		return t_v+t_var*(2.0f*bb_random.bb_random_Rnd()-1.0f);
	}
	static float g_vary(float[] t_s){
		return g_vary2(t_s[0],t_s[1]);
	}
	void m_emit(){
		bb_particles_Particle t_p=null;
		// The loop stops at the first dead particle, so the lowest free slot is reused.
		for(int t_i=0;t_i<f_particles.length && t_p==null;t_i=t_i+1){
			if(f_particles[t_i].f_life<=0.0f){
				t_p=f_particles[t_i];
			}
		}
		// With no free slot the pool grows by one and the new last particle is taken.
		if(t_p==null){
			m_cacheParticles(f_particles.length+1);
			t_p=f_particles[f_particles.length-1];
		}
		// The direction varies around 0 degrees, along +x, and is turned into radians for cos and
		// sin.
		double t_a=Math.toRadians(g_vary2(0.0f,f_emissionAngleVar));
		float t_v=g_vary(f_particleSpeed);
		t_p.f_x=f_x;
		t_p.f_y=f_y;
		t_p.f_vx=(float)(Math.cos(t_a)*t_v);
		t_p.f_vy=(float)(Math.sin(t_a)*t_v);
		// A negative varied size is clamped to 0; such a particle lives on but is not drawn while
		// its size stays 0.
		t_p.f_size=Math.max(0.0f,g_vary(f_size));
		t_p.f_angle=g_vary2(0.0f,f_particleAngleVar);
		t_p.f_spin=g_vary(f_spin);
		t_p.f_life=g_vary(f_life);
		t_p.f_fade=g_vary(f_fade);
		t_p.f_alpha=1.0f;
		f_emittedParticleCount=f_emittedParticleCount+1;
	}
	public void m_update(int t_dt){
		super.m_update(t_dt);
		float t_s=(float)(t_dt)/1000.0f;
		if(f_emitting){
			// The rate is varied once per frame, not per particle, and kept non-negative.
			f_toEmit=f_toEmit+Math.max(0.0f,g_vary(f_rate))*t_s;
			while(f_toEmit>=1.0f && f_emitting){
				f_toEmit=f_toEmit-1.0f;
				m_emit();
				// Checked after each emission, so a limit of 5 ends the loop at the fifth particle
				// even if more are owed.
				f_emitting=f_maxEmittedParticles<=0 || f_emittedParticleCount<f_maxEmittedParticles;
			}
		}else{
			// Drops owed particles, so restarting emission does not release a backlog at once.
			f_toEmit=0.0f;
		}
		for(int t_i=0;t_i<f_particles.length;t_i=t_i+1){
			bb_particles_Particle t_p=f_particles[t_i];
			// A particle emitted this frame is aged and moved here straight away.
			if(t_p.f_life>0.0f){
				t_p.f_life=t_p.f_life-t_s;
				t_p.f_x=t_p.f_x+t_p.f_vx*t_s;
				t_p.f_y=t_p.f_y+t_p.f_vy*t_s;
				t_p.f_angle=t_p.f_angle+t_p.f_spin*t_s;
				t_p.f_size=Math.max(0.0f,t_p.f_size+f_growth*t_s);
				// Alpha stays in [0,1]; since it starts at 1, a negative fade rate fades out and a
				// positive one leaves it at 1.
				t_p.f_alpha=Math.max(0.0f,Math.min(1.0f,t_p.f_alpha+t_p.f_fade*t_s));
				// Any live particle asks for a redraw every frame.
				bb_director.bb_director_invalidated=true;
			}
		}
	}
	public void m_onDraw(){
		if(f_image==null){
			return;
		}
		// The node's screen position minus its own offset leaves the parent's screen origin, which
		// matches the particles' parent-space coordinates.
		float t_ox=m_screenX()-m_left();
		float t_oy=m_screenY()-m_top();
		bb_graphics.bb_graphics_SetColor((float)f_color[0],(float)f_color[1],(float)f_color[2]);
		for(int t_i=0;t_i<f_particles.length;t_i=t_i+1){
			bb_particles_Particle t_p=f_particles[t_i];
			if(t_p.f_life>0.0f && t_p.f_size>0.0f){
				// Each particle's alpha is multiplied by the emitter's own alpha.
				bb_graphics.bb_graphics_SetAlpha(t_p.f_alpha*f_alpha);
				bb_graphics.bb_graphics_DrawImage4(f_image,t_ox+t_p.f_x,t_oy+t_p.f_y,t_p.f_angle,t_p.f_size,t_p.f_size);
			}
		}
	}
}
