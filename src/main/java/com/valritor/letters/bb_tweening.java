package com.valritor.letters;

// Easing curves by type: 0 linear, 22 back-in, 23 back-out, 26 elastic-out; any other type is linear.
class bb_tweening{
	static boolean bb_tweening_initialized;
	static bb_tweening_Tweener[] bb_tweening_TweenFunc;
	static float bb_tweening_Bounce;
	static float bb_tweening_Power;
	static float bb_tweening_Amplitude;
	
	public static float bb_tweening_Tween(int t_type,float t_progress){
		if(!bb_tweening_initialized){
			bb_tweening_Init();
		}
		float t_t=bb_math.bb_math_Max2(0.0f,bb_math.bb_math_Min2(1.0f,t_progress));
		bb_tweening_Tweener t_f=t_type>=0 && t_type<bb_tweening_TweenFunc.length ? bb_tweening_TweenFunc[t_type] : null;
		return t_f==null ? t_t : t_f.m_Call(t_t);
	}
	public static void bb_tweening_Init(){
		if(bb_tweening_TweenFunc==null){
			bb_tweening_TweenFunc=new bb_tweening_Tweener[31];
		}
		bb_tweening_TweenFunc[0]=new bb_tweening_Tweener(){
			float m_Call(float t_t){
				return t_t;
			}
		};
		// Overshoots by bb_tweening_Bounce: back-in dips below 0 first, back-out passes 1 before settling.
		bb_tweening_TweenFunc[22]=new bb_tweening_Tweener(){
			float m_Call(float t_t){
				return t_t*t_t*((bb_tweening_Bounce+1.0f)*t_t-bb_tweening_Bounce);
			}
		};
		bb_tweening_TweenFunc[23]=new bb_tweening_Tweener(){
			float m_Call(float t_t){
				t_t-=1.0f;
				return t_t*t_t*((bb_tweening_Bounce+1.0f)*t_t+bb_tweening_Bounce)+1.0f;
			}
		};
		// Swings around 1 with bb_tweening_Amplitude, dying away faster as bb_tweening_Power grows.
		bb_tweening_TweenFunc[26]=new bb_tweening_Tweener(){
			float m_Call(float t_t){
				if(t_t<=0.0f || t_t>=1.0f){
					return t_t;
				}
				return bb_tweening_Amplitude*(float)(Math.pow(2.0,-10.0*bb_tweening_Power*t_t)*Math.sin((t_t-0.075)*2.0*Math.PI/0.3))+1.0f;
			}
		};
		bb_tweening_initialized=true;
	}
}
