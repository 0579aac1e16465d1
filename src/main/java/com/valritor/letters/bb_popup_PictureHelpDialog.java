package com.valritor.letters;

/**
 * Help items: show one word (0), reveal a letter (1), skip this set (2), each with its cost;
 * close reports -1. An item the coins can't pay is greyed but still reports its index.
 */
class bb_popup_PictureHelpDialog extends bb_popup_Popup{
	int[] f_costs=new int[]{0,0,0};
	bb_label_Label[] f_costLabels=new bb_label_Label[3];
	public bb_popup_PictureHelpDialog g_new(float t_width,float t_height,String t_header,bb_popup_IDialogCallback t_callback){
		super.g_new(t_width,t_height,t_header,t_callback);
		int t_l=bb_data2_Data.g_language;
		m_addButtons(new String[]{bb_textmanager_TextManager.g_close[t_l]},-1);
		for(int t_i=0;t_i<3;t_i=t_i+1){
			f_costLabels[t_i]=m_addItem(t_i,3,bb_textmanager_TextManager.g_hbBigText[t_l][t_i],bb_textmanager_TextManager.g_hbSmallText[t_l][t_i],bb_textmanager_TextManager.g_free[t_l]);
		}
		return this;
	}
	public void m_setItemCosts(int[] t_costs){
		f_costs=t_costs;
		for(int t_i=0;t_i<3;t_i=t_i+1){
			bb_sprite_Sprite t_b=m_button(t_i);
			m_fit(f_costLabels[t_i],t_costs[t_i]==0?bb_textmanager_TextManager.g_free[bb_data2_Data.g_language]:String.valueOf(t_costs[t_i])+" "+bb_textmanager_TextManager.g_coins[bb_data2_Data.g_language],t_b.m_width()*0.34f,t_b.m_height()*0.36f);
		}
	}
	public void m_updateButtonStatus(){
		int t_coins=bb_data2_Data.g_getCoinCount();
		for(int t_i=0;t_i<3;t_i=t_i+1){
			m_button(t_i).m_setColor2(f_costs[t_i]<=t_coins?bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_GREEN:bb_imagemanager_ImageManager.g_COLOR_GREY);
		}
	}
}
